/*
 * Holds the chat room screen's observable UI state and wraps the room's HTTP calls for entering,
 * the shortcut bar, message count, reporting and recall. Each call stores its running subscription
 * in subscriptionMap under its endpoint key. It disposes the earlier subscription first, so at
 * most one request per endpoint stays live. enterRoom delivers its result through the
 * enterChartRoom LiveData. The suspend functions bridge Rx to coroutines by resuming the
 * continuation from the success consumer, the error consumer or the dispose hook.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.net.model.PopupResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.yiyuan.overseas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ChartRoomViewModel : BaseVM<PopupResult>() {
    val loading: ObservableField<Boolean> = ObservableField(false)
    val visible: ObservableField<Boolean> = ObservableField(false)
    //new message hint
    val newMessageHint: ObservableField<String> = ObservableField("1${BTApp.getInstances().getString(R.string.string_new_message)}")

    val draftText: ObservableField<String> = ObservableField("")
    val sticky: ObservableField<Boolean> = ObservableField(false)

    /**
     * Created lazily; observers receive either the server's bean or the failure bean built in
     * enterRoom.
     */
    val enterChartRoom by lazy { MutableLiveData<EnterChartBean>() }

    fun enterRoom(tid: String) {
        val args = HashMap<String, Any>()
        args["tid"] = tid
        // Disposing the previous enterRoom request means a quick second call cancels the first
        // one's delivery.
        val subscription = subscriptionMap["yunXinImApp/enterRoom"]
        RxTransformers.disposeIfActive(subscription)
        // subscribeOn runs the request on the io scheduler, while observeOn brings both callbacks
        // back to the main thread.
        val snapShot = BTApp.getInstances().httpServer.enterNimRoom(setPostParams(args))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ t: EnterChartBean? ->
                    subscriptionMap["yunXinImApp/enterRoom"] = null
                    // The map entry is cleared first to mark the request finished; postValue hands
                    // the bean to observers on the next main-loop pass.
                    enterChartRoom.postValue(t)
                }, {
                    subscriptionMap["yunXinImApp/enterRoom"] = null
                    // Failure placeholder built from -1 and empty values, so observers get a
                    // non-null bean even on error.
                    val failBean = EnterChartBean(-1, "", "", -1, EnterChartBean.ErrorBean("", "", ""), arrayListOf())
                    enterChartRoom.postValue(failBean)
                })
        // Kept so that the next enterRoom call can dispose this request.
        subscriptionMap["yunXinImApp/enterRoom"] = snapShot
    }

    //<editor-fold desc=" fetch shortcut bar info">
    suspend fun fetchShortcutBar(tid: String) = suspendCancellableCoroutine<BaseDataModel<MutableList<NimQuickBean>>?> {
        // The tid is sent as a GET parameter via setGetParams, unlike the POST calls below.
        val args = HashMap<String, Any>()
        args["tid"] = tid
        val subscription = subscriptionMap["yunXinImApp/getShortcutBarList"]
        // Disposing the earlier request resumes its coroutine with null; after the screen is gone
        // its cancelled coroutine ignores that.
        RxTransformers.disposeIfActive(subscription)
        // Success resumes with the model, while errors and disposal resume with null. Callers must
        // therefore treat null as failure or cancellation. This chain sets no subscribeOn, only
        // main-thread delivery.
        val snapShot = BTApp.getInstances().httpServer.getNimShortcutBarList(setGetParams(args))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { it.resume(null) }
                .subscribe(ShortcutBarSuccessHandler(it), ShortcutBarErrorHandler(it))
        // Saved under the endpoint key so that a later fetchShortcutBar disposes this request.
        subscriptionMap["yunXinImApp/getShortcutBarList"] = snapShot
    }

    /**
     * Resumes the suspended fetchShortcutBar caller with the server model.
     */
    class ShortcutBarSuccessHandler(private val cont: Continuation<BaseDataModel<MutableList<NimQuickBean>>?>) : Consumer<BaseDataModel<MutableList<NimQuickBean>>> {
        override fun accept(baseModel: BaseDataModel<MutableList<NimQuickBean>>) {
            cont.resume(baseModel)
        }
    }

    /**
     * Turns any error into a null result rather than throwing into the coroutine.
     */
    class ShortcutBarErrorHandler(private val cont: Continuation<BaseDataModel<MutableList<NimQuickBean>>?>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            cont.resume(null)
        }
    }
    //</editor-fold>

    /**
     * 获取房间留言
     */
    suspend fun fetchRoomMessageCount(tid: String) = suspendCancellableCoroutine<PopupResult?> {
        val args = HashMap<String, Any>()
        args["tid"] = tid
        val subscription = subscriptionMap["yunXinImApp/roomMessageCount"]
        RxTransformers.disposeIfActive(subscription)
        // A POST with only tid; the caller gets null on error or when a newer call disposes this
        // one.
        val snapShot = BTApp.getInstances().httpServer.countRoomMessages(setPostParams(args))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { it.resume(null) }
                .subscribe(RoomMessageCountSuccessHandler(it), RoomMessageCountErrorHandler(it))
        subscriptionMap["yunXinImApp/roomMessageCount"] = snapShot
    }

    /**
     * Resumes fetchRoomMessageCount with the server result.
     */
    class RoomMessageCountSuccessHandler(private val cont: Continuation<PopupResult?>) : Consumer<PopupResult> {
        override fun accept(baseModel: PopupResult) {
            cont.resume(baseModel)
        }
    }

    /**
     * Any error becomes null for the fetchRoomMessageCount caller.
     */
    class RoomMessageCountErrorHandler(private val cont: Continuation<PopupResult?>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            cont.resume(null)
        }
    }


    /**
     * 举报
     */
    suspend fun reportUser(tid: String, accid: String, type: Int, content: String, msgId: Long) = suspendCancellableCoroutine<PopupResult?> {
        // Immutable map of the five report fields, passed to setPostParams; msgid stays a Long and
        // type an Int.
        val args = mapOf(
                "accid" to accid,
                "type" to type,
                "tid" to tid,
                "content" to content,
                "msgid" to msgId
        )
        val subscription = subscriptionMap["yunXinImApp/reportUser"]
        RxTransformers.disposeIfActive(subscription)
        // Like the other suspend calls, this resumes with null on error or disposal.
        val snapShot = BTApp.getInstances().httpServer.reportNimUser(setPostParams(args))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { it.resume(null) }
                .subscribe(ReportUserSuccessHandler(it), ReportUserErrorHandler(it))
        subscriptionMap["yunXinImApp/reportUser"] = snapShot
    }

    /**
     * Resumes reportUser with the server result.
     */
    class ReportUserSuccessHandler(private val cont: Continuation<PopupResult?>) : Consumer<PopupResult> {
        override fun accept(baseModel: PopupResult) {
            cont.resume(baseModel)
        }
    }

    /**
     * Maps any report failure to null.
     */
    class ReportUserErrorHandler(private val cont: Continuation<PopupResult?>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            cont.resume(null)
        }
    }

    /**
     * Message recall.
     */
    suspend fun recallMessage(message: IMMessage, type: Int, accid: String, managerId: String) = suspendCancellableCoroutine<PopupResult?> {

        // deleteMsgid, timetag and tid come from the message's serverId, time and sessionId. Only
        // accid, recallType and managerId come from the caller.
        val args = mapOf(
                "deleteMsgid" to message.serverId,
                "timetag" to message.time,
                "accid" to accid,
                "tid" to message.sessionId,
                "recallType" to type,
                "managerId" to managerId
        )
        val subscription = subscriptionMap["yunXinImApp/messageRecall"]
        RxTransformers.disposeIfActive(subscription)
        val snapShot = BTApp.getInstances().httpServer.recallMessage(setPostParams(args))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { it.resume(PopupResult().apply { this.code = -1 }) }
                .subscribe(MessageRecallSuccessHandler(it), MessageRecallErrorHandler(it))
        subscriptionMap["yunXinImApp/messageRecall"] = snapShot
    }

    /**
     * Resumes recallMessage with the server result.
     */
    class MessageRecallSuccessHandler(private val cont: Continuation<PopupResult?>) : Consumer<PopupResult> {
        override fun accept(baseModel: PopupResult) {
            cont.resume(baseModel)
        }
    }

    /**
     * Builds the same code -1 failure result as the dispose hook.
     */
    class MessageRecallErrorHandler(private val cont: Continuation<PopupResult?>) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            cont.resume(PopupResult().apply {
                this.code = -1
            })
        }
    }
}
