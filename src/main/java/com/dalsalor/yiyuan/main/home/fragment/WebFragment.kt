/*
 * Hosts a WebView that loads the jumpUrl argument when the base class calls loadData, with
 * JavaScript, DOM storage and a JsApi bridge set up in onCreateView. The page is reloaded in two
 * cases: an EventBus post tagged refresh_web_fragment, and a resume after the login state has
 * changed. HTML5 fullscreen video goes through the chrome client, which moves the supplied view
 * into a VideoFullScreenDialog and keeps the callback so the page can be told when it closes.
 * setTopScrollY records the scroll offset and broadcasts it for the recommend screen's top colour.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.databinding.FragmentWebviewBinding
import com.dalsalor.yiyuan.dialog.VideoFullScreenDialog
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.manager.UserManager
import app.util.DensityUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class WebFragment : BTBaseFragment() {

    /**
     * Setting any WebViewClient keeps link navigation inside this WebView instead of handing it to
     * another app.
     */
    class DefaultWebClient : WebViewClient()

    private var topScrollY = 0
    lateinit var mBinding: FragmentWebviewBinding
    var fullScreenDialog: VideoFullScreenDialog? = null
    var customViewCallback: CustomViewCallback? = null
    companion object{
        fun newInstance(jumpUrl: String ,top: Int):WebFragment{
            val bundle = Bundle()
            bundle.putString("jumpUrl", jumpUrl)
            bundle.putInt("top", top)
            return WebFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Runs on the main thread; any post with this tag reloads the current page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_web_fragment")
    private fun refresh(error: String) {
        mBinding.web.reload()
    }

    override fun loadData() {
        super.loadData()
        // Uses mBinding, so it must not run before onCreateView; if the argument is missing,
        // nothing is loaded.
        requireArguments().getString("jumpUrl")?.let {
            mBinding.web.loadUrl(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentWebviewBinding.inflate(inflater, container, false)
        initWebView()
        return mBinding.root
    }

    /**
     * Captured when the fragment object is created, so the first onResume reloads only if the
     * login state changed since then.
     */
    private var wasLoggedIn: Boolean = UserManager.getInstance().isLoggedIn()

    override fun onResume() {
        // reload the page when the login state changed while away
        if(wasLoggedIn != UserManager.getInstance().isLoggedIn()){
            mBinding.web.reload()
        }
        // Re-sampled on every resume, so one login change causes exactly one reload.
        wasLoggedIn = UserManager.getInstance().isLoggedIn()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getTopScrollY() = topScrollY
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding.web.apply {
            webViewClient = DefaultWebClient()

            webChromeClient = object : WebChromeClient(){
                override fun onHideCustomView() {
                    // The page's callback is told first, then the dialog holding the video view is
                    // dismissed.
                    customViewCallback?.onCustomViewHidden()
                    toggleFullScreen(false,null)
                    super.onHideCustomView()
                }

                override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
                    customViewCallback = callback
                    toggleFullScreen(true,view)
                    super.onShowCustomView(view, callback)
                }
            }

            with(settings){
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true

                // Bridge is attached with the hosting activity and this fragment, during view
                // creation and so before loadData loads a URL.
                JsApi.addJavascriptObject(this@apply,requireActivity()).setWebReference(this@WebFragment)

                builtInZoomControls = true
                textZoom = 100
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                savePassword = true
                saveFormData = true
                setGeolocationEnabled(true)
                domStorageEnabled = true
            }
            requestFocus()
            settings.javaScriptCanOpenWindowsAutomatically = true
        }
    }

    fun setTopScrollY(scrollY: Int) {
        topScrollY = scrollY
        // Sends 300 dp converted to pixels together with the raw offset; for example, scrolling to
        // 450 px posts 450 along with that pixel value.
        EventBus.getDefault().post(TopicColorEvent(DensityUtils.dp2px(300, this.requireContext()), scrollY),
            "CHANGE_RECOMMEND_TOP_COLOR")
    }

    fun toggleFullScreen(fullScreen:Boolean, view: View?){
        // A null view is handled as a hide, so no dialog is built without content; clearing the
        // field lets the next show create a fresh dialog.
        if(fullScreen && view != null){
            fullScreenDialog = VideoFullScreenDialog(requireContext(), view).apply {
                show()
            }
        }else{
            fullScreenDialog?.dismiss()
            fullScreenDialog = null
        }
    }

}
