/*
 * Backs MessageFragment: it loads pages of messages, fetches one message's detail, deletes a
 * message and posts a read message to RxBus. Each call runs its request on the io scheduler and
 * handles the reply on the main thread. It stores the request in subscriptionMap under a fixed
 * key, so a new call with the same key disposes the pending one. loadDetail and getMessageDetail
 * share the "message/get" key, so starting either one cancels the other's pending request. A reply
 * with code 0 goes to setData, to messageDetail or to the fragment. Any other code, and any thrown
 * error, ends in showErrorMsg.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment
import com.dalsalor.yiyuan.utils.RxBus
import com.norteria.yiyuan.overseas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MessageViewModel : BaseVM<MessageBean>() {

    var page: Int = 1
    /**
     * Sent as pageSize with every list request. It is public, so callers can change it.
     */
    var pageSize: Int = 10

    val messageDetail = MutableLiveData<MessageDetailBean>()

    /**
     * Deletes a message by its id. Only on code 0 is the same bean passed back to the fragment's
     * removeMessage.
     */
    fun deleteMessage(message: MessageBean.Data.Page.Result, activity: MessageFragment) {

        val params = HashMap<String, Any>()
        params["id"] = message.id

        val key = "message/remove"

        val disposable = subscriptionMap[key]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer.removeMessage(setGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    if (it.code == 0) {
                        activity.removeMessage(message)
                    } else {
                        activity.showErrorMsg(it.message)
                    }
                }, RemoveErrorHandler(activity))
    }

    /**
     * Posts the detail to messageDetail only when type is 1, which is the default. A successful
     * reply with any other type does nothing. It takes any BaseActivity, so its errors go through
     * MessageDetailErrorHandler and not through the fragment handlers.
     */
    fun loadDetail(id: Int, activity: BaseActivity, type: Int = 1) {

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
                    subscriptionMap[key] = null

                    if (it.code == 0) {
                        when (type) {
                            1 -> messageDetail.postValue(it)
                        }
                    } else {
                        activity.showErrorMsg(it.message)
                    }
                }, MessageDetailErrorHandler(activity))

    }

    fun getMessageDetail(id: Int, activity: MessageFragment, type: Int) {

        val params = HashMap<String, Any>()
        params["id"] = id

        // The detail's own key, so a pending removal is not disposed by opening a message.
        val key = "message/get"

        val disposable = subscriptionMap[key]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer.messageDetail(setGetParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null

                    if (it.code == 0) {
                        // Type 1 feeds observers of messageDetail. Every other type, for example
                        // 2, skips the LiveData and passes the detail straight to the fragment's
                        // handleMessageAction.
                        when (type) {
                            1 -> messageDetail.postValue(it)
                            else -> activity.handleMessageAction(it)
                        }
                    } else {
                        activity.showErrorMsg(it.message)
                    }
                }, RemoveFragmentErrorHandler(activity))
    }

    /**
     * Sends no type filter, and the page number in the reply is not read back into page.
     */
    fun getMessageList(activity: MessageFragment) {

        // page is sent as it stands. Nothing in this class changes it, so callers must set it
        // before loading another page.
        val map = mapOf(
                "pageNo" to page,
                "pageSize" to pageSize
        )

        val key = "message/listv2"
        val disposable = subscriptionMap[key]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        subscriptionMap[key] = BTApp.getInstances().httpServer.getMessageListV2(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    if (it.code == 0) {
                        setData(it)
                    } else {
                        activity.showErrorMsg(it.message)
                        // A non-zero code also ends the pull-to-refresh state, just as
                        // ListErrorHandler does for thrown errors.
                        activity.finishRefresh()
                    }
                }, ListErrorHandler(activity))

    }

    /**
     * Makes no network call. It only hands the bean to RxBus.util.post for whatever listens there.
     */
    fun readMessage(bean: MessageDetailBean) {
        RxBus.util.post(bean)
    }

    /**
     * All four handlers below ignore the Throwable and show the same connection-timeout text. They
     * differ only in the type they report to, and ListErrorHandler also calls finishRefresh.
     */
    class RemoveErrorHandler(private val fragment: MessageFragment) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            fragment.showErrorMsg(BTApp.getInstances().getString(R.string.xml_server_connect_time_out_please_check))
        }

    }

    /**
     * Typed as BaseActivity to match the receiver that loadDetail accepts.
     */
    class MessageDetailErrorHandler(private val activity: BaseActivity) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            activity.showErrorMsg(BTApp.getInstances().getString(R.string.xml_server_connect_time_out_please_check))
        }

    }

    class RemoveFragmentErrorHandler(private val fragment: MessageFragment) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            fragment.showErrorMsg(BTApp.getInstances().getString(R.string.xml_server_connect_time_out_please_check))
        }

    }

    class ListErrorHandler(private val fragment: MessageFragment) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            // Ends the refresh after the error text so the list does not stay in its loading
            // state.
            fragment.showErrorMsg(BTApp.getInstances().getString(R.string.xml_server_connect_time_out_please_check))
            fragment.finishRefresh()
        }

    }

}
