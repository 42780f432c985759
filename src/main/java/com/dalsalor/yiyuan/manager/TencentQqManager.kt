/*
 * Holds a Tencent SDK instance and a share listener, both built only when a QQ app id is already
 * stored in shared preferences; otherwise both stay null. The listener turns SDK callbacks into
 * one boolean posted on the EventBus under the "h5_weixin_share_result" tag: true on completion,
 * false on cancel or error. Callers reach the single object through INSTANCE.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import app.analytics.AppConstants
import app.analytics.AppLauncherHelper
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus

// QQ sharing singleton
class TencentQqManager {

    var tencent: Tencent? = null
        private set

    var shareListener: IUiListener? = null
        private set

    /**
     * The preference is read once, when INSTANCE is first touched, so an app id stored later does
     * not create the SDK instance.
     */
    init {
        val qqAppidKey = SpHelper.getString(BTApp.getContext(), AppConstants.qqAppidKey)
        if (!TextUtils.isEmpty(qqAppidKey)) {
            tencent = Tencent.createInstance(qqAppidKey, BTApp.getContext())
            shareListener = object : IUiListener {
                override fun onCancel() {
                    postShareResult(false)
                }

                @SuppressLint("LogNotTimber")
                override fun onError(e: UiError?) {
                    postShareResult(false)
                    // Besides posting false, an error opens the app launcher with the
                    // share-failure text followed by the SDK's error message.
                    AppLauncherHelper.openAppLauncher(BTApp.getContext(), BTApp.getInstances().getString(R.string.toast_share_fail) + e?.errorMessage)
                }

                // Warnings post nothing, so a subscriber gets no result for them.
                override fun onWarning(i: Int) {
                }

                override fun onComplete(result: Any?) {
                    postShareResult(true)
                }
            }
        }
    }

    private fun postShareResult(isSuccessful: Boolean) {
        EventBus.getDefault().post(isSuccessful, "h5_weixin_share_result")
    }

    companion object {
        val INSTANCE: TencentQqManager by lazy { TencentQqManager() }
    }
}
