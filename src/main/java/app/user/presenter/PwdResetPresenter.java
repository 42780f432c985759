/*
 * Drives the SMS-check step of a password reset for an AuthView. sendSmsCode or sendVoiceCode
 * requests a code, and resetPassword checks the entered code and on success passes the server's
 * verification string to authSucc. Every request first disposes the pending one under its key,
 * runs on the IO scheduler with callbacks on the main thread, and stores its Disposable; the
 * callbacks reset the key to null. Code 0 means success, other codes show the server message, and
 * stream errors show the generic system error string.
 */
package app.user.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.norteria.yiyuan.overseas.R;

import app.login.view.AuthView;
import app.model.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PwdResetPresenter extends BasePresenter<AuthView> {

    /**
     * setView must supply an object that is also a BaseActivity before any request, since each
     * method casts it to get the HTTP service.
     */
    public AuthView view;

    public void setView(AuthView view) {
        this.view = view;
    }

    /**
     * Posts type, mobile and code to checkSmsCode. The request is tracked under the key
     * "user/password/update", which a repeat call uses to dispose a pending check.
     */
    public void resetPassword(String type,String mobile,String code){
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("code", code);
        Disposable oldDisposable = subscriptions.get("user/password/update");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .checkSmsCode(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<CheckBean>() {
                    @Override
                    public void accept(CheckBean BaseModel) throws Exception {
                        subscriptions.put("user/password/update", null);
                        if (BaseModel.getCode()==0) {
                            view.authSucc(BaseModel.getVerification());
                        } else {
                            view.showErrorMsg(BaseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception {
                        // Clearing the key on failure too lets the next check start without
                        // disposing anything.
                        subscriptions.put("user/password/update", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });

        // Stored so the next resetPassword call can dispose this request while it is pending.
        subscriptions.put("user/password/update", disposable);
    }

    /**
     * Builds the same body and calls sendSmsLoginCode as the SMS method for phone binding, but
     * reports to an AuthView; sendSMSSucc receives an empty string.
     */
    public void sendSmsCode(String mobile, String type,String mobileCountryCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("mobileCountryCode", mobileCountryCode);
        // Dispose a pending code request, so repeated taps keep only the newest one.
        Disposable oldDisposable = subscriptions.get("sms/applogin/getcode");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .sendSmsLoginCode(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception{
                        subscriptions.put("sms/applogin/getcode", null);
                        if (baseModel.getCode()==0) {
                            view.sendSMSSucc("");
                        } else {
                            view.showErrorMsg(baseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception{
                        subscriptions.put("sms/applogin/getcode", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });
        // Stored for cancellation by the next SMS request.
        subscriptions.put("sms/applogin/getcode", disposable);
    }

    /**
     * Sends mobile and type only, with no country code, plus a fresh map from newParamsMap as a
     * separate argument.
     */
    public void sendVoiceCode(String mobile,String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);

        // A separate key from the SMS request, so a voice request leaves a pending SMS request
        // running.
        Disposable oldDisposable = subscriptions.get("sms/app/sendVoiceVerifyCode");
        if(oldDisposable!=null && !oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .sendVoiceVerifyCode(BasePresenter.newParamsMap(),BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception{
                        subscriptions.put("sms/app/sendVoiceVerifyCode", null);
                        if (baseModel.getCode()==0) {
                            view.sendVoiceSucc();
                        } else {
                            view.showErrorMsg(baseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception{
                        subscriptions.put("sms/app/sendVoiceVerifyCode", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });
        // Stored for cancellation by the next voice request.
        subscriptions.put("sms/app/sendVoiceVerifyCode", disposable);
    }
}
