/*
 * Sends an email verification code and resets a password from email plus code, reporting each
 * outcome to the attached PasswordView. Both methods follow one pattern. They cancel any live
 * request stored under their action key in the inherited subscriptions map, run the HTTP call on
 * the IO scheduler and deliver on the main thread. They clear the key when it finishes and store
 * the new Disposable under it. setView must be called first with a view that is also a
 * BaseActivity, since that cast is what reaches the HTTP server.
 */
package app.login.onekey;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.login.view.PasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EmailPresenter extends BasePresenter<PasswordView> {

    public PasswordView view;

    public void setView(PasswordView view) {
        this.view = view;
    }


    public void sendEmailCode(String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("type", 8);
        String action = "email/app/getcode";

        // Disposing a still-running call for the same action means only the latest request can
        // reach the view.
        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().sendEmailCode(buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response->{
                    // Nulling the entry marks the action idle; a server code of 0 is success, and
                    // any other code shows the server's message.
                    subscriptions.put(action,null);
                    if (response.getCode() == 0) {
                        view.sendSMSSucc("");
                    } else {
                        view.showErrorMsg(response.getMessage());
                    }
                },throwable -> {
                    subscriptions.put(action,null);
                    // Any error from the stream shows a generic localized message instead of the
                    // throwable's text.
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                });
        subscriptions.put(action,disposable);
    }

    public void resetPasswordByEmail(String email,String pwd,String code){
        Map<String,Object> params = new HashMap<>();
        params.put("email",email);
        params.put("password",pwd);
        params.put("code",code);
        String action = "user/findbyemail";

        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().findUserByEmail(buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response->{
                    subscriptions.put(action,null);
                    if (response.getCode() == 0){
                        view.fixPWDSucc();
                    }else {
                        view.showErrorMsg(response.getMessage());
                    }
                },throwable -> {
                    subscriptions.put(action,null);
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                });
        subscriptions.put(action,disposable);

    }
}
