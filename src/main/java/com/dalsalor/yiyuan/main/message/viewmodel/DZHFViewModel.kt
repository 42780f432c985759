/*
 * Loads pages of a typed message list and the detail of single messages from the HTTP service for
 * DianzanHuifuFragment. Each request runs on the io scheduler and its callbacks run on the main
 * thread. List replies go to BaseVM's setData and detail replies go to the messageDetail LiveData.
 * Each request is kept in subscriptionMap under a fixed key, and a new call with that key disposes
 * the pending one, so only the latest list load or detail load delivers.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment
import com.norteria.yiyuan.overseas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * describe: 点赞回复
 */
class DZHFViewModel : BaseVM<MessageBean>() {

    /**
     * Last page number the server confirmed. It changes only on a successful list reply, so a
     * failed load leaves it untouched.
     */
    var pageNo: Int = 1
    private val pageSize: Int = 10

    val messageDetail = MutableLiveData<MessageDetailBean>()

    /**
     * Fetches the detail of message id under the "message/get" key and posts it to messageDetail
     * when code is 0. On a non-zero code or a thrown error it shows a message on the fragment.
     */
    fun likeMessage(id: Int, activity: DianzanHuifuFragment, index: Int) {

        val params = HashMap<String, Any>()
        params["id"] = id

        val key = "message/get"

        val disposable = subscriptionMap[key]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer.messageDetail(setGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Drops the finished request from the map once its reply has arrived.
                    subscriptionMap[key] = null

                    if (it.code == 0) {
                        messageDetail.postValue(it)
                    } else {
                        activity.showErrorMsg(it.message)
                    }
                }, DetailErrorHandler(activity))

    }

    /**
     * 获取对应类别的消息列表
     */
    fun loadList(activity: DianzanHuifuFragment, type: Int, page: Int) {

        val map = mapOf(
                "pageNo" to page,
                "pageSize" to pageSize,
                "type" to type
        )

        // Refresh, load-more and reload all share this key, so a refresh started during a
        // load-more disposes the load-more.
        val key = "message/listv2"
        val disposable = subscriptionMap[key]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer.getMessageListV3(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    if (it.code == 0) {
                        // Taken from the reply, not from the requested page, so loadMore counts on
                        // from what the server returned.
                        pageNo = it.data.page.pageNo
                        setData(it)
                    } else {
                        activity.showErrorMsg(it.message)
                        // A non-zero code ends the fragment's refresh and load-more state, just as
                        // ListErrorHandler does for thrown errors.
                        activity.finishRefreshAndLoadMore()
                    }
                }, ListErrorHandler(activity))

    }

    /**
     * Asks for the page after the last confirmed one. With pageNo 3 it requests page 4, and if
     * that fails pageNo stays 3, so the next call retries page 4.
     */
    fun loadMore(activity: DianzanHuifuFragment, type: Int) {
        loadList(activity, type, pageNo + 1)
    }

    /**
     * Starts over from page 1. pageNo becomes 1 only after that reply succeeds.
     */
    fun refresh(activity: DianzanHuifuFragment, type: Int) {
        loadList(activity, type, 1)
    }

    /**
     * Reloads the current pageNo without moving forward.
     */
    fun loadMessages(activity: DianzanHuifuFragment, type: Int) {
        loadList(activity, type, pageNo)
    }


    /**
     * Shows the same connection-timeout text for every Throwable, whatever its cause.
     */
    class DetailErrorHandler(private val fragment: DianzanHuifuFragment) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            fragment.showErrorMsg(BTApp.getInstances().getString(R.string.xml_server_connect_time_out_please_check))
        }

    }

    /**
     * Unlike DetailErrorHandler, it also ends the fragment's refresh and load-more state.
     */
    class ListErrorHandler(private val fragment: DianzanHuifuFragment) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            fragment.showErrorMsg(BTApp.getInstances().getString(R.string.xml_server_connect_time_out_please_check))
            fragment.finishRefreshAndLoadMore()
        }

    }

}
