/*
 * Checks registration status, registers a new account by username and password, and fetches the
 * member profile, sending each result to a RegisterView. Every method cancels a still-running
 * request stored under its action key and runs the call on the IO scheduler with results on the
 * main thread. It then clears the key in both callbacks and stores the new Disposable. On success,
 * registerByUsername records analytics and a conversion report before calling loginSucc.
 */
package app.login.onekey;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.login.view.RegisterView;

import app.util.RxTransformers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterView view;

    public void setView(RegisterView view) {
        this.view = view;
    }

    /**
     * Sends no parameters. The response passes through RxTransformers.dataTransformer, and the
     * view gets the transformed value directly with no code check in this method. Any error from
     * that stream lands in the error callback.
     */
    public void checkRegister(){
        HashMap<String,Object> params = new HashMap<>();
        String action = "user/regCheck";

        Disposable disposable = subscriptions.get(action);
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }

        disposable =((BaseActivity) view).getApplicationContext().getHttpServer().checkUserRegistration(buildPostBody(params))
                .compose(RxTransformers.INSTANCE.dataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    subscriptions.put(action,null);
                    view.setUserRegcheckBean(bean);
                }, throwable -> {
                    subscriptions.put(action,null);
                    view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                });
        // Kept so that a second checkRegister call disposes this one if it is still pending.
        subscriptions.put(action,disposable);

    }

    /**
     * Posts an empty map; code 0 forwards only the member object, and any other code shows the
     * server message.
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
     * The ticket and randStr values are sent alongside the credentials through
     * setPostParams_encode; formFastPage is used only as the tracking flag.
     */
    public void registerByUsername(String name, String psw,String ticket,String randStr,boolean formFastPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", name);
        params.put("password", psw);
        params.put("ticket",ticket);
        params.put("randStr",randStr);

        String action = "user/appreg/username/new";

        Disposable disposable = subscriptions.get(action);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().registerByUsername(setPostParams_encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {

                        subscriptions.put(action,null);
                        // On code 0 the register event is tracked with type 2 and a conversion of
                        // type 2 is reported before the view is told of the login. Every other
                        // code tracks type 4 and shows the message.
                        if (bean.getCode() == 0){
                            EventTracker.trackRegisterButtonClick(2,formFastPage);
                            YiYuanPutHelper.Companion.getInstance().reportConvertType(2);
                            view.loginSucc(bean.getData());
                        }else{
                            EventTracker.trackRegisterButtonClick(4,formFastPage);
                            view.showErrorMsg(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors record no tracking event, so only server responses are counted.
                        subscriptions.put(action, null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                    }
                });
        subscriptions.put(action, disposable);
    }
}
