/*
 * Fetches the message red-point status for a logged-in user and publishes it on
 * messageStatusLiveData. Calls made while logged out return without sending a request.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.UserManager

import app.util.RxTransformers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MyViewModel : BaseVM<UserData>() {
    //红点信息
    val messageStatusLiveData = MutableLiveData<MessageStatusBean>()


    fun requestRedPoint() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        // Any earlier entry under this key is passed to disposeIfActive before the new request
        // replaces it.
        RxTransformers.disposeIfActive(subscriptionMap["message/redpoint"])
        val request = BTApp.getInstances().httpServer.getMessageRedPoint(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<MessageStatusBean> { result ->
                subscriptionMap.put("message/redpoint", null)
                // Only a non-null result with code 0 is posted. Other codes are dropped, so
                // observers keep the previous value.
                if (result != null && result.code == 0) {
                    messageStatusLiveData.postValue(result)
                }
            }, EmptyErrorConsumer.instance)
        subscriptionMap["message/redpoint"] = request
    }


    /**
     * Swallows every error, so a failed red-point call leaves observers unchanged and leaves its
     * map entry in place.
     */
    private class EmptyErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
        }

        companion object {
            val instance = EmptyErrorConsumer<Any>()
        }
    }
}
