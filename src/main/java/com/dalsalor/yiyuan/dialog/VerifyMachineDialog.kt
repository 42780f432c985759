/*
 * Shows a web page for a machine-verification check inside a dialog and reports the result.
 * onCreate inflates the layout, sizes the window and the WebView, turns on JavaScript, adds a
 * JsApi bridge under the name "1Yuan.VerifyMachine" and loads the url. A result arrives either
 * through the event-bus subscriber or a direct call to handleVerifyResult. Either way a failure
 * shows a toast, the dialog is dismissed, and only a success reaches the listener. dismiss
 * destroys the WebView, and onStop unregisters the bridge.
 */
package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.util.DeviceUtils2
import app.analytics.ToastUtils
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean
import com.dalsalor.yiyuan.databinding.DialogVerifyMachineBinding
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.utils.TaskUtils
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 验证机器人相关
 * VerifyMachineDialog
 **/
class VerifyMachineDialog(mActivity: Activity, private val url: String) :
    BTDialog(mActivity) {

    /**
     * Receives only successful results, those with ret == 0; failures are shown as a toast and
     * never reach it.
     */
    interface VerifyResultListener {
        fun onResult(verifyMachine: VerifyMachineBean)
    }

    private val activity = mActivity
    /**
     * Stays null until onCreate inflates it, and the later methods unwrap it with !!, so they
     * depend on the dialog having been created first.
     */
    private var binding: DialogVerifyMachineBinding? = null
    private var listener: VerifyResultListener? = null
    /**
     * Kept so onStop can unregister the JavaScript bridge added in onCreate.
     */
    private var jsApi: JsApi? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogVerifyMachineBinding.inflate(LayoutInflater.from(context))
        // Removing the decor padding and using MATCH_PARENT width lets the dialog span the full
        // screen width, while its height follows the content.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setContentView(binding!!.root)

        // The WebView is given the screen height from DeviceUtils2, even though the window itself
        // wraps its content.
        val params = binding!!.web.layoutParams as FrameLayout.LayoutParams
        params.height = DeviceUtils2.getScreenHeight(activity)
        binding!!.web.layoutParams = params

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding!!.web.webViewClient = WebViewClient()
        binding!!.web.webChromeClient = VerifyChromeClient()

        val webSettings = binding!!.web.settings
        // The verification page and the JsApi bridge added below both need JavaScript enabled.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // html js 交互
        jsApi = JsApi.addJavascriptObject(binding!!.web, activity, "1Yuan.VerifyMachine")
        //设置缩放按钮
        webSettings.builtInZoomControls = true
        // Text zoom is fixed at 100 percent so the page's text is not scaled.
        webSettings.textZoom = 100
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        binding!!.web.requestFocus()
        binding!!.web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //设置允许js自动打开窗体
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Color 0 is fully transparent, so the dialog's backdrop shows through until the page
        // draws.
        binding!!.web.setBackgroundColor(0) // 设置背景色
        //点击dialog外不消失
        this.setCanceledOnTouchOutside(false)

        // The page loads last, after every setting and the bridge are already in place.
        binding!!.web.loadUrl(url)

    }

    /**
     * Handles results posted on the event bus with the tag "verifymachine_result", delivered on
     * the main thread, exactly as a direct call would.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "verifymachine_result")
    private fun verifyMachine(verify: VerifyMachineBean) {
        handleVerifyResult(verify)
    }

    /**
     * ret 0 means success. For example, ret = 0 skips the toast, dismisses the dialog and calls
     * the listener, while ret = 3 shows the failure toast, dismisses, and skips the listener.
     */
    fun handleVerifyResult(verifyMachine: VerifyMachineBean) {
        if (verifyMachine.ret != 0) {
            ToastUtils.show(
                activity,
                activity.getString(R.string.toast_verify_fail)
            )
        }

        // The dismiss is skipped once the activity is destroyed or the window is gone, and
        // runOnUiThread lets callers on other threads use this method.
        if (!activity.isDestroyed && window != null) {
            activity.runOnUiThread {
                dismiss()
            }
        }
        // Off the main thread, runOnUiThread only queues the dismiss, so the listener can run
        // before the dialog has actually closed.
        if (listener != null && verifyMachine.ret == 0) {
            listener!!.onResult(verifyMachine)
        }
    }

    fun setListener(listener: VerifyResultListener?) {
        this.listener = listener
    }

    /**
     * super.show creates the dialog on its first show, so binding is set before the code below
     * uses it.
     */
    override fun show() {
        super.show()
        if (!activity.isDestroyed) {
            // After 2000 ms the WebView's background drawable is made fully transparent, and the
            // post below clears the background color on a later pass of the UI queue.
            TaskUtils.postDelayed2(Runnable {
                binding!!.web.background.alpha = 0
            }, 2000L)
            binding!!.web.post {
                binding!!.web.setBackgroundColor(0)
            }
        }
    }

    /**
     * After closing, the WebView is emptied, its history cleared, destroyed, and detached from its
     * parent; a destroyed WebView cannot load pages again.
     */
    override fun dismiss() {
        super.dismiss()
        binding!!.web.isFocusable = true
        binding!!.web.removeAllViews()
        binding!!.web.clearHistory()
        binding!!.web.destroy()
        if (binding!!.web.parent != null) {
            val viewGroup = binding!!.web.parent as ViewGroup
            viewGroup.removeView(binding!!.web)
        }
    }

    /**
     * The ?. skips the call when onCreate never ran and jsApi is still null.
     */
    override fun onStop() {
        super.onStop()
        jsApi?.unregister()
    }


    /**
     * Neither override adds behavior: progress updates are ignored and titles go straight to the
     * base class.
     */
    class VerifyChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {}

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

}
