/*
 * Loads a group's detail into detailLiveData and tracks the latest notice in newNoticeLiveData.
 * NoticeHelper keys are built from the room id, notice id, create time and NIM account.
 * fetchGroupDetail disposes any earlier detail request before starting a new one. clearNoticeFlag
 * acts only once a notice posted by cacheNotice has reached newNoticeLiveData.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.main.chat.helper.NoticeHelper
import com.dalsalor.yiyuan.manager.NimManager
import app.util.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class NimGroupDetailViewModel : BaseVM<NinGroupDetailBean>() {

    val detailLiveData by lazy { MutableLiveData<NinGroupDetailBean>() }

    val newNoticeLiveData by lazy { MutableLiveData<EnterChartBean.DataList.Notice>() }

    /**
     * Errors are swallowed by IgnoreErrorHandler, so detailLiveData simply gets no update on
     * failure.
     */
    fun fetchGroupDetail(tid: String) {
        val subscription = subscriptionMap["yunXinImApp/getRoomDetail"]
        RxTransformers.disposeIfActive(subscription)
        val args = HashMap<String, Any>()
        args["tid"] = tid
        // Composing with dataTransformer yields a NinGroupDetailBean stream, as the subscriber's
        // parameter type shows.
        val snapShot = BTApp.getInstances().httpServer.getNimRoomDetail(setGetParams(args))
                .compose(RxTransformers.dataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: NinGroupDetailBean ->
                    subscriptionMap["yunXinImApp/getRoomDetail"] = null
                    detailLiveData.postValue(t)
                }, IgnoreErrorHandler)
        subscriptionMap["yunXinImApp/getRoomDetail"] = snapShot
    }

    /**
     * Caches this notice item to [NoticeHelper] and posts it to [newNoticeLiveData].
     */
    fun cacheNotice(pushContentOrNull: String?, bean: EnterChartBean.DataList.Notice) {
        // Null or empty push content means the notice is neither cached nor posted.
        if (TextUtils.isEmpty(pushContentOrNull)) {
            return
        }
        // Without an account or a room id no key can be built, so the method returns silently.
        val account = NimManager.getInstanceLazy().account ?: return
        val roomId = bean.roomId ?: return
        // Same key recipe as clearNoticeFlag; both must pass the same fields in the same order to
        // address one entry.
        val key = NoticeHelper.getLazy().buildKey(roomId, bean.id, bean.createTime, account)
        // applyShowState runs on the bean first, and then that same instance is posted.
        newNoticeLiveData.postValue(bean.also { NoticeHelper.getLazy().applyShowState(key, it) })
    }

    /**
     * Clear notice flag.
     */
    fun clearNoticeFlag() {
        val account = NimManager.getInstanceLazy().account ?: return
        // Uses the last delivered notice and returns when none has arrived yet.
        val item = newNoticeLiveData.value ?: return
        val roomId = item.roomId ?: return
        val key = NoticeHelper.getLazy().buildKey(roomId, item.id, item.createTime, account)
        // Marks the notice as not shown under the key it was cached with.
        NoticeHelper.getLazy().setShown(key, false)
    }

    /**
     * A stateless singleton, so one instance serves every subscription that uses it.
     */
    object IgnoreErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
        }
    }
}
