/*
 * Queries the status of one order and delivers the response through setData. A missing response or
 * an error becomes a PopupResult with code 1, so observers handle every outcome on the same
 * channel.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.net.model.PopupResult
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QueryViewModel : BaseVM<PopupResult>() {

    fun queryOrderStatus(orderId: String) {

        // 构造要查询的实体
        val map: HashMap<String, Any> = HashMap()
        map["orderId"] = orderId

        // 判断之前是否还有查询，有的话先取消
        var subscription = subscriptionMap["recharge/ttborderstatus"]
        if (subscription != null && subscription.isDisposed.not()) {
            subscription.dispose()
        }

        // The new handle is stored under the key so that the next call can dispose it if it is
        // still running.
        val disposable = BTApp.getInstances().httpServer.getTtbOrderStatus(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["recharge/ttborderstatus"] = null
                // A null response and a failed request give observers the same code-1 result, so
                // they cannot tell the two apart.
                if (it != null) {
                    setData(it)
                } else {
                    val popupResult = PopupResult()
                    popupResult.code = 1
                    setData(popupResult)
                }
            }, {
                val popupResult = PopupResult()
                popupResult.code = 1
                setData(popupResult)
            })

        subscriptionMap["recharge/ttborderstatus"] = disposable
    }
}
