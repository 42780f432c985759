/*
 * Opens payment URLs. WeChat and Alipay schemes are sent to an external app through an ACTION_VIEW
 * intent, and any other URL is loaded in the in-app WebActivity.
 */
package com.dalsalor.yiyuan.utils

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import kotlin.LazyThreadSafetyMode

/**
 * description ：支付工具类
 */
class PayUtil {

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PayUtil()
        }

        fun getInstance(): PayUtil {
            return lazyInstance
        }
    }

    /**
     * 拉起外部App
     * /@param url
     * /@param requestCode
     */
    fun startExternalIntentForResult(
        url: String,
        requestCode: Int,
        activity: AppCompatActivity
    ) {
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // If the URL is empty or no installed app can handle the URI, nothing is launched and
            // no result will come back.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 跳转第三方支付
     * /@param url
     */
    fun jumpToPayUrl(url: String, activity: AppCompatActivity) {
        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
            //微信或支付宝
            startExternalIntentForResult(url, 1002, activity)
        } else {
            activity.let { WebActivity.jump(it, url) }
        }
    }
}
