/*
 * Holds the game detail screen's network calls: loading the game's details into the base data,
 * following the game and reserving it. Each call puts the gameId into a parameter map and first
 * disposes any still-pending request kept in subscriptionMap under the same key. It then runs the
 * request on the io scheduler and handles the reply on the main thread. On a reply or an error the
 * key is cleared. A code of 0 marks success; other codes and stream errors show a message through
 * the optional ErrorView.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.FollowGameResult
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.norteria.yiyuan.overseas.R

import app.net.model.ErrorView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GameDetailInfoVM : BaseVM<GameInfoResult>() {
    /**
     * 是否关注游戏应答
     */
    val followTypeResult : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Receives the data value of a successful reserve reply; it is created on first access.
     */
    val reserveGameResult : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }


    /**
     * Unlike the other calls, the server message is shown for every reply, successful or not, and
     * followType is posted only when code is 0.
     */
    fun followGame(errorView: ErrorView<String>?,gameId: Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        // Only one follow request runs at a time: a still-pending earlier one is disposed, so its
        // reply is never delivered.
        val oldDisposable: Disposable? = subscriptionMap["game/follow"]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val httpServer = BTApp.getInstances().httpServer
        // Called for its effect; its return value is not used, and the same params map is then
        // passed to the request.
        BasePresenter.buildGetParams(params)
        val disposable =
            httpServer.followGame(params)
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeOn(
                    Schedulers.io()
                ).subscribe({ followGameResult: FollowGameResult ->
                    val (code, followType, message) = followGameResult
                    // Once the reply arrives, the finished disposable is no longer kept under this
                    // key.
                    subscriptionMap["game/follow"] = null
                    errorView?.showErrorMsg(message)
                    if (code == 0) {
                        followTypeResult.postValue(followType)
                    }
                }) {
                    subscriptionMap["game/follow"] = null
                    errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                }
        // Stored after subscribe returns, so the next call for this key can cancel it while it is
        // still pending.
        subscriptionMap["game/follow"] = disposable
    }


    fun sendVoiceVerifyCode(errorView: ErrorView<String>?,gameId: Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        val oldDisposable: Disposable? =
            subscriptionMap["sms/app/sendVoiceVerifyCode"]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(params)
        // The request sent is getGameDetail; on code 0 the result becomes the view model's data
        // through setData.
        val disposable =
            httpServer.getGameDetail(params)
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(
                    Schedulers.io()
                ).subscribe({ result: GameInfoResult? ->
                    subscriptionMap["sms/app/sendVoiceVerifyCode"] = null
                    // A null result is ignored without any message.
                    if (result != null) {
                        if (result.code == 0) {
                            setData(result)
                        } else {
                            errorView?.showErrorMsg(result.message)
                        }
                    }
                }) {
                    subscriptionMap["sms/app/sendVoiceVerifyCode"] = null
                    errorView?.showErrorMsg(
                        BTApp.getInstances().getString(R.string.string_system_error)
                    )
                }
        subscriptionMap["sms/app/sendVoiceVerifyCode"] = disposable
    }

    /**
     * 预约
     *
     * @param gamme_id
     */
    fun reserveGame(errorView: ErrorView<String>?,gamme_id: Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = gamme_id
        val oldDisposable: Disposable? = subscriptionMap["game/reserve"]
        if (oldDisposable != null && !oldDisposable.isDisposed) {
            oldDisposable.dispose()
        }
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(params)
        val disposable =
            httpServer.reserveGame(params)
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(
                    Schedulers.io()
                ).subscribe({ reserveResult: ReserveRusult ->
                    val (code, message, data) = reserveResult
                    subscriptionMap["game/reserve"] = null
                    // Only a successful reply posts data; otherwise the server message is shown
                    // and the LiveData keeps its old value.
                    if (code == 0) {
                        reserveGameResult.postValue(data)
                    } else {
                        errorView?.showErrorMsg(message)
                    }
                }) {
                    subscriptionMap["game/reserve"] = null
                    // Any error in the stream shows the generic system error string rather than
                    // the throwable's text.
                    errorView?.showErrorMsg(
                        BTApp.getInstances().getString(R.string.string_system_error)
                    )

                }
        subscriptionMap["game/reserve"] = disposable
    }
}
