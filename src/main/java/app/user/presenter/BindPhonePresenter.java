/*
 * Runs phone-binding requests for a PasswordView. bindPhone submits the number with its SMS code
 * and verification, while sendSmsCode and sendVoiceCode request a code by text or by voice call.
 * Each method disposes any pending request under its endpoint key, runs the work on the IO
 * scheduler with callbacks on the main thread, and stores the new Disposable under that key; both
 * callbacks reset the key to null. A response code of 0 counts as success, any other code shows
 * the server message, and a stream error shows the generic system error string.
 */
package app.user.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.login.view.PasswordView;
import app.model.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends BasePresenter<PasswordView> {

    /**
     * Must be set through setView to an object that is also a BaseActivity, since each request
     * casts it to reach the HTTP service.
     */
    public PasswordView view;

    public void setView(PasswordView view) {
        this.view = view;
    }

    /**
     * All five arguments go into the POST body as given, with no null or empty check; success is
     * reported through fixPWDSucc.
     */
    public void bindPhone(String type, String mobile,String code,String verification,String mobileCountryCode){
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("verification", verification);
        params.put("mobileCountryCode", mobileCountryCode);
        // Dispose a still-running bind, so two quick calls deliver only the second result.
        Disposable oldDisposable = subscriptions.get("user/mobile/bind");
        if(oldDisposable!=null && !oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .bindMobile(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception{
                        // Reset before dispatching, so the stored entry no longer points at a
                        // finished request.
                        subscriptions.put("user/mobile/bind", null);
                        if (baseModel.getCode()==0) {
                            view.fixPWDSucc();
                        } else {
                            view.showErrorMsg(baseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable o) throws Exception{
                        subscriptions.put("user/mobile/bind", null);
                        // Any error from the stream shows a fixed localized message, not the
                        // throwable's text.
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });

        // Stored so the next bindPhone call can dispose this request while it is pending.
        subscriptions.put("user/mobile/bind", disposable);
    }

    /**
     * Posts type, mobile and country code. On success the view gets an empty string, so
     * sendSMSSucc receives no value from the response here.
     */
    public void sendSmsCode(String mobile, String type,String mobileCountryCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("mobileCountryCode", mobileCountryCode);
        // SMS and voice requests use different keys, so one never cancels the other.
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
     * Unlike sendSmsCode, this sends no country code, and it passes a fresh map from newParamsMap
     * as a separate argument alongside the body.
     */
    public void sendVoiceCode(String mobile,String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);

        Disposable oldDisposable = subscriptions.get("sms/app/sendVoiceVerifyCode");
        if(oldDisposable!=null && !oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        // Voice requests are tracked under their own key, so a pending SMS request keeps running.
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
