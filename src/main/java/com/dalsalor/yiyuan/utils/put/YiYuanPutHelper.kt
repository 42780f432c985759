/*
 * Keeps one hidden DWebView, built with the application context when the singleton is first used,
 * to load a page and then push conversion events into it. loadUrl loads a page until
 * onPageFinished sets pageLoaded. reportConvertType does nothing when no URL was set. Once the
 * page has loaded, it calls window.googleFunction; before that, it reschedules itself every 800
 * ms.
 */
package com.dalsalor.yiyuan.utils.put

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.LogUtils
import app.util.jsbridge.YuanJsObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.TaskUtils
import wendu.dsbridge.DWebView

class YiYuanPutHelper {

    companion object {
        private val INSTANCE: YiYuanPutHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YiYuanPutHelper()
        }

        fun getInstance() = INSTANCE
    }

    /**
     * Set only by onPageFinished and never cleared, so it gates both loading and reporting.
     */
    private var pageLoaded = false
    private var webView: DWebView? = null
    var currentUrl: String? = ""
        private set

    init {
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        webView = DWebView(BTApp.getContext())


        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageLoaded = true
                LogUtils.log("YiYuanPutHelper", "webPut初始化成功,url:$url")
            }
        }
        val settings = webView?.settings
        settings?.javaScriptEnabled = true
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.builtInZoomControls = true
        settings?.textZoom = 100
        // Exposes YuanJsObject to page scripts under the name "1Yuan" through the dsbridge bridge.
        webView?.addJavascriptObject(YuanJsObject(), "1Yuan")

        webView?.settings?.setGeolocationEnabled(true)
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
    }

    fun loadUrl(url: String) {
        // After a page finishes loading, later URLs are dropped and currentUrl keeps the last one
        // set before that.
        if (pageLoaded) return

        currentUrl = url
        webView?.loadUrl(url)
    }

    fun reportConvertType(convertType: Int) {
        if (TextUtils.isEmpty(currentUrl)) {
            LogUtils.log("YiYuanPutHelper", "该包无需上报数据")
            return
        }


        if (pageLoaded) {

            LogUtils.log("YiYuanPutHelper", "上报:$currentUrl")
            // For example, convertType 3 runs window.googleFunction({"convertType":3}) in the
            // loaded page.
            webView?.loadUrl("javascript:window.googleFunction({\"convertType\":" + convertType + "})")
        } else {
            // page not loaded yet: retry after a short delay
            LogUtils.log("YiYuanPutHelper", "初始化未完成，自动重试")
            TaskUtils.postDelayed2({
                reportConvertType(convertType)
            }, 800L)
        }
    }
}
