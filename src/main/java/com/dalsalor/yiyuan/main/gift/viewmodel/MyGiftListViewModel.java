/*
 * Requests one page of the gift list, 30 items per page, and hands the returned page data to the
 * base view model through setData. Only one request runs at a time: the live subscription is kept
 * in subscriptionMap under the key "gift/list".
 */
package com.dalsalor.yiyuan.main.gift.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;

import app.net.model.ErrorView;

import app.util.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyGiftListViewModel extends BaseVM<PageData<MyGiftBean>> {

    public void loadGifts(int pageNo, final ErrorView<String> errorView) {

        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNo", pageNo);
        requestMap.put("pageSize", 30);
        // Dispose the previous request first, so that a slow older page cannot finish later and
        // overwrite the page asked for now.
        Disposable disposable = subscriptionMap.get("gift/list");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer()
                .getGiftList(setGetParams(requestMap))
                .compose(RxTransformers.INSTANCE.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getData -> {
                    // On success the map entry is cleared. On error it is left holding the
                    // finished subscription, which the next call disposes.
                    subscriptionMap.put("gift/list", null);
                    setData(getData.getDataPage());
                }, throwable -> {
                    // errorView may be null, in which case the failure is dropped and no data is
                    // set.
                    if (errorView != null) {
                        errorView.showErrorMsg(throwable.toString());
                    }
                });
        subscriptionMap.put("gift/list", disposable);
    }
}
