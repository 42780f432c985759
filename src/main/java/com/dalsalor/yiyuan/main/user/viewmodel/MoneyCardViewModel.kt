/*
 * Loads savings-card lists, the user's card, order status and purchase results, and exposes each
 * through its own MutableLiveData or the inherited setData. Every method builds a parameter map,
 * passes it through setPostParams or setGetParams, subscribes to an httpServer call, and receives
 * results on the main thread. Requests are stored in the inherited subscriptionMap. Every method
 * except queryInvestCardOrderStatus uses one shared key, so starting any of them disposes
 * whichever of them is still pending. Results with code 0 are posted to LiveData, while non-zero
 * codes, null responses and errors go to the optional ErrorView callback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.net.model.ErrorView
import app.net.model.PopupResult
import app.util.RxTransformers

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.bean.card.UserCardBean
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.norteria.yiyuan.overseas.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * @Describe 省钱卡数据处理
 */
class MoneyCardViewModel : BaseVM<List<MoneyCardBean>>() {
    /**
     * Filled by loadMoneyCards with the list produced by RxTransformers.dataTransformer.
     */
    val cardList = MutableLiveData<List<MoneyCardBean>>()
    /**
     * Holds each successful recharge response, wrapped in RechargeWrapData.
     */
    val rechargeWrapData = MutableLiveData<RechargeWrapData>()
    val userCard = MutableLiveData<UserCardBean>()
    /**
     * Receives the loadPrepareResult response when its code is 0.
     */
    val prepareResult = MutableLiveData<PopupResult>()
    /**
     * Receives the queryInvestCardOrderStatus response when its code is 0.
     */
    val investCardStatus = MutableLiveData<PopupResult>()

    /**
     * 获取省钱卡列表
     */
    fun loadMoneyCards(callback: ErrorView<String>?) {
        // No request fields are set here; the empty map goes to setPostParams as is.
        val params = HashMap<String, Any>()

        // This key is shared with loadCardPage, loadUserCard, recharge and loadPrepareResult, so
        // calling any of them cancels a pending list load.
        val oldSubscription = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = BTApp.getInstances().httpServer.getInvestCardList(setPostParams(params))
                .compose(RxTransformers.dataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                    cardList.postValue(it)
                }, {
                    // Any error is reported with the fixed text "error" rather than a localized
                    // string.
                    callback?.showErrorMsg("error")
                })
    }

    fun loadCardPage() {
        val params = HashMap<String, Any>()

        val oldSubscription = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        // Unlike loadMoneyCards, this page variant takes result from dataPage and hands it to
        // setData, the inherited holder typed as a list of cards.
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = BTApp.getInstances().httpServer.getInvestCardPage(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ baseModel ->
                    subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                    setData(baseModel.dataPage.result)
                }, {
                })
    }

    fun loadUserCard(callback: ErrorView<String>?) {
        val params = HashMap<String, Any>()

        val oldSubscription = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        // Uses setGetParams rather than setPostParams, unlike the other requests in this class.
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = BTApp.getInstances().httpServer.getInvestCardUserInfo(setGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                    // A null response is reported as a system error, and a non-zero code shows the
                    // server's message.
                    if (it != null) {
                        if (it.code == 0) {
                            userCard.postValue(it.data)
                        } else {
                            callback?.showErrorMsg(it.message)
                        }
                    } else {
                        callback?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                    }
                }, {
                    // Transport errors show the throwable's own message.
                    callback?.showErrorMsg(it.message)
                })
    }

    /**
     * 查询投资卡订单状态信息
     * @param orderId 订单号
     * @param callback 错误回调
     */
    fun queryInvestCardOrderStatus(orderId: String, callback: ErrorView<String>?){
        val params = HashMap<String, Any>()
        params["orderId"] = orderId

        // Uses its own key, so the card requests neither cancel an order status query nor are
        // cancelled by it.
        val oldSubscription = subscriptionMap["investcard/investCardOrderStatus"]
        // With no entry the expression is null rather than false, so dispose is skipped.
        if(oldSubscription?.isDisposed == false) oldSubscription.dispose()

        subscriptionMap["investcard/investCardOrderStatus"] = BTApp.getInstances().httpServer.getInvestCardOrderStatus(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                subscriptionMap["investcard/investCardOrderStatus"] = null
                if(it != null){
                    if(it.code == 0){
                        investCardStatus.postValue(it)
                    } else {
                        callback?.showErrorMsg(it.message)
                    }
                } else {
                    callback?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                }
            }, {
                callback?.showErrorMsg(it.message)
            })
    }

    fun recharge(cardId: Int, currencyMoney: String, payFee: String, payChannelId: String, itemCode: String, callback: ErrorView<String>?) {
        val params = HashMap<String, Any>()

        params["cardId"] = cardId
        // type and wap are fixed at 3 and 1 for every card purchase.
        params["type"] = 3
        params["wap"] = 1
        params["currencyMoney"] = currencyMoney
        params["payFee"] = payFee
        params["payChannelId"] = payChannelId
        // itemCode is sent only when non-empty. For example, an empty itemCode leaves the key out
        // of the map entirely rather than sending a blank value.
        if (!TextUtils.isEmpty(itemCode)) params["itemCode"] = itemCode

        val oldSubscription = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = BTApp.getInstances().httpServer.buyInvestCard(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                    if (it != null) {
                        if (it.code == 0) {
                            // The raw response is wrapped, so observers receive one
                            // RechargeWrapData for each successful purchase.
                            rechargeWrapData.postValue(RechargeWrapData(it))
                        } else {
                            callback?.showErrorMsg(it.message)
                        }
                    } else {
                        callback?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                    }
                }, {
                    callback?.showErrorMsg(it.message)
                })
    }

    fun loadPrepareResult(callback: ErrorView<String>?) {
        val params = HashMap<String, Any>()

        val oldSubscription = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        // Calls receiveInvestCardAward with no fields of its own, and publishes a code-0 result as
        // prepareResult.
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = BTApp.getInstances().httpServer.receiveInvestCardAward(setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                    if (it != null) {
                        if (it.code == 0) {
                            prepareResult.postValue(it)
                        } else { callback?.showErrorMsg(it.message)
                        }
                    } else {
                        callback?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                    }
                }, {
                    callback?.showErrorMsg(it.message)
                })
    }
}
