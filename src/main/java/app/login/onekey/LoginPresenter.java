/*
 * Logs in with username and password and fetches the member profile, forwarding results to an
 * AccountLoginView. Each request is keyed by its action string in the inherited subscriptions map,
 * so a repeat call cancels the earlier one. The login body is built with setPostParams_encode,
 * while the profile body uses buildPostBody. Login outcomes are also recorded through EventTracker
 * together with the fromFastPage flag.
 */
package app.login.onekey;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.login.view.AccountLoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<AccountLoginView> {

    public AccountLoginView view;

    public void setView(AccountLoginView view) {
        this.view = view;
    }

    /**
     * Posts an empty parameter map; on success only the member object from the response is passed
     * to the view.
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

    public void loginByUsername(String name, String psw,boolean fromFastPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", name);
        params.put("password", psw);

        String action = "user/applogin/username/new";

        Disposable disposable = subscriptions.get(action);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The cast requires the view to be a BaseActivity; otherwise a ClassCastException is
        // thrown before any request is made.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().loginByUsername(setPostParams_encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
                        subscriptions.put(action,null);
                        // There are three outcomes. Code 0 tracks event type 1 and passes the
                        // login data on. Code 1005 hands the whole bean to bindAccount. Any other
                        // code tracks type 3 and shows the message. For example, a 1005 response
                        // records no tracking event at all.
                        if (bean.getCode() == 0){
                            EventTracker.trackLoginSignInButtonClick(1,fromFastPage);
                            view.loginSucc(bean.getData());
                        }else if (bean.getCode() == 1005){
                            view.bindAccount(bean);
                        }else {
                            EventTracker.trackLoginSignInButtonClick(3,fromFastPage);
                            view.showErrorMsg(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors clear the key and show the generic message but record no
                        // tracking event.
                        subscriptions.put(action,null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
                    }
                });
        // Stored after subscribe returns, so the next loginByUsername call can find and cancel
        // this one while it is pending.
        subscriptions.put(action,disposable);

    }
}
