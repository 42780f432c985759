/*
 * Issues the two user-data requests used for customer service through the app's HTTP server, on an
 * IO thread, with results delivered on the main thread. Each request is stored under a fixed key
 * in observableMap, and any still-active earlier request under that key is disposed first, so
 * repeated calls keep only the latest. Results reach the caller only through
 * ResultCallback.getString on a zero response code. Errors are swallowed, so the callback may
 * never fire.
 */
package app.service;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.utils.GsonUtils;

import app.net.ApiService;
import app.util.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求工具类 用户信息请求
 */
public class UserInfoRequester {
    public static Map<String, Disposable> observableMap = new HashMap<>();

    /**
     * 请求token加密，回传给客服判断用户
     */
    public static void requestTokenEncode(ResultCallback resultCallback) {
        String cacheKey = "user/tokenencode";
        Disposable disposable = observableMap.get(cacheKey);
        RxTransformers.INSTANCE.disposeIfActive(disposable);

        disposable = BTApp.getInstances().getHttpServer().encodeToken(BasePresenter.buildPostBody(new HashMap<>()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(gdTokenBean -> {
                    // Requires a non-null response, non-null data and code 0; a null callback is
                    // skipped.
                    if (gdTokenBean != null && gdTokenBean.getData() != null && gdTokenBean.getCode() == 0) {
                        if (resultCallback != null) {
                            resultCallback.getString(gdTokenBean.getData());
                        }
                    }
                }, throwable -> {
                });
        observableMap.put(cacheKey, disposable);
    }

    public static void requestUserInfo(ResultCallback resultCallback) {
        String cacheKey = "members/qyuserinfo2";
        Disposable disposable = observableMap.get(cacheKey);
        RxTransformers.INSTANCE.disposeIfActive(disposable);

        ApiService httpServer = BTApp.getInstances().getHttpServer();
        HashMap<String, Object> map = new HashMap<>();
        BasePresenter.buildGetParams(map);
        disposable = httpServer.getQyUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseDataModel -> {
                    if (baseDataModel.getCode() == 0) {
                        // resultCallback must be non-null here. The data is serialized back to
                        // JSON text with Gson, and callers parse it as a JSON array.
                        resultCallback.getString(GsonUtils.Companion.toJson(baseDataModel.getData()));
                    }
                }, throwable -> {
                });
        observableMap.put(cacheKey, disposable);
    }

    /**
     * Receives the result text; it is called at most once per request and only on success.
     */
    public interface ResultCallback {
        void getString(String qiyuInfo);
    }
}
