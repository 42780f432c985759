/*
 * Checks an image verification code for an email by posting the email, the typed code and a commit
 * key, then hands the resulting bean to the ImgCodeView on success. As in the other presenters, a
 * live request under the same action key is disposed first, and the key is cleared when the
 * response or error arrives. The view must be a BaseActivity.
 */
package app.login.onekey;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.login.view.ImgCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ImgCodePresenter extends BasePresenter<ImgCodeView> {

    public ImgCodeView view;

    public void setView(ImgCodeView view) {
        this.view = view;
    }

    public void verifyImgCode(String email,String code,String key){
        Map<String,Object> params = new HashMap<>();
        params.put("commitKey",key);
        params.put("code",code);
        params.put("email",email);

        String action = "user/getmemberbyemail";
        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().getMemberByEmail(buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean->{
                    subscriptions.put(action,null);
                    // A null bean is reported with a fixed message before any getCode call can run
                    // on it.
                    if (bean == null){
                        view.showErrorMsg("VerifyIMGCodeBean is null");
                        return;
                    }
                    if (bean.getCode() == 0){
                        view.verifyImgSucc(bean);
                    }else {
                        view.showErrorMsg(bean.getMessage());
                    }
                },throwable -> {
                    subscriptions.put(action,null);
                    // Unlike the other presenters, this appends the throwable's text to the
                    // generic localized error.
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error) + throwable.toString());
                });
        subscriptions.put(action,disposable);

    }
}
