/*
 * Loads pages of room notices for a given tid from the HTTP server and publishes each page through
 * noticeLiveData. loadFirstPage and loadNextPage both go through one private loader. That loader
 * first disposes any still-active request stored under the same subscriptionMap key, so only the
 * newest request can deliver. The current page number comes from the server's response, so
 * loadNextPage relies on an earlier successful load. Failures reach the caller's ErrorView as the
 * throwable's text.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean

import app.net.model.ErrorView
import app.util.RxTransformers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap

class NimNoticeListViewModel : BaseViewModel() {


    val noticeLiveData: MutableLiveData<PageData<NimNoticeBean>> by lazy {
        MutableLiveData()
    }
    /**
     * Starts at 1, so calling loadNextPage before any page has arrived requests page 2.
     */
    private var pageNo: Int = 1
    private var params = HashMap<String, Any>()


    init {
        // Page size stays 5 for every request; pageNo and tid in this shared map are overwritten
        // on each load.
        params["pageSize"] = 5
    }


    private fun loadNoticePage(pageNo: Int, tid: String, onError: ErrorView<String>) {
        // Cancel a request for this list that may still be running
        var disposable = subscriptionMap["yunXinImApp/getRoomNoticeList"]
        RxTransformers.disposeIfActive(disposable)

        params["pageNo"] = pageNo
        params["tid"] =tid

        disposable = BTApp
            .getInstances()
            .httpServer
            .getNimRoomNoticeList(setGetParams(params))
            .compose(RxTransformers.dataTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { it: PageData<NimNoticeBean> ->
                    subscriptionMap["yunXinImApp/getRoomNoticeList"] = null
                    // Takes the page number the server reports, e.g. once page 3 arrives the next
                    // loadNextPage asks for page 4.
                    this.pageNo = it.pageNo
                    noticeLiveData.postValue(it)
                },
                ErrorHandler(onError)
            )
        // Kept under the key so a later load can cancel this request; the success callback clears
        // it again.
        subscriptionMap["yunXinImApp/getRoomNoticeList"] = disposable
    }


    fun loadNextPage(tid: String, onError: ErrorView<String>) {
        loadNoticePage(pageNo + 1, tid, onError)
    }

    fun loadFirstPage(tid: String,onError: ErrorView<String>) {
        loadNoticePage(1, tid, onError)
    }

    private class ErrorHandler(private val onError: ErrorView<String>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            onError.showErrorMsg(throwable.toString())
        }

    }

}
