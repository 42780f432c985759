/*
 * Drives the email registration screen: it requests a verification code, registers with it, and
 * then loads member info. Each step sends one server request on an IO thread and handles the reply
 * on the main thread. Each request is kept in subscriptionMap under its own key, and an earlier
 * request under the same key is disposed before the new one starts. The registration result goes
 * to the base class through setData. The verification-code result goes to getEmailVerifyCode, and
 * the member info goes to userBeanViewModel. Error text goes to the optional ErrorView.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.model.ErrorView
import app.net.model.PopupResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper
import com.norteria.yiyuan.overseas.R
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class EmailRegisterViewModel : BaseVM<LoginBean>() {

    val getEmailVerifyCode: MutableLiveData<PopupResult> by lazy {
        MutableLiveData<PopupResult>()
    }

    val userBeanViewModel: MutableLiveData<UserBean> by lazy {
        MutableLiveData<UserBean>()
    }

    fun registerByEmail(email: String, pwd: String, verifyCode: String,areaEnglishName:String, errorView: ErrorView<String>?) {
        val hashMap = HashMap<String, Any>()
        hashMap["email"] = email
        hashMap["password"] = pwd
        hashMap["code"] = verifyCode
        hashMap["areaEnglishName"] = areaEnglishName

        RxTransformers.disposeIfActive(subscriptionMap["user/appreg/email/new"])
        // Unlike the other requests, registration parameters are built with setPostParams_encode,
        // not setPostParams.
        subscriptionMap["user/appreg/email/new"] = BTApp.getInstances().getHttpServer().registerByEmail(setPostParams_encode(hashMap))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["user/appreg/email/new"] = null
                    // The registration result is passed to setData whatever its code, so observers
                    // of the base data also receive failed responses and must check code. Only
                    // code 0 triggers the conversion report with type 2, and that report runs
                    // before setData.
                    if (it.code == 0) {
                        YiYuanPutHelper.getInstance().reportConvertType(2)
                        setData(it)
                    } else {
                        setData(it)
                        errorView?.showErrorMsg(it.message)
                    }
                }, {
                    subscriptionMap["user/appreg/email/new"] = null
                    errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                })

    }

    /**
     * 邮箱注册时获取验证码
     */
    fun sendEmailVerifyCode(email: String, errorView: ErrorView<String>?) {
        val hashMap = HashMap<String, Any>()
        hashMap["email"] = email
        hashMap["type"] = 9

        // This does the same as RxTransformers.disposeIfActive in the other methods: a request
        // still in flight is cancelled, so only the latest code request can deliver a result.
        val disposable = subscriptionMap["email/app/getcode"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        subscriptionMap["email/app/getcode"] = BTApp.getInstances()
                .getHttpServer()
                .sendEmailCode(setPostParams(hashMap))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["email/app/getcode"] = null

                    // The response is published even when code is not 0. Observers of
                    // getEmailVerifyCode therefore have to check code themselves, for example
                    // before starting a resend countdown.
                    getEmailVerifyCode.value = it
                    if (it.code != 0) {
                        errorView?.showErrorMsg(it.message)
                    }
                }, {
                    subscriptionMap["email/app/getcode"] = null
                    errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                })

    }

    fun loadMemberInfo(errorView: ErrorView<String>?) {
        val hashMap = HashMap<String, Any>()
        val data = BasePresenter.buildPostBody(hashMap)

        RxTransformers.disposeIfActive(subscriptionMap["user/memberInfo"])
        subscriptionMap["user/memberInfo"] = BTApp.getInstances()
                .getHttpServer()
                .getMemberInfo(data)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap["user/memberInfo"] = null
                    // Only a response with code 0 reaches userBeanViewModel. Other codes only show
                    // the server message, so observers never see a failed UserBean.
                    if (it.code == 0) {
                        userBeanViewModel.value = it
                    } else {
                        errorView?.showErrorMsg(it.message)
                    }
                }, {
                    subscriptionMap["user/applogin/username/new"] = null
                    errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                })
    }

}
