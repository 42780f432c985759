/*
 * Loads one page of games from one of two server lists, filtered by a time window, and publishes
 * it through BaseVM's setData. A new call disposes any unfinished request stored under the same
 * subscriptionMap key, so only the latest request can deliver. A null response or an error calls
 * the given ErrorView with an empty message.
 */
package com.dalsalor.yiyuan.main.category.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.category.TimeType;

import app.net.model.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ClassSubViewModel extends BaseVM<BaseDataModel<PageData<CategoryGameBean>>> {

    /**
     * isService picks getStartServiceGames instead of getStartTestGames. today, tomorrow and
     * yesterday become timeType 1, 2 and 3; a value without a case sends no timeType. pageSize is
     * always the string "20". Example: page 2 with yesterday sends pageNo=2, timeType=3,
     * pageSize="20".
     */
    public void loadGames(int page, boolean isService, TimeType timeType, ErrorView<String> errorView) {
        Map<String, Object> hashMap = new HashMap<>();
        switch (timeType) {
            case today:
                hashMap.put("timeType", 1);
                break;
            case tomorrow:
                hashMap.put("timeType", 2);
                break;
            case yesterday:
                hashMap.put("timeType", 3);
                break;
        }
        hashMap.put("pageNo", page);
        hashMap.put("pageSize", "20");

        // Disposing an unfinished earlier request keeps a slower old response from overwriting a
        // newer page.
        Disposable sub = subscriptionMap.get("user/applogin/mobile/new");
        if (sub != null && !sub.isDisposed()) {
            sub.dispose();
        }
        sub = (isService ? BTApp.getInstances().getHttpServer().getStartServiceGames(setGetParams(hashMap))
                : BTApp.getInstances().getHttpServer().getStartTestGames(setGetParams(hashMap)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseDataModel ->
                        {
                            // The entry is cleared once a response arrives; after an error it
                            // keeps the finished subscription.
                            subscriptionMap.put("user/applogin/mobile/new", null);
                            if (baseDataModel != null) {
                                setData(baseDataModel);
                            } else {
                                if (errorView != null) {
                                    errorView.showErrorMsg("");
                                }
                            }
                        },
                        throwable -> {
                            if (errorView != null) {
                                errorView.showErrorMsg("");
                            }
                        });
        // Stored after subscribing so the next call can find and cancel this request.
        subscriptionMap.put("user/applogin/mobile/new", sub);
    }
}
