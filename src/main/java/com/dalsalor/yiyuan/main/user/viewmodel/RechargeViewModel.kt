/*
 * Starts an in-app ttb recharge order and passes a successful response to observers, wrapped in
 * RechargeWrapData, through setData. Only one request is kept in flight under the recharge/appttb
 * key; a new call disposes the previous one before subscribing.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.text.TextUtils
import app.net.model.ErrorView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RechargeViewModel : BaseVM<RechargeWrapData>() {

    fun requestRecharge(ttbNums: Int,
                        currencyMoney: String,
                        payFee: String,
                        payChannelId: String,
                        itemCode: String,
                        errorView: ErrorView<String>?) {

        // type 3 and wap 1 are fixed for every call; currencyMoney and payFee go out as the
        // caller's strings, unchanged, and an empty itemCode is omitted.
        val paramsMap = HashMap<String, Any>().also {
            it["ttbNums"] = ttbNums
            it["type"] = 3
            it["wap"] = 1
            it["currencyMoney"] = currencyMoney
            it["payFee"] = payFee
            it["payChannelId"] = payChannelId
            if (!TextUtils.isEmpty(itemCode)) {
                it["itemCode"] = itemCode
            }
        }

        var subscription = subscriptionMap["recharge/appttb"]
        if (subscription != null && subscription.isDisposed.not()) {
            subscription.dispose()
        }

        val disposable = BTApp.getInstances().httpServer.appTtbRecharge(setPostParams(paramsMap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["recharge/appttb"] = null
                    // Only code 0 reaches observers; any other code, or a null response, just
                    // shows a message, so observers get no value in those cases.
                    if (it != null) {
                        if (it.code == 0) {
                            setData(RechargeWrapData(it))
                        } else {
                            errorView?.showErrorMsg(it.message)
                        }
                    } else {
                        errorView?.showErrorMsg("error")
                    }
                }, RechargeErrorHandler(errorView))

        subscriptionMap["recharge/appttb"] = disposable
    }
}
