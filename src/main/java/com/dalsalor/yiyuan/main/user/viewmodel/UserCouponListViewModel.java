/*
 * Loads the current user's vouchers filtered by a status value and publishes the list through
 * setData. MyVoucherSubFragment sends its tab index plus one, so status runs from 1 to 3. A
 * subscription still stored under "voucher/qvoucherlist" is disposed before each request, so
 * switching filters quickly delivers only the last result. Code 0 publishes the data; otherwise
 * the server message, an empty message for a null response, or the throwable's text goes to the
 * ErrorView when one is given.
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

public class UserCouponListViewModel extends BaseVM<List<VoucherBase>> {

    /**
     * For example, tab 0 arrives here as status 1 and is sent as the "status" query parameter.
     */
    public void loadUserCoupons(int status, ErrorView<String> errorView) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);

        // Cancels a still-pending load, so an older filter's list cannot overwrite a newer one.
        Disposable disposable = subscriptionMap.get("voucher/qvoucherlist");
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        Disposable subscription = BTApp.getInstances().getHttpServer()//获取网络链接
                .getMyVouchers(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread()) //回调中运行在主线程
                .subscribeOn(Schedulers.io()) // 请求数据的事件发生在io线程
                .subscribe(voucherListBean -> {
                    // Clearing the entry means the next call has nothing to dispose.
                    subscriptionMap.put("voucher/qvoucherlist",null);
                    if (voucherListBean != null) {
                        if (voucherListBean.getCode() == 0) {
                            // The published list reaches every observer of this view model, such
                            // as showVouchers in the fragment.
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
                    if ( errorView != null) {
                        errorView.showErrorMsg(throwable.toString());
                    }
                });
        // Saved so the next load can cancel this one while it is still pending.
        subscriptionMap.put("voucher/qvoucherlist",subscription);
    }
}
