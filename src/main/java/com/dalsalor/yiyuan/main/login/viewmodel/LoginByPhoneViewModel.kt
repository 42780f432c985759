/*
 * Backs phone login with three requests: loading country codes, token login and loading member
 * info, each publishing to its own LiveData. Every request is an Rx call subscribed on the io
 * scheduler and observed on the main thread. Each is tracked in subscriptionMap under its endpoint
 * path, which is disposed through RxTransformers.disposeIfActive before reuse and set to null when
 * a result arrives. A rejected code shows the server message through the optional ErrorView, and a
 * thrown error shows a generic localized string.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.norteria.yiyuan.overseas.R
import app.net.model.ErrorView
import app.net.model.PopupResult
import app.util.RxTransformers
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * No method here calls setData, so PopupResult is not produced by this class; results go through
 * the three LiveData fields.
 */
class LoginByPhoneViewModel : BaseVM<PopupResult>() {
    /**
     * The type is nullable, but loadCountryCodes only ever posts non-null data.
     */
    val userCountryCodeViewModel by lazy { MutableLiveData<CountryCodeBean?>() }
    val loginBeanViewModel by lazy { MutableLiveData<LoginBean>() }
    val userBeanViewModel by lazy { MutableLiveData<UserBean>() }

    /**
     * 获取国家信息
     */
    fun loadCountryCodes(errorView: ErrorView<String>?) {
        val params: MutableMap<String, Any> = HashMap()
        // getType is sent as 0 in the GET query built by setGetParams.
        params["getType"] = 0
        val subscription = subscriptionMap["user/getusermobilecountrycodedata"]
        RxTransformers.disposeIfActive(subscription)
        subscriptionMap["user/getusermobilecountrycodedata"] =
            BTApp.getInstances().getHttpServer().getUserMobileCountryCode(setGetParams(params))
                .compose(RxTransformers.dataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    // A null payload publishes nothing and shows no error message.
                    it?.let { data ->
                        subscriptionMap["user/getusermobilecountrycodedata"] = null
                        userCountryCodeViewModel.value = data
                    }
                }, {
                    subscriptionMap["user/getusermobilecountrycodedata"] = null
                    errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                })
    }

    /**
     * Works the same as the email screen's token login: yyToken stays local and is only attached
     * to the response data.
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
                // Codes 0 and 1005 are both accepted as a successful login.
                if (model.code == 0 || model.code == 1005) {
                    val loginData: LoginData = model.data
                    // Set before the LiveData update so that observers read the caller's yyToken.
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
        // An earlier member-info request still pending is handed to disposeIfActive, so only the
        // latest call's result is published.
        val subscription = subscriptionMap["user/memberInfo"]
        RxTransformers.disposeIfActive(subscription)
        subscriptionMap["user/memberInfo"] = BTApp.getInstances().getHttpServer()
            .getMemberInfo(BasePresenter.buildPostBody(HashMap()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({ userBean: UserBean ->
                subscriptionMap["user/memberInfo"] = null
                // Only code 0 is treated as success here.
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
