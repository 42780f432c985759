/*
 * Issues this screen's startup network calls and routes their results to observers. Each request
 * stores its Disposable in the inherited subscriptionMap under a fixed key, cancels any earlier
 * request under that key first, and clears the entry when a result arrives. VPN config goes to
 * vpnConfigLiveData and user init goes to the base setData. ensureSpreadAndInit first loads the
 * spread URL when no current URL is set.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.init.InitBean
import com.dalsalor.yiyuan.bean.vpn.VpnConfigBean
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper

import app.analytics.ToastUtils
import app.util.AppHelper
import app.util.DeviceUtils2
import app.util.RxTransformers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class InitViewModel : BaseVM<InitBean>() {
    val vpnConfigLiveData = MutableLiveData<VpnConfigBean>()

    fun requestVpnConfig(){
        val params = HashMap<String, Any>()
        // The previous entry under this key is handed to disposeIfActive before the new request
        // replaces it.
        RxTransformers.disposeIfActive(subscriptionMap["overseasVpn/getConfigInfo"])
        val request = BTApp.getInstances().httpServer.getVpnConfig(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.dataTransformer())
            .subscribe(Consumer<VpnConfigBean> { result ->
                subscriptionMap.put("overseasVpn/getConfigInfo", null)
                vpnConfigLiveData.postValue(result)
            }, ToastErrorConsumer.instance)
        // This is stored after subscribe returns. The success callback is posted to the main
        // looper, so when this runs on the main thread the callback's null write comes later and
        // is not overwritten.
        subscriptionMap["overseasVpn/getConfigInfo"] = request
    }

    fun ensureSpreadAndInit(isMain: Boolean) {
        if (TextUtils.isEmpty(YiYuanPutHelper.getInstance().currentUrl)) {
            YiYuanPutHelper.getInstance().loadUrl(AppHelper.getSpreadUrl())
        }
        requestUserInit(isMain)
    }

    fun requestUserInit(isMain: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        val point = DeviceUtils2.getScreenTools(BTApp.getContext())
        params["screentools"] = point
        if (isMain) {
            params["ismain"] = 1
        } else {
            params["ismain"] = 0
        }
        var disposable = subscriptionMap["user/init"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        // Work is subscribed on the io scheduler and delivered on the main thread. A failure calls
        // setData(null), so observers get null instead of an error, and the map entry is not
        // cleared.
        disposable = BTApp.getInstances().httpServer.initUser(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result: InitBean? ->
                subscriptionMap["user/init"] = null
                setData(result)
            }) { setData(null) }
        subscriptionMap["user/init"] = disposable
    }


    /**
     * Shows the throwable's message as a toast. One shared instance serves every request, and T is
     * not used.
     */
    class ToastErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            ToastUtils.show(BTApp.getContext(), throwable?.message)
        }

        companion object {
            val instance = ToastErrorConsumer<Any>()
        }
    }
}
