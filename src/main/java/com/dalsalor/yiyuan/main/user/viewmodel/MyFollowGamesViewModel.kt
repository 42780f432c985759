/*
 * Pages through the followed-games list ten entries per request and posts each result to pageData.
 * refresh and loadNextPage both go through loadPage, which keeps one request alive at a time.
 * Failures show on the caller's ErrorView as the throwable's text.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.util.RxTransformers
import app.net.model.ErrorView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MyFollowGamesViewModel : ViewModel() {
    private var page = 1
    val pageData = MutableLiveData<PageData<MyFollowGamesResult>>()
    /**
     * Handle of the only page request kept alive; it is replaced on every loadPage call.
     */
    private var disposable: Disposable? = null

    private fun loadPage(pageNo: Int, onError: ErrorView<String>) {
        RxTransformers.disposeIfActive(disposable)
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNo
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(map)
        disposable = httpServer.getFollowGameList(map)
                .compose(RxTransformers.pageDataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // page moves only here, on success, so after a failed loadNextPage the next
                    // call asks for the same page number again.
                    page = it.pageNo
                    pageData.postValue(it)
                }, ErrorConsumer(onError))
    }

    fun loadNextPage(onError: ErrorView<String>) {
        loadPage(page + 1, onError)
    }

    fun refresh(onError: ErrorView<String>) {
        loadPage(1, onError)
    }

    private class ErrorConsumer internal constructor(private val errorView: ErrorView<String>) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            // Throwable.toString() gives the exception class name followed by its message, not the
            // message alone.
            errorView.showErrorMsg(throwable.toString())
        }
    }
}
