/*
 * Loads the welfare list for one game. It hands the data list to the view on code 0, the server's
 * message on other codes, and a generic error string on failure. A load still pending under the
 * same subscriptions key is disposed before a new one starts, and the key is cleared when a result
 * arrives. setView must first be called with a BaseActivity, since the HTTP service is fetched
 * through that cast.
 */
package welfare.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.welfare.rebate.view.GameWelfareView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GameWelfarePresenter extends BasePresenter<GameWelfareView> {

    public GameWelfareView view;

    public void setView(GameWelfareView view) {
        this.view = view;
    }

    public void loadGameWelfare(int gameId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("gameId", gameId);
        Disposable disposable = subscriptions.get("activity/activityWelfareYiYuanList");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.getWelfareYiYuanList(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
            subscriptions.put("activity/activityWelfareYiYuanList", null);
            if (result.getCode() == 0) {
                // Only the data list is passed on, not the whole response.
                view.showGameWelfare(result.getDataList());
            } else {
                view.showErrorMsg(result.getMessage());
            }
        }, throwable -> {
            subscriptions.put("activity/activityWelfareYiYuanList", null);
            view.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/activityWelfareYiYuanList", disposable);
    }

}
