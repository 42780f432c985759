package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager

import app.util.RxTransformers

import h.a.b0.g_2

/**
 * Holds user data and the red point status for the personal page.
 */
class MyViewModel : BaseVM<UserData>() {
    //红点信息
    val messageStatusLiveData = MutableLiveData<MessageStatusBean>()


    /**
     * Does nothing when logged out, so no request and no LiveData update.
     */
    fun requestRedPoint() {
        if (!UserManager.getInstance().isLoggedIn) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        RxTransformers.disposeIfActive(subscriptionMap["message/redpoint"])
        val request = BTApp.getInstances().httpServer.getMessageRedPoint(setGetParams(params))
            .observeOn(h.a.x.b.a.a())
            .subscribe(g_2<MessageStatusBean> { result ->
                subscriptionMap.put("message/redpoint", null)
                // Only responses with code 0 are posted; others are dropped without notice.
                if (result != null && result.code == 0) {
                    messageStatusLiveData.postValue(result)
                }
            }, EmptyErrorConsumer.instance)
        subscriptionMap["message/redpoint"] = request
    }


    /**
     * Swallows errors, so a failed red point request leaves the last posted value showing.
     */
    private class EmptyErrorConsumer<T> : g_2<Throwable> {
        override fun accept(throwable: Throwable?) {
        }

        companion object {
            val instance = EmptyErrorConsumer<Any>()
        }
    }
}
