/*
 * Claims a voucher by id with encoded POST parameters. On code 0 it publishes the requested
 * voucher id itself rather than anything from the response, so observers learn which voucher was
 * claimed. It keeps the same single-request rule as the other view models under the key
 * "voucher/getvoucher/new": a second claim made before the first answers disposes the first
 * subscription, so the earlier result is never delivered. Errors follow the same path: the server
 * message, an empty message for a null response, or the throwable's text.
 */
package com.dalsalor.yiyuan.main.user.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;

import app.net.model.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GetVoucherViewModel extends BaseVM<Integer> {

    public void receiveVoucher(int voucherId, ErrorView<String> errorView) {
        Map<String, Object> map = new HashMap<>();
        map.put("voucherId", voucherId);

        // Disposing drops only the pending result of an earlier claim; it does not undo what was
        // sent.
        Disposable disposable = subscriptionMap.get("voucher/getvoucher/new");
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        Disposable subscription = BTApp.getInstances().getHttpServer()//获取网络链接
                .getVoucherNew(setPostParams_encode(map))
                .observeOn(AndroidSchedulers.mainThread()) //回调中运行在主线程
                .subscribeOn(Schedulers.io()) // 请求数据的事件发生在io线程
                .subscribe(voucherBaseBean -> {
                    // Clearing the entry marks that no claim is pending.
                    subscriptionMap.put("voucher/getvoucher/new",null);
                    if (voucherBaseBean != null) {
                        if (voucherBaseBean.getCode() == 0) {
                            // Claiming voucher 42 makes observers receive 42.
                            setData(voucherId);
                        } else {
                            if(errorView != null){
                                errorView.showErrorMsg(voucherBaseBean.getMessage());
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
        // Kept so a later claim can cancel this one.
        subscriptionMap.put("voucher/getvoucher/new",subscription);
    }
}
