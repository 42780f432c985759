/*
 * Submits real-name identity data for a VerifyCallback view, either as a first verification or as
 * a change to an existing one. Both methods post the same cardNo and realName fields to different
 * endpoints, each under its own subscription key, and first dispose any pending request with that
 * key. Code 0 calls verifySucc or setNewSucc respectively; other codes show the server message,
 * and stream errors show the generic system error string.
 */
package app.user.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.model.BaseModel;
import app.user.view.VerifyCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthPresenter  extends BasePresenter<VerifyCallback> {

    /**
     * Must also be a BaseActivity, because the requests get the HTTP service by casting it; set it
     * before calling either method.
     */
    public VerifyCallback view;

    public void setView(VerifyCallback verifyView) {
        this.view = verifyView;
    }

    /**
     * First-time verification: posts the card number and real name to realNameAuth and reports
     * success through verifySucc.
     */
    public void realNameAuth(String cardNo,String realName){
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", cardNo);
        params.put("realName", realName);
        // Dispose an unfinished verification, so only the latest submission reports back.
        Disposable oldDisposable = subscriptions.get("user/realnameauth");
        if(oldDisposable!=null && !oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .realNameAuth(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel verifyRealNameBean) throws Exception {
                        // Clear the key before notifying the view, so a later call finds no live
                        // request.
                        subscriptions.put("user/realnameauth", null);
                        if (verifyRealNameBean.getCode()==0) {
                            view.verifySucc();
                        } else {
                            view.showErrorMsg(verifyRealNameBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception {
                        subscriptions.put("user/realnameauth", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });

        // Stored so the next realNameAuth call can dispose it while it is pending.
        subscriptions.put("user/realnameauth", disposable);
    }

    /**
     * Change path: sends the same body as realNameAuth to changeNameAuth, and reports success
     * through setNewSucc so the view can tell the two outcomes apart.
     */
    public void changeRealName(String cardNo, String realName) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNo", cardNo);
        params.put("realName", realName);
        // Its own key means a change request does not cancel a pending first-time verification,
        // and the reverse holds too.
        Disposable oldDisposable = subscriptions.get("user/change/nameauth");
        if(oldDisposable!=null && !oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .changeNameAuth(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel verifyRealNameBean) throws Exception {
                        subscriptions.put("user/change/nameauth", null);
                        if (verifyRealNameBean.getCode()==0) {
                            view.setNewSucc();
                        } else {
                            view.showErrorMsg(verifyRealNameBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception {
                        subscriptions.put("user/change/nameauth", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });

        // Stored so the next change request can dispose it while it is pending.
        subscriptions.put("user/change/nameauth", disposable);
    }

}
