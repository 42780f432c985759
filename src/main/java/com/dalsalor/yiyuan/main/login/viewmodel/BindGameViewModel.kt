/*
 * Sends an account-binding request and a member-info request on an IO thread and publishes their
 * results to two LiveData fields on the main thread. Each request is stored in subscriptionMap
 * under a fixed key, and any earlier request under that key is disposed first, so a repeated call
 * replaces the pending one instead of running beside it. Both methods write the caller's type into
 * the response before publishing it. Failures go out through the same LiveData with code -1 and a
 * timeout message, not through a separate error channel.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.norteria.yiyuan.overseas.R
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class BindGameViewModel : BaseVM<LoginData>() {

    val bindLiveData: MutableLiveData<LoginBean> by lazy {
        MutableLiveData<LoginBean>()
    }

    val userBean: MutableLiveData<UserBean> by lazy {
        MutableLiveData<UserBean>()
    }

    /**
     * 绑定账号
     */
    fun bindBdAccount(loginData: LoginData, position: Int, type: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["clientType"] = 1
        hashMap["bdToken"] = loginData.bdToken
        hashMap["type"] = type

        // A position of -1 or lower sends no userid. Any value of 0 or more must be a valid index
        // into userListData, or the lookup throws before the request is built.
        if (position > -1) {
            hashMap["userid"] = loginData.userListData[position].userid
        }

        RxTransformers.disposeIfActive(subscriptionMap["user/bdaccount"])
        subscriptionMap["user/bdaccount"] = BTApp.getInstances()
                .getHttpServer()
                .bindAccount(setPostParams(hashMap))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it != null) {
                        subscriptionMap["user/bdaccount"] = null
                        // Writing the caller's type onto the response lets an observer tell which
                        // bind type this result answers, because the server reply itself is posted
                        // unchanged otherwise.
                        it.data.type = type
                        bindLiveData.value = it
                    }
                }, {
                    // On failure code and message are set on the previous value, or on a new one if
                    // none exists, and that value is posted so observers are notified.
                    bindLiveData.value = (bindLiveData.value ?: LoginBean()).apply {
                        code = -1
                        message = BTApp.getInstances().getString(R.string.tip_connect_time_out_please_net)
                    }
                })
    }

    fun loadMemberInfo(type: Int) {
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
                    // As in bindBdAccount, the requested type is stamped onto membersVo so
                    // observers of userBean can tell which flow asked for the data.
                    it.membersVo.type = type
                    userBean.value = it
                }, {
                    subscriptionMap["user/applogin/username/new"] = null

                    // On failure the previous UserBean, or a new one if there is none, gets code
                    // -1 and the timeout message and is posted again, so observers must check code
                    // before using its other fields.
                    userBean.value = (userBean.value ?: UserBean()).apply {
                        code = -1
                        message = BTApp.getInstances().getString(R.string.tip_connect_time_out_please_net)
                    }
                })
    }

}
