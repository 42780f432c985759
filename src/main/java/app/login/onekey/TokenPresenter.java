/*
 * Requests an SDK login token for a game by posting the game id, an app token and a yyToken, and
 * hands the resulting TokenBean to the TokenView. A still-running request under the same action
 * key is disposed first, and the new Disposable is stored after subscribing. The view must be a
 * BaseActivity.
 */
package app.login.onekey;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;

import app.login.view.TokenView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TokenPresenter extends BasePresenter<TokenView> {

    public TokenView view;

    public void setView(TokenView view) {
        this.view = view;
    }

    public void getSdkLoginToken(String gameId, String token, String yyToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameid", gameId);
        params.put("appToken", token);
        params.put("yyToken", yyToken);
        String action = "user/getsdklogintoken";

        Disposable disposable = subscriptions.get(action);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // newParamsMap() is passed as a separate argument in front of the body.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().getSdkLoginToken(newParamsMap(), buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TokenBean>() {
                    @Override
                    public void accept(TokenBean bean) throws Exception {
                        subscriptions.put(action, null);
                        // A null bean and a non-zero code both take the error path; a null bean
                        // shows an empty message instead of throwing.
                        if (bean != null && bean.getCode() == 0) {
                            view.getTokenData(bean);
                        } else {
                            view.showErrorMsg(bean == null ? "" : bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any stream error shows a fixed text rather than a localized or server
                        // message.
                        view.showErrorMsg("getToken err");
                    }
                });
        subscriptions.put(action, disposable);
    }

}
