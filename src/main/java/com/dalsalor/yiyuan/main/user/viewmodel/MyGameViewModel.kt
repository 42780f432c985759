/*
 * Pages through the user's games list, ten per request, and pushes each page into pageData for
 * observers. refresh restarts at page 1, while loadNextPage asks for one past the last page
 * received. Only the newest request stays subscribed, and failures reach the given ErrorView as
 * text.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.util.RxTransformers
import app.net.model.ErrorView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MyGameViewModel: ViewModel() {
    /**
     * Set from the response's pageNo rather than from the requested number; because it starts at
     * 1, a loadNextPage before any load requests page 2.
     */
    private var page = 1
    val pageData = MutableLiveData<PageData<MyGameResult>>()
    private var disposable: Disposable? = null

    private fun loadPage(pageNo: Int, onError: ErrorView<String>) {
        // Disposing first means an earlier, slower response can never overwrite a newer page.
        RxTransformers.disposeIfActive(disposable)
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNo
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(map)
        disposable = httpServer.getMyGameList(map)
                .compose(RxTransformers.pageDataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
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
            errorView.showErrorMsg(throwable.toString())
        }
    }
}
