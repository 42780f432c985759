/*
 * Requests the voucher list for one game id and publishes it through BaseVM's setData. Before each
 * request, any subscription still stored under "voucher/qvoucherlist" is disposed, so only the
 * latest call's result arrives. A response with code 0 publishes its data. A non-zero code shows
 * the server message, a null response shows an empty message, and a failed request shows the
 * throwable's text, each only when an ErrorView was given.
 */
package com.dalsalor.yiyuan.main.user.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;

import app.net.model.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListViewModel extends BaseVM<List<VoucherBase>> {

    public void loadCoupons(int gameId, ErrorView<String> errorView) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);

        // A call made while the previous one is still pending cancels it, so stale results never
        // overwrite newer ones.
        Disposable disposable = subscriptionMap.get("voucher/qvoucherlist");
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        Disposable subscription = BTApp.getInstances().getHttpServer() //获取网络链接
                .getVoucherList(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread()) //回调中运行在主线程
                .subscribeOn(Schedulers.io()) // 请求数据的事件发生在io线程
                .subscribe(voucherListBean -> {
                    // Clears the entry once a response arrives, so the next call finds nothing to
                    // dispose.
                    subscriptionMap.put("voucher/qvoucherlist",null);
                    if (voucherListBean != null) {
                        if (voucherListBean.getCode() == 0) {
                            setData(voucherListBean.getData());
                        } else {
                            if(errorView != null){
                                errorView.showErrorMsg(voucherListBean.getMessage());
                            }
                        }
                    }else{
                        if(errorView != null){
                            errorView.showErrorMsg("");
                        }
                    }
                }, throwable -> {
                    // The ErrorView is optional; without one, failures are dropped silently.
                    if ( errorView != null) {
                        errorView.showErrorMsg(throwable.toString());
                    }
                });
        // Stored under the same key so the next call can find and cancel it.
        subscriptionMap.put("voucher/qvoucherlist",subscription);
    }
}
