/*
 * Loads a game's open server list into the base data, first cancelling any earlier load that is
 * still pending. Replies with code 0 are stored, and other codes show the server message. Stream
 * errors go to ErrorConsumer, which shows the error's text.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.OpenServerBean

import app.net.model.ErrorView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class OpenServerVM : BaseVM<OpenServerBean>() {

    /**
     * 游戏详情开服列表新版
     */
    fun fetchOpenServerList(errorView: ErrorView<String>?,gameId: Int) {
        val params = HashMap<String, Any>()
        // Sent with the lowercase key gameid, unlike the gameId key used in the game detail calls.
        params["gameid"] = gameId
        val openServerListTag = "gamedetail/getnewopenserverlist"
        val oldDisposable: Disposable? =
            subscriptionMap[openServerListTag]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val disposable =
            BTApp.getInstances().httpServer.getNewOpenServerList(setGetParams(params))
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeOn(Schedulers.io())
                .subscribe({ bean: OpenServerBean? ->
                    subscriptionMap[openServerListTag] = null
                    // A null bean is dropped without a message.
                    if (bean != null) {
                        if (bean.code == 0) {
                            setData(bean)
                        } else {
                            errorView?.showErrorMsg(bean.message)
                        }
                    }
                }, ErrorConsumer<Any>(errorView))
        subscriptionMap[openServerListTag] = disposable
    }

    /**
     * The error callback for the request; unlike a reply, an error does not clear the tag in
     * subscriptionMap.
     */
    internal class ErrorConsumer<T>(private val errorView: ErrorView<String>?) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            errorView?.showErrorMsg(throwable.toString())
        }
    }
}
