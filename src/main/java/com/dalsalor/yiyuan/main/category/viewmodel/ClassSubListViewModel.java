/*
 * Fetches one page of a category's games, and the user type, through the shared HTTP server. Work
 * runs on the io scheduler and results arrive on the main thread. A page goes to the base class's
 * setData and the user type goes to its own LiveData; failures reach only the optional ErrorView.
 * Each request's Disposable is kept in the base class's subscriptionMap under a fixed key, so a
 * new page request can cancel one that is still running.
 */
package com.dalsalor.yiyuan.main.category.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;

import app.net.model.ErrorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one page of a category's games (type 0 ranking, 1 tag, 3 featured) and the user type the
 * featured page reports.
 */
public class ClassSubListViewModel extends BaseVM<BaseDataModel<PageData<CategoryGameBean>>> {

    private final MutableLiveData<UserTypeBean> userTypeLiveData = new MutableLiveData<>();

    public MutableLiveData<UserTypeBean> getUserTypeLiveData() {
        return userTypeLiveData;
    }

    public void loadGamesByTag(int categoryId, int type, int pageNo, ErrorView<String> errorView) {
        Map<String, Object> params = new HashMap<>();
        params.put("tagId", categoryId);
        params.put("type", type);
        params.put("pageNo", pageNo);
        // Pages are always 20 games; pageNo is passed through unchanged.
        params.put("pageSize", 20);
        // A request still running for an earlier page is dropped, so only the latest page lands.
        Disposable sub = subscriptionMap.get("category/tag/gamepage");
        if (sub != null && !sub.isDisposed()) {
            sub.dispose();
        }
        // Type 3 goes to the featured endpoint and every other type to the tag endpoint; both take
        // the same parameters.
        Observable<BaseDataModel<PageData<CategoryGameBean>>> source = type == 3
                ? BTApp.getInstances().getHttpServer().getKcGamePage(setGetParams(params))
                : BTApp.getInstances().getHttpServer().getTagGamePage(setGetParams(params));
        sub = source.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // Once a page arrives its key is set to null, so the next call finds nothing
                    // to dispose.
                    subscriptionMap.put("category/tag/gamepage", null);
                    setData(result);
                }, throwable -> {
                    // On failure setData is never called, so observers keep the page they already
                    // had; with no errorView the failure goes unseen.
                    if (errorView != null) {
                        errorView.showErrorMsg(throwable.getMessage());
                    }
                });
        subscriptionMap.put("category/tag/gamepage", sub);
    }

    public void loadUserType(ErrorView<String> errorView) {
        Disposable sub = BTApp.getInstances().getHttpServer().getUserType(setGetParams(new HashMap<>()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(userTypeLiveData::setValue, throwable -> {
                    if (errorView != null) {
                        errorView.showErrorMsg(throwable.getMessage());
                    }
                });
        // This call has its own key and cancels nothing; each call replaces the Disposable stored
        // under that key.
        subscriptionMap.put("members/getusertype", sub);
    }
}
