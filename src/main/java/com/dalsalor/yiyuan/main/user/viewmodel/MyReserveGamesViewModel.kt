/*
 * Pages through the user's reserved games, ten per request with the app token added, and posts
 * each page into pageData. Separately, it sends reserve requests whose responses go to
 * reserveData. Each stream keeps its own Disposable, so a page load and a reserve request can run
 * together, while a new call of the same kind cancels the previous one. Both report failures to
 * the caller's ErrorView as the throwable's text.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.util.AppHelper
import app.util.RxTransformers
import app.net.model.ErrorView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MyReserveGamesViewModel: ViewModel() {
    /**
     * Set from each successful page response; loadNextPage asks for this value plus one. refresh
     * requests page 1, but page itself changes only when that response arrives.
     */
    private var page = 1
    val pageData = MutableLiveData<PageData<MyReserveGamesResult>>()
    val reserveData = MutableLiveData<ReserveRusult>()
    private var disposable: Disposable? = null
    private var reserveDisposable: Disposable? = null

    private fun loadPage(pageNo: Int, onError: ErrorView<String>) {
        // Starting a page load cancels a running page load; reserve requests are tracked separately.
        RxTransformers.disposeIfActive(disposable)
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = pageNo
        // Unlike the reserve request, the page query also carries the user token from AppHelper.
        map["token"] = AppHelper.getToken()
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(map)
        disposable = httpServer.getMyReserveGames(map)
                .compose(RxTransformers.pageDataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    page = it.pageNo
                    pageData.postValue(it)
                }, MyReserveGamesViewModel.ErrorConsumer(onError))
    }

    fun loadNextPage(onError: ErrorView<String>) {
        loadPage(page + 1, onError)
    }

    fun refresh(onError: ErrorView<String>) {
        loadPage(1, onError)
    }

    /**
     * Sends a reserve request for gameId and posts the result to reserveData; it cancels any
     * reserve request in progress, which then never posts.
     */
    fun loadReserveStatus(gameId: String, onError: ErrorView<String>) {
        RxTransformers.disposeIfActive(reserveDisposable)
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(map)
        // No pageDataTransformer is applied here, so the raw ReserveRusult is posted; the request
        // is subscribed on the io scheduler and its result is delivered on the main thread.
        reserveDisposable = httpServer.reserveGame(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    reserveData.postValue(it)
                }, MyReserveGamesViewModel.ErrorConsumer2(onError))
    }

    private class ErrorConsumer internal constructor(private val errorView: ErrorView<String>) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            errorView.showErrorMsg(throwable.toString())
        }
    }

    /**
     * Same behaviour as ErrorConsumer; only the reserve request uses it.
     */
    private class ErrorConsumer2 internal constructor(private val errorView: ErrorView<String>) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            errorView.showErrorMsg(throwable.toString())
        }

    }
}
