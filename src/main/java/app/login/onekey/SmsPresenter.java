/*
 * Drives mobile login: it requests an SMS or voice verification code, logs in with mobile number
 * and code, and fetches the member profile, reporting to a LoginView. Each method disposes a
 * still-running request with the same action key and issues the call on the IO scheduler,
 * delivering on the main thread. It clears the key when done and stores the new Disposable. The
 * code-sending calls pass newParamsMap() as an extra argument beside the body, and login uses
 * setPostParams_encode. A login that reports a new registration also triggers a conversion report.
 */
package app.login.onekey;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.login.view.LoginView;

import app.net.model.PopupResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SmsPresenter extends BasePresenter<LoginView> {

    public LoginView view;

    public void setView(LoginView view) {
        this.view = view;
    }

    public void sendSmsCode(String mobile,String mobileCountryCode) {
        Map<String, Object> params = new HashMap<>();
        // Type is sent here as the integer 1, while sendVoiceCode sends the string "1".
        params.put("type", 1);
        params.put("mobile", mobile);
        params.put("mobileCountryCode", mobileCountryCode);

        String action = "sms/app/getcode";

        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        // As with every method here, the view must be a BaseActivity for the cast that reaches the
        // HTTP server.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().sendSmsCode(newParamsMap(),buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<PopupResult>() {
                    @Override
                    public void accept(PopupResult result) throws Exception {
                        subscriptions.put(action,null);
                        // Code 0 calls sendSMSSucc with an empty string; any other code shows the
                        // server's message.
                        if (result.getCode() == 0) {
                            view.sendSMSSucc("");
                        } else {
                            view.showErrorMsg(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscriptions.put(action,null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                    }
                });
        subscriptions.put(action,disposable);

    }

    /**
     * Posts an empty map and, on code 0, forwards only the member object to the view.
     */
    public void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        String action = "user/memberInfo";

        Disposable disposable = subscriptions.get(action);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().getMemberInfo(buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    subscriptions.put(action, null);
                    if (bean.getCode() == 0) {
                        view.getUserInfoSucc(bean.getMembersVo());
                    } else {
                        view.showErrorMsg(bean.getMessage());
                    }
                }, throwable -> {
                    subscriptions.put("user/applogin/username/new", null);
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                });
        subscriptions.put(action, disposable);
    }

    /**
     * No country code is sent with the voice request, unlike sendSmsCode.
     */
    public void sendVoiceCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type","1");

        String action = "sms/app/sendVoiceVerifyCode";

        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        // The voice request goes through sendVoiceVerifyCode with the same extra newParamsMap()
        // argument as the SMS request.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().sendVoiceVerifyCode(newParamsMap(),buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response->{
                    subscriptions.put(action,null);
                    // Code 0 reports success with no payload; other codes show the server's
                    // message.
                    if (response.getCode() == 0)
                        view.sendVoiceSucc();
                    else
                        view.showErrorMsg(response.getMessage());
                },throwable -> {
                    subscriptions.put(action,null);
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                });
        subscriptions.put(action,disposable);

    }

    /**
     * 使用手机号号登录
     */
    public void loginByMobile(String mobile, String code, String mobileCountryCode,boolean fromFastPage) {
        // Sends mobile, code and country code. On code 0 the view receives the login data first,
        // then getIsRegiest() decides the tracking. A value of 1 counts as a registration, with a
        // conversion report and event type 2; anything else counts as a login with type 1. Code
        // 1005 sends the bean to toBindAct with no tracking. Any other code shows the message and
        // tracks type 3.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("mobileCountryCode",mobileCountryCode);

        String action = "user/applogin/mobile/new";

        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().loginByMobile(setPostParams_encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean->{
                    subscriptions.put(action,null);
                    if (bean.getCode() == 0){
                        view.loginSucc(bean.getData());
                        // getData() is dereferenced again here, so a success response must carry
                        // data.
                        if (bean.getData().getIsRegiest() == 1) {
                            YiYuanPutHelper.Companion.getInstance().reportConvertType(2);
                            EventTracker.trackVerificationCodeGetCodeClick(2,fromFastPage);//注册
                        }else {
                            EventTracker.trackVerificationCodeGetCodeClick(1,fromFastPage);//登录
                        }
                    }else if (bean.getCode() == 1005){
                        view.toBindAct(bean);
                    }else {
                        view.showErrorMsg(bean.getMessage());
                        EventTracker.trackVerificationCodeGetCodeClick(3,fromFastPage);
                    }

                },throwable -> {
                    // Stream errors record no tracking event.
                    subscriptions.put(action,null);
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                });
        // Stored so a repeated login call can cancel this one while it is pending.
        subscriptions.put(action,disposable);
    }

}
