/*
 * Sends email verification requests and publishes their outcomes to the UI. Each method builds a
 * key-value body, wraps it with BasePresenter.buildPostBody, and subscribes to an httpServer call
 * whose result arrives on the main thread. Requests are kept in the inherited subscriptionMap
 * under a per-endpoint key. A new call disposes any still-running call under that key, and the
 * entry is reset to null once a result or error arrives. Successes go to setData or to the
 * LiveData fields, and failures go to the optional ErrorView callback.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData

import app.analytics.EventTracker
import app.net.model.ErrorView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.userinfo.CheckBean
import com.norteria.yiyuan.overseas.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class CheckEmailViewModel : BaseVM<CheckBean>() {

    /**
     * Set to true when bindEmail succeeds and to false on a non-zero code or a request error, so
     * observers see both outcomes; it is created on first access.
     */
    val bindingOrChangeSuccessData by lazy { MutableLiveData<Boolean>() }
    /**
     * Only ever set to true, after a send returns code 0; failures reach the callback instead.
     */
    val emailVerifyCodeData by lazy { MutableLiveData<Boolean>() }


    fun checkEmailCode(type: Int, email: String, code: String, callback: ErrorView<String>?) {
        val body = HashMap<String, Any>()
        body["type"] = type
        body["email"] = email
        body["code"] = code

        // Disposing the pending check means only the latest call can deliver a result, so two
        // quick submissions produce a single outcome.
        val oldSubscription = subscriptionMap["user/email/check"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        subscriptionMap["user/email/check"] = BTApp.getInstances().httpServer.checkEmail(BasePresenter.buildPostBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["user/email/check"] = null
                    // A code of 0 marks success, and the whole response goes to setData. The event
                    // is tracked with 1 on success and with 2 on any other outcome, including the
                    // error branch below.
                    if (it.code == 0) {
                        setData(it)
                        EventTracker.trackReplaceEmailCompleteClick(1)
                    } else {
                        // The server's own message is shown here, while transport errors below use
                        // a fixed localized string.
                        callback?.showErrorMsg(it.message)
                        EventTracker.trackReplaceEmailCompleteClick(2)
                    }
                }, {
                    subscriptionMap["user/email/check"] = null
                    callback?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                    EventTracker.trackReplaceEmailCompleteClick(2)
                })
    }

    fun sendEmailVerifyCode(email: String, bindLayer: Int, callback: ErrorView<String>?) {
        val body = HashMap<String, Any>()
        body["email"] = email
        body["type"] = bindLayer
        val oldSubscription = subscriptionMap["email/applogin/getcode"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        subscriptionMap["email/applogin/getcode"] = BTApp.getInstances().httpServer.sendEmailCode(BasePresenter.buildPostBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["email/applogin/getcode"] = null
                    if (it.code == 0) {
                        // Assigned with value rather than postValue, which is allowed because this
                        // subscriber runs on the main thread.
                        emailVerifyCodeData.value = true
                    } else {
                        callback?.showErrorMsg(it.message)
                    }
                }, {
                    subscriptionMap["email/applogin/getcode"] = null
                    callback?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                })
    }

    fun bindEmail(type: Int, email: String, code: String, verification: String, callback: ErrorView<String>?) {
        val body = HashMap<String, Any>()
        body["type"] = type
        body["email"] = email
        body["code"] = code
        body["verification"] = verification

        val oldSubscription = subscriptionMap["user/email/bind"]
        if (oldSubscription != null && !oldSubscription.isDisposed) {
            oldSubscription.dispose()
        }
        subscriptionMap["user/email/bind"] = BTApp.getInstances().httpServer.bindEmail(BasePresenter.buildPostBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["user/email/bind"] = null
                    if (it.code == 0) {
                        bindingOrChangeSuccessData.value = true
                    } else {
                        bindingOrChangeSuccessData.value = false
                        callback?.showErrorMsg(it.message)
                    }
                }, {
                    bindingOrChangeSuccessData.value = false
                    subscriptionMap["user/email/bind"] = null
                    callback?.showErrorMsg(BTApp.getInstances().getString(R.string.string_system_error))
                })
    }
}
