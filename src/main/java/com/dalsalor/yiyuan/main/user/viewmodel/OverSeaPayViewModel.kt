/*
 * Fetches overseas payment options and the fee for a chosen channel, and hands results to
 * observers through two LiveData holders. The ByTtb and ByCard entry points only build a parameter
 * map with a different type value and identifying field, then pass it to loadOverseasPays or
 * calculatePayFee. Each of those two keeps at most one request in flight under its own
 * subscriptionMap key: it disposes the earlier request, subscribes anew and stores the new handle,
 * and both callbacks clear the key. Failures and non-zero codes go to the optional ErrorView
 * instead of the LiveData.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.net.model.ErrorView
import app.net.model.PopupResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.pay.PayFreeBean
import com.dalsalor.yiyuan.bean.pay.PayTypeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OverSeaPayViewModel : BaseVM<PopupResult>() {

    /**
     * Created on the first read of payTypeList; every later read returns that same instance.
     */
    private val payTypeListLazy: Lazy<MutableLiveData<List<PayTypeBean>>> = lazy { MutableLiveData() }

    private val payFreeLazy : Lazy<MutableLiveData<PayFreeBean>> = lazy { MutableLiveData() }

    /**
     * Observers see a new value only when a load answers with code 0.
     */
    val payTypeList: MutableLiveData<List<PayTypeBean>>
        get() = payTypeListLazy.value

    val payFree: MutableLiveData<PayFreeBean>
        get() = payFreeLazy.value

    /**
     * Sends type 1 with ttbNums; the card variant sends type 2 with cardId instead, over the same
     * request path.
     */
    fun loadPayTypesByTtb(ttbNums: Int, errorView: ErrorView<String>?){
        val paramsMap = HashMap<String, Any?>().also {
            it["type"] = 1
            it["ttbNums"] = ttbNums
        }
        loadOverseasPays(paramsMap, errorView)
    }

    fun loadPayTypesByCard(cardId: Int, errorView: ErrorView<String>?){
        val paramsMap = HashMap<String, Any?>().also {
            it["type"] = 2
            it["cardId"] = cardId
        }
        loadOverseasPays(paramsMap, errorView)
    }

    /**
     * Calling again while a request is in flight drops the earlier one, so only the latest
     * parameters can post to payTypeList.
     */
    fun loadOverseasPays(paramsMap: HashMap<String, Any?>, errorView: ErrorView<String>?) {
        val disposable = subscriptionMap["overseas/getOverseasPays"]
        RxTransformers.disposeIfActive(disposable)
        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.buildGetParams(paramsMap as Map<String?, Any?>)
        val newDisposable = httpServer
                .getOverseasPays(paramsMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["overseas/getOverseasPays"] = null
                    val dataListModel = it
                    if (dataListModel.code == 0) {
                        // toMutableList copies the returned list, so the posted value is a list
                        // separate from the response's own.
                        payTypeList.postValue(dataListModel.dataList.toMutableList())
                    } else {
                        errorView?.showErrorMsg(dataListModel.message)
                    }
                }, {
                    subscriptionMap["overseas/getOverseasPays"] = null
                    errorView?.showErrorMsg("$it")
                })
        subscriptionMap["overseas/getOverseasPays"] = newDisposable
    }

    /**
     * An empty itemCode is left out of the map rather than sent blank; the card variant follows
     * the same rule.
     */
    fun requestPayFeeByTtb(ttbNums: Int, payChannelId: String, itemCode: String, errorView: ErrorView<String>?){
        val paramsMap = HashMap<String, Any?>().also {
            it["type"] = 1
            it["ttbNums"] = ttbNums
            it["payChannelId"] = payChannelId
            if (!TextUtils.isEmpty(itemCode)) {
                it["itemCode"] = itemCode
            }
        }
        calculatePayFee(paramsMap, errorView)
    }

    fun requestPayFeeByCard(cardId: Int, payChannelId: String, itemCode: String, errorView: ErrorView<String>?){
        val paramsMap = HashMap<String, Any?>().also {
            it["type"] = 2
            it["cardId"] = cardId
            it["payChannelId"] = payChannelId
            if (!TextUtils.isEmpty(itemCode)) {
                it["itemCode"] = itemCode
            }
        }
        calculatePayFee(paramsMap, errorView)
    }

    /**
     * Follows the same single-request rule as loadOverseasPays but under its own key, so a fee
     * request never cancels a pay-type load, and a pay-type load never cancels a fee request.
     */
    fun calculatePayFee(paramsMap: HashMap<String, Any?>, errorView: ErrorView<String>?) {
        val disposable = subscriptionMap["overseas/calculatePayFee"]
        RxTransformers.disposeIfActive(disposable)
        val newDisposable = BTApp.getInstances().httpServer
                .calculatePayFee(BasePresenter.buildPostBody(paramsMap as Map<String, Any>))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["overseas/calculatePayFee"] = null
                    val payFree = it
                    if (it.code == 0) {
                        // this.payFree is needed because the local payFree holds the whole
                        // response; only its data part is posted.
                        this.payFree.postValue(payFree.data)
                    } else {
                        errorView?.showErrorMsg(payFree.message)
                    }
                }, {
                    subscriptionMap["overseas/calculatePayFee"] = null
                    errorView?.showErrorMsg("$it")
                })
        subscriptionMap["overseas/calculatePayFee"] = newDisposable
    }
}
