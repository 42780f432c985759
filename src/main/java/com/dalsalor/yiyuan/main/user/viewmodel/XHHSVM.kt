/*
 * Loads pages of recyclable game-user records and asks the server to recycle one of them. Page
 * results go to observers through setData, while recycle successes go to the separate
 * recycleResult LiveData. Each operation keeps one request in flight under its own subscriptionMap
 * key: it disposes the earlier request before subscribing and stores the new handle afterwards.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.model.ErrorView
import app.net.model.PopupResult
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XHHSVM : BaseVM<XHHSBean>() {

    val recycleResult: MutableLiveData<PopupResult> = MutableLiveData()

    fun loadRecycleList(page: Int, errorView: ErrorView<String>?) {

        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = page
        // Page size is fixed at 20; only pageNo varies between calls.
        map["pageSize"] = 20

        // 判断之前是否还有该查询，有的话先取消
        val subscription = subscriptionMap["gameuser/recyclelist"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }

        val disposable = BTApp.getInstances().httpServer.getGameUserRecordList(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["gameuser/recyclelist"] = null
                if (it != null) {
                    if (it.code == 0) {
                        // The requested page number is stamped on the result before setData, so
                        // observers know which page the data answers.
                        it.requestPage = page
                        setData(it)
                    } else {
                        errorView?.showErrorMsg(it.message)
                    }
                } else {
                    errorView?.showErrorMsg("error")
                }
            }, XHHSListErrorHandler(errorView))

        subscriptionMap["gameuser/recyclelist"] = disposable
    }

    /**
     * callback receives only codes 3 and 4, and is called before the message is shown; code 0 goes
     * to recycleResult, and any other code only shows the message.
     */
    fun recycleGameUser(gameUserId: String,
                        errorView: ErrorView<String>?,
                        callback: (Int) -> Unit) {

        val map: MutableMap<String, Any> = HashMap()
        map["gameUserId"] = gameUserId

        // 判断之前是否还有该查询，有的话先取消
        val subscription = subscriptionMap["gameuser/recycle"]
        if (subscription != null &&  !subscription.isDisposed) {
            subscription.dispose()
        }

        val disposable = BTApp.getInstances().httpServer.redeemGameUser(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["gameuser/recycle"] = null
                if (it != null) {
                    if (it.code == 0) {
                        // A second recycle call made before this one answers disposes it, so only
                        // the latest gameUserId can post here.
                        recycleResult.postValue(it)
                    } else if (it.code == 3 || it.code == 4) {
                        callback.invoke(it.code)
                        errorView?.showErrorMsg(it.message)
                    } else {
                        errorView?.showErrorMsg(it.message)
                    }
                } else {
                    // A null response, like a transport failure handled by
                    // XHHSRecycleErrorHandler, shows only "error".
                    errorView?.showErrorMsg("error")
                }
            }, XHHSRecycleErrorHandler(errorView))

        subscriptionMap["gameuser/recycle"] = disposable
    }

}
