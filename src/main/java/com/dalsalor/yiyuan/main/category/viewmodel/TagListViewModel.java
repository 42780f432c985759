/*
 * Fetches the game tag list in one request, passing an empty parameter map through setGetParams,
 * and publishes it with setData. As in ClassSubViewModel, a new call disposes an unfinished
 * earlier one stored under the same key, and a null response or error calls showErrorMsg("").
 */
package com.dalsalor.yiyuan.main.category.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.BaseDataListModel;
import com.dalsalor.yiyuan.bean.category.GameTagBean;

import app.net.model.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TagListViewModel extends BaseVM<BaseDataListModel<GameTagBean>> {

    public void loadTags(ErrorView<String> errorView){
        Map<String, Object> hashMap = new HashMap<>();
        Disposable sub = subscriptionMap.get("user/applogin/mobile/new");
        if (sub != null && !sub.isDisposed()) {
            sub.dispose();
        }
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(mainThread) delivers both callbacks on the main thread. Putting subscribeOn
        // after observeOn does not change which thread each one governs.
        sub = BTApp.getInstances().getHttpServer().getTagList(setGetParams(hashMap)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseDataListModel ->
                        {
                            // Cleared on arrival so the map no longer holds a pending request
                            // under this key.
                            subscriptionMap.put("user/applogin/mobile/new", null);
                            if (baseDataListModel != null) {
                                setData(baseDataListModel);
                            }else {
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
        subscriptionMap.put("user/applogin/mobile/new", sub);

    }
}
