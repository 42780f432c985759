/*
 * Loads one page of a recharge list from the HTTP server and publishes it through the base view
 * model's setData, wrapped with its page number. Errors go to an optional ErrorView callback.
 * Requests are keyed by URL in subscriptionMap, so only the latest load for that URL delivers a
 * result.
 */
package com.dalsalor.yiyuan.TTBLIST

import app.net.model.ErrorView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.bean.recharge.TBBListBeanWarp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class TBBListViewModel : BaseVM<TBBListBeanWarp>() {


    fun loadRechargeList(page: Int, callback: ErrorView<String?>?) {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = page
        map["pageSize"] = 20
        val url = "recharge/ttblist"
        val subscription = subscriptionMap[url]
        // A request still in flight for this URL is disposed first, so a slow earlier page cannot
        // overwrite a newer one.
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
        // The request runs on the io scheduler and its result is handled on the main thread. On
        // success the map entry is cleared, because that subscription has finished.
        subscriptionMap[url] = BTApp.getInstances()
            .httpServer
            .getTtbList(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ balanceList: TBBListBean? ->
                subscriptionMap[url] = null
                balanceList?.let {
                    // Code 0 counts as success. Any other code shows the server's message, and a
                    // null body shows the fixed text error.
                    if (it.code == 0) {
                        setData(TBBListBeanWarp(balanceList, page))
                    } else {
                        callback?.showErrorMsg(balanceList.message)
                    }
                } ?: apply {
                    callback?.showErrorMsg("error")
                }
            }, ErrorConsumer(callback))

    }

    /**
     * Turns any stream error into the throwable's toString text and passes it to the callback, if
     * one was given.
     */
    class ErrorConsumer(private val callback: ErrorView<String?>?) : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            callback?.showErrorMsg(throwable.toString())
        }
    }
}
