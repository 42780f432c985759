/*
 * Runs email/password login, token login and a member-info fetch as Rx requests, each subscribed
 * on the io scheduler and observed on the main thread. Each request is stored in subscriptionMap
 * under its endpoint path: the previous entry under that key goes to
 * RxTransformers.disposeIfActive before the new one is stored, and the entry is set to null when a
 * result or error arrives. Email login results go to setData, token login results go to
 * loginBeanViewModel, and member info goes to userBeanViewModel. Rejected codes and failures are
 * reported through the optional ErrorView.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.norteria.yiyuan.overseas.R
import app.net.model.ErrorView
import app.util.RxTransformers
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The type argument LoginBean matches what the email login passes to setData; the token login
 * publishes through its own LiveData instead.
 */
class LoginByEmailViewModel : BaseVM<LoginBean>() {
    /**
     * Created on first access; it only receives token-login results that have a success code.
     */
    val loginBeanViewModel by lazy { MutableLiveData<LoginBean>() }
    val userBeanViewModel by lazy { MutableLiveData<UserBean>() }
    /**
     * 账号，密码
     */
    fun loginWithEmailPassword(email: String, pwd: String, errorView: ErrorView<String>?) {
        // Form fields for the encoded POST body; the email and password are sent as given, with no
        // checks here.
        val params: MutableMap<String, Any> = HashMap()
        params["email"] = email
        params["password"] = pwd
        // Reusing the endpoint path as the key means a repeated email login replaces the earlier
        // request rather than running alongside it.
        val subscription = subscriptionMap["user/applogin/emailpassword/new"]
        RxTransformers.disposeIfActive(subscription)
        subscriptionMap["user/applogin/emailpassword/new"] = BTApp.getInstances().getHttpServer()
            .loginByEmailPassword(setPostParams_encode(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({
                // Clearing the key marks the request as finished, so the next call finds nothing
                // to dispose.
                subscriptionMap["user/applogin/emailpassword/new"] = null
                // Both 0 and 1005 count as success; any other code shows the server's own message.
                if (it.code == 0 || it.code == 1005) {
                    setData(it)
                } else {
                    errorView?.showErrorMsg(it.message)
                }
            }, {
                subscriptionMap["user/applogin/emailpassword/new"] = null
                // Network or parse failures show a generic localized message, never the exception
                // text.
                errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
            })
    }
    /**
     * yyToken is not sent to the server; it is only copied onto the returned login data.
     */
    fun loginWithToken(username: String, token: String, yyToken: String, errorView: ErrorView<String>?) {
        val params: MutableMap<String, Any> = HashMap()
        params["username"] = username
        params["token"] = token
        val subscription = subscriptionMap["user/applogin/token/new"]
        RxTransformers.disposeIfActive(subscription)
        subscriptionMap["user/applogin/token/new"] = BTApp.getInstances().getHttpServer()
            .loginByToken(setPostParams_encode(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({ model: LoginBean ->
                subscriptionMap["user/applogin/token/new"] = null
                if (model.code == 0 || model.code == 1005) {
                    val loginData: LoginData = model.data
                    // The caller's yyToken overwrites the field before the LiveData update, so
                    // observers always see the value passed in here.
                    loginData.yyToken = yyToken
                    loginBeanViewModel.value = model
                } else {
                    errorView?.showErrorMsg(model.message)
                }
            }) {
                subscriptionMap["user/applogin/token/new"] = null
                errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
            }
    }

    /**
     * 获取用户资料
     */
    fun loadMemberInfo(errorView: ErrorView<String>?) {
        // This key is separate from the login keys, so loading member info never cancels a login
        // in flight.
        val subscription = subscriptionMap["user/memberInfo"]
        RxTransformers.disposeIfActive(subscription)
        subscriptionMap["user/memberInfo"] = BTApp.getInstances().getHttpServer()
            .getMemberInfo(BasePresenter.buildPostBody(HashMap()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({ userBean: UserBean ->
                subscriptionMap["user/memberInfo"] = null
                // Only code 0 succeeds here, unlike the logins, which also accept 1005.
                if (userBean.code == 0) {
                    userBeanViewModel.value = userBean
                } else {
                    errorView?.showErrorMsg(userBean.message)
                }
            }) {
                subscriptionMap["user/memberInfo"] = null
                errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
            }
    }

}
