/*
 * Submits a login-password change for a PasswordCallback view, proving the user either with the
 * old password or with a verification value. A pending change under "user/login/password/update"
 * is disposed before the new one starts, and the response code decides between fixPWDSucc and
 * showErrorMsg.
 */
package app.user.presenter;

import android.text.TextUtils;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;

import app.model.BaseModel;
import app.user.view.PasswordCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdPresenter  extends BasePresenter<PasswordCallback> {

    /**
     * Must also be a BaseActivity, since the request casts it to reach the HTTP service; set it
     * before calling updatePassword.
     */
    public PasswordCallback view;

    public void setView(PasswordCallback view) {
        this.view = view;
    }

    /**
     * oldPassword is sent only when verification is null or empty, but verification itself is
     * always put, even when null. Example: ("a", "b", "") sends oldPassword "a", password "b" and
     * verification "". ("a", "b", "t1") sends only password "b" and verification "t1".
     */
    public void updatePassword(String oldPWD,String newPWD,String verification){
        Map<String, Object> params = new HashMap<>();
        if(TextUtils.isEmpty(verification)) {
            params.put("oldPassword", oldPWD);
        }
        params.put("password", newPWD);
        params.put("verification", verification);

        Disposable oldDisposable = subscriptions.get("user/login/password/update");
        if(oldDisposable!=null && !oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .updateLoginPassword(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception{
                        // Clear the key first, so a finished request is not disposed by the next
                        // call.
                        subscriptions.put("user/login/password/update", null);
                        if (baseModel.getCode()==0) {
                            view.fixPWDSucc();
                        } else {
                            view.showErrorMsg(baseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception{
                        subscriptions.put("user/login/password/update", null);
                        // Unlike the other failure paths shown here, this one shows the
                        // throwable's own toString text.
                        view.showErrorMsg(""+o.toString());
                    }
                });

        // Stored so a repeated update can dispose this one while it is pending.
        subscriptions.put("user/login/password/update", disposable);
    }
}
