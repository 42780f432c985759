/*
 * Requests the popup to show for a page and hands a successful result, tagged with the opportunity
 * that asked for it, to the base class's setData. Only one popup request is live at a time: each
 * call disposes the previous one stored under its key in subscriptionMap before subscribing anew.
 * Failures reach the optional ErrorView as a message.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.main.PopBean;

import app.net.model.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PopViewModel extends BaseVM<PopBean> {
    public void showPopup(ErrorView<String> errorView, String popPage) {
        // Shorthand that always asks for opportunity 1.
        requestPopup(errorView, popPage, 1);
    }

    public void requestPopup(ErrorView<String> errorView, String popPage, int popOpportunity) {
        Map<String, Object> map = new HashMap<>();
        map.put("popPage", popPage);
        map.put("popOpportunity", popOpportunity);
        // Cancelling a pending request first means a slow earlier answer can't overwrite the newer
        // one.
        Disposable disposable = subscriptionMap.get("popup/getAppPopupV2");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().getAppPopup(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    subscriptionMap.put("popup/getAppPopupV2", null);
                    if (bean != null) {
                        if (bean.getCode() == 0) {
                            // Stamps the caller's opportunity onto the bean before setData, so the
                            // result records which request produced it.
                            bean.setPopOpportunity(popOpportunity);
                            setData(bean);
                        } else {
                            if (errorView != null)
                                errorView.showErrorMsg(bean.getMessage());
                        }
                    } else {
                        if (errorView != null)
                            errorView.showErrorMsg("");
                    }
                }, throwable -> {
                    if (errorView != null)
                        errorView.showErrorMsg(throwable.toString());
                });
        subscriptionMap.put("popup/getAppPopupV2", disposable);

    }
}
