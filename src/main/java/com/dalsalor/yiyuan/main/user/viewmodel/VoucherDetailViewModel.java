/*
 * Loads one voucher's detail and publishes the inner Voucher object. With isSelfVoucher it asks
 * the user's-voucher detail endpoint and sends both id and voucherId. Otherwise it asks the
 * general detail endpoint and sends the id argument under the key "voucherId", leaving the
 * voucherId argument unused. Both endpoints share the key "voucher/getmyvoucherdetail", so a new
 * load of either kind cancels any pending one. Errors are shown as in the other view models.
 */
package com.dalsalor.yiyuan.main.user.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean;

import app.net.model.ErrorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VoucherDetailViewModel extends BaseVM<VoucherDetailBean.Voucher> {

    /**
     * Example: isSelfVoucher false with id 7 sends voucherId=7, whatever voucherId holds; true
     * with id 7 and voucherId 3 sends id=7 and voucherId=3.
     */
    public void loadVoucherDetail(int voucherId, int id, ErrorView<String> errorView, boolean isSelfVoucher){
        Map<String, Object> map = new HashMap<>();
        Observable<VoucherDetailBean> observable;
        if (isSelfVoucher) {
            map.put("id", id);
            map.put("voucherId", voucherId);
            observable = BTApp.getInstances().getHttpServer().getMyVoucherDetail(setGetParams(map));
        } else {
            // Here the id argument, not voucherId, is what gets sent as "voucherId".
            map.put("voucherId", id);
            observable = BTApp.getInstances().getHttpServer().getVoucherDetail(setGetParams(map));
        }

        // One key serves both endpoints, so switching between the two kinds of load cancels the
        // other's pending result.
        Disposable disposable = subscriptionMap.get("voucher/getmyvoucherdetail");
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        Disposable subscription = observable
                .observeOn(AndroidSchedulers.mainThread()) //回调中运行在主线程
                .subscribeOn(Schedulers.io()) // 请求数据的事件发生在io线程
                .subscribe(voucherDetailBean -> {
                    subscriptionMap.put("voucher/getmyvoucherdetail",null);
                    if (voucherDetailBean != null) {
                        if (voucherDetailBean.getCode() == 0) {
                            // Only the inner Voucher is published; the response's code and message
                            // are not passed on.
                            setData(voucherDetailBean.getData());
                        } else {
                            if(errorView != null){
                                errorView.showErrorMsg(voucherDetailBean.getMessage());
                            }
                        }
                    }else{
                        if(errorView != null){
                            errorView.showErrorMsg("");
                        }
                    }
                }, throwable -> {
                    if ( errorView != null) {
                        errorView.showErrorMsg(throwable.toString());
                    }
                });
        subscriptionMap.put("voucher/getmyvoucherdetail",subscription);
    }
}
