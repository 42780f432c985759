/*
 * Loads game detail, home page data, home card pages and launch gifts from the HTTP API for a
 * GameDetailView. Each load first disposes any earlier request still active under its key in the
 * inherited subscriptions map. It then subscribes on the io scheduler, delivers results on the
 * main thread and stores the new Disposable under the same key, so a repeated call cancels the
 * earlier one. setView must be called before any result or error arrives, because every callback
 * uses the view field.
 */
package app.home.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.util.RxTransformers;
import app.view.gamedetail.GameDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter extends BasePresenter<GameDetailView> {


    public GameDetailView view;

    public void setView(GameDetailView view) {
        this.view = view;
    }

    /**
     * 获取游戏最新信息
     */
    public void loadGameDetail(final int gameId) {
        Map<String, Object> Map = new HashMap();
        Map.put("gameId", gameId);
        // disposeIfActive cancels the previous detail request, so a stale gameId's response does
        // not reach the view.
        Disposable orderListDis = subscriptions.get("game/getGameDetail");
        RxTransformers.INSTANCE.disposeIfActive(orderListDis);
        ApiService httpServer = BTApp.getInstances().getHttpServer();
        BasePresenter.buildGetParams(Map);
        Disposable disposable = httpServer.getGameDetail(Map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // A code of 0 passes the result to the view along with the requested gameId.
                    // Any other code shows the server's message, and a transport error shows the
                    // generic system-error string.
                    if (result.getCode() == 0) {
                        view.showGameInfo(result, gameId);
                    } else {
                        view.showErrorMsg(result.getMessage());
                    }
                }, error -> {
                    view.showErrorMsg(BTApp.getContext().getString(R.string.string_system_error));
                });
        // Unlike the home loads, this key is not cleared on completion, so the finished Disposable
        // stays stored until the next call replaces it.
        subscriptions.put("game/getGameDetail", disposable);
    }


    /**
     * 获取首页图标列表数据
     */
    public void loadHomeCardPage(final int pageNo, String templateId) {
        // Pages are fixed at six items; pageNo and templateId are passed through unchanged.
        Map<String, Object> Map = new HashMap<>();
        Map.put("pageNo", pageNo);
        Map.put("templateId", templateId);
        Map.put("pageSize", 6);

        Disposable orderListDis = subscriptions.get("home/gethomecardpage");
        if (orderListDis != null && !orderListDis.isDisposed()) {
            orderListDis.dispose();
        }

        // view is cast to BaseFragment to reach the HTTP server, so this load works only when the
        // view is a BaseFragment; otherwise the cast throws.
        Disposable disposable = ((BaseFragment) view).getApp().getHttpServer().getHomeCardPage(BasePresenter.buildPostBody(Map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecommendListResult>() {
                    @Override
                    public void accept(RecommendListResult recommendListResult) throws Exception {
                        // Clearing the key on completion marks that no card-page request is in
                        // flight.
                        subscriptions.put("home/gethomecardpage", null);
                        if (pageNo == 1) {
                            view.showRecommendListMore(recommendListResult);
                        } else {
                            view.showRecommendList(recommendListResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscriptions.put("home/gethomecardpage", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });
        subscriptions.put("home/gethomecardpage", disposable);
    }

    /**
     * 获取首页数据
     */
    public void loadHomePageData(String templateId) {
        Map<String, Object> Map = new HashMap<>();
        Map.put("templateId", templateId);
        Disposable orderListDis = subscriptions.get("home/gethomepagedata");
        if (orderListDis != null && !orderListDis.isDisposed()) {
            orderListDis.dispose();
        }
        // Uses the same BaseFragment cast as the card-page load, and the key is likewise cleared
        // on success or error.
        Disposable disposable = ((BaseFragment) view).getApp().getHttpServer().getHomePageData(BasePresenter.buildPostBody(Map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecomTopResult>() {
                    @Override
                    public void accept(RecomTopResult recomTopResult) throws Exception {
                        subscriptions.put("home/gethomepagedata", null);
                        view.showRecomTop(recomTopResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        subscriptions.put("home/gethomepagedata", null);
                        view.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error));
                    }
                });
        subscriptions.put("home/gethomepagedata", disposable);
    }


    /**
     * type selects the outcome: 1 passes the masked result to showLaunchGift, 2 shows the gift
     * dialog with the response as received, and any other value leaves the view untouched.
     */
    public void loadGiftByGuestId(final int gameId, GameInfoResult gameInfoResult, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        map.put("type", type);
        Disposable disposableFollowAndCollect = subscriptions.get("gift/getGiftByGuestId");
        RxTransformers.INSTANCE.disposeIfActive(disposableFollowAndCollect);
        Disposable disposable = BTApp.getInstances().getHttpServer().getGiftByGuestId(BasePresenter.buildPostBody(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    // For type 1, a failed code forces status 2 and masks the gift code with
                    // asterisks; a successful response is masked only when its status is already
                    // 2. For example, code 0 with status 1 keeps the real code, while code 5
                    // becomes status 2 with a masked code.
                    if (type == 1) {
                        if (bean.getCode() == 0) {
                            if (bean.getGetGiftVo().getStatus() == 2) {
                                bean.getGetGiftVo().setCode("******");
                            }
                        } else {
                            bean.getGetGiftVo().setStatus(2);
                            bean.getGetGiftVo().setCode("******");
                        }
                        view.showLaunchGift(bean, gameInfoResult, gameId);
                    } else if (type == 2) {
                        view.showLaunchGiftDialog(bean);
                    }
                }, throwable -> {
                    view.showErrorMsg(BTApp.getContext().getString(R.string.string_system_error));
                });
        // Stored so that the next gift request disposes this one if it is still running.
        subscriptions.put("gift/getGiftByGuestId", disposable);
    }


}
