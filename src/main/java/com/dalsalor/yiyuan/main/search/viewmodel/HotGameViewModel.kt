/*
 * Fetches the hot-game page for the search screen and publishes it through BaseVM's setData. A
 * request still pending under the "search/hotgame" key in subscriptionMap is disposed before a new
 * one starts, so only the latest response reaches observers.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.search.SearchBean
import app.net.model.ErrorView
import app.util.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class HotGameViewModel : BaseVM<PageData<SearchBean>>() {

    fun loadHotGame(errorView: ErrorView<String>?, gameId: Int) {
        val params = HashMap<String, Any>()

        // A gameId of 0 means no gameId parameter is sent at all.
        if (gameId != 0) {
            params["gameId"] = gameId
        }

        // cancel a request that is still running
        val previous = subscriptionMap["search/hotgame"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        val subscribe = BTApp.getInstances().httpServer.getHotGames(setGetParams(params))
            .compose(RxTransformers.pageDataTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseModel ->
                    subscriptionMap["search/hotgame"] = null
                    // The key is cleared before setData, so a later call finds nothing left to
                    // dispose.
                    setData(baseModel)
                }, ErrorConsumer(errorView)
            )

        subscriptionMap["search/hotgame"] = subscribe
    }

    /**
     * Errors reach errorView as the throwable's toString text; with a null errorView they are
     * dropped.
     */
    private class ErrorConsumer internal constructor(private val errorView: ErrorView<String>?) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            errorView?.showErrorMsg(throwable.toString())
        }
    }
}
