/*
 * Gives ViewModels the request helpers by delegating to BasePresenter's static builders, and
 * disposes the Rx subscriptions stored in subscriptionMap when the ViewModel is cleared.
 */
package com.dalsalor.yiyuan.base.vm;

import androidx.lifecycle.ViewModel;

import com.dalsalor.yiyuan.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BaseViewModel extends ViewModel {

    public Map<String, Disposable> subscriptionMap = new HashMap<>();

    public static Map<String, Object> getParamsMap() {
        return BasePresenter.newParamsMap();
    }

    public static long getTime(){
        return BasePresenter.getCurrentTime();
    }

    /**
     * The map is filled in place; the returned reference is the same map that was passed in.
     */
    public Map<String, Object> setGetParams(Map<String, Object> params) {
        BasePresenter.buildGetParams(params);
        return params;
    }

    public RequestBody setPostParams(Map<String, Object> params) {
        return BasePresenter.buildPostBody(params);
    }


    public RequestBody uploadImageBody(List<String> urlList, int type) {
        return BasePresenter.buildUploadBody(urlList, type);
    }

    public RequestBody setPostParams_encode(Map<String, Object> params) {
        return BasePresenter.setPostParams_encode(params);
    }

    /**
     * Disposes every live entry but leaves them in the map, so disposed entries stay until
     * replaced.
     */
    public void detachView() {
        if (subscriptionMap == null || subscriptionMap.size() == 0) {
            return;
        }
        for (String key : subscriptionMap.keySet()) {
            Disposable subscription = subscriptionMap.get(key);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // onCleared is invoked by the lifecycle when the ViewModel is discarded, so stored
        // subscriptions stop at that point.
        detachView();
    }
}
