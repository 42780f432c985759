/*
 * Fires a one-off event report to the server as GET parameters, with eventStatus fixed at 1.
 * Results are not inspected and the error callback is empty, so the caller gets no feedback; a
 * report still pending when the next call starts is disposed.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;

import app.net.model.PopupResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ReporterEventVM extends BaseVM<PopupResult> {


    public void reportEvent(int eventId, String happenPage, String pageId, String happenTime, String continuedTimes) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventId", eventId);
        map.put("happenPage", happenPage);
        map.put("pageId", pageId);
        map.put("happenTime", happenTime);
        map.put("continuedTimes", continuedTimes);
        map.put("eventStatus", 1);
        // Keyed in subscriptionMap like the other view models, so a new report cancels a pending
        // one rather than running in parallel.
        Disposable disposable = subscriptionMap.get("activity/reportevent");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().reportActivityEvent(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result) -> {
                    subscriptionMap.put("activity/reportevent", null);
                }, (throwable) -> {
                });
        subscriptionMap.put("activity/reportevent", disposable);
    }
}
