/*
 * Shows a community web page in a WebView and keeps an overlay layout positioned over it. The URL
 * travels in the fragment arguments. onCreateView inflates the binding and configures the WebView.
 * The page loads once the fragment is both visible and has a view, and the urlLoaded flag stops
 * repeat loads. An event-bus subscriber receives a top offset and a bar height in dp, converts
 * them to px and stores them. The WebView scroll listener then slides the overlay's top margin up
 * as the page scrolls, and touching the overlay turns off the WebView's vertical scrolling.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.util.DensityUtils
import app.util.LogUtils
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.web.WebCommunitySpace
import com.dalsalor.yiyuan.custom.InterceptParentLayout
import com.dalsalor.yiyuan.databinding.DialogCommunityBinding
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.main.web.NestedScrollWebView
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import wendu.dsbridge.DWebView

class CommunityFragment : BTBaseFragment() {
    private var binding: DialogCommunityBinding? = null
    private lateinit var webView: NestedScrollWebView
    private var jsApi: JsApi? = null
    /**
     * Pixel offset of the overlay when the page is at scroll position zero. It only ever grows,
     * because of the check in refreshInterceptLayoutTop.
     */
    private var marginTop: Int = 0
    /**
     * Cleared whenever the view is destroyed, so a recreated WebView loads the URL again.
     */
    private var urlLoaded: Boolean = false
    private var titleBarHeight: Int = 0

    companion object {
        fun newInstance(url: String): CommunityFragment {
            val bundle = Bundle()
            // This key must match the one read in loadCommunityPage.
            bundle.putString("community_url", url)
            val fragment = CommunityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscriber(tag = "refresh_community_bar_top", mode = ThreadMode.MAIN)
    private fun refreshInterceptLayoutTop(webSpace: WebCommunitySpace) {
        LogUtils.d("TAG", "筛选栏marginTop高度：${webSpace.marginTop} 筛选栏高度：${webSpace.titleBarHeight}")
        // Only a larger offset is applied. For example, with 100 px stored and an event of 20 dp
        // at density 3 (60 px), nothing changes.
        if (marginTop < DensityUtils.dp2px(webSpace.marginTop, context)) {
            marginTop = DensityUtils.dp2px(webSpace.marginTop, context)
            // marginTop is already px here, the same value the scroll listener uses.
            setInterceptLayoutTop(marginTop)
        }
        if (titleBarHeight != webSpace.titleBarHeight) {
            titleBarHeight = DensityUtils.dp2px(webSpace.titleBarHeight, context)
            setInterceptLayoutHeight(titleBarHeight)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initViewProperty() {
        webView = binding!!.web

        webView.settings.useWideViewPort = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.blockNetworkImage = true
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true

        // Registers the bridge object on this WebView. onDestroy unregisters it.
        jsApi = JsApi.addJavascriptObject(webView, activity)
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.settings.loadWithOverviewMode = true
        // 隐藏webview滚动条
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        //缩放操作
        webView.settings.builtInZoomControls = true //支持缩放
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        webView.settings.textZoom = 100 //文字缩放比例

        webView.settings.setGeolocationEnabled(true)

        webView.settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false

        webView.requestFocus()

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()

        // This runs after webView is assigned, because the scroll and touch callbacks dereference
        // it.
        bindScrollListeners()
    }

    fun bindScrollListeners() {
        attachInterceptRoot()

        webView.setOnScrollChangeListener(object : DWebView.ScrollListener {
            override fun onScrollChanged(currentX: Int, currentY: Int, oldX: Int, oldY: Int) {
                // With marginTop 150 px, scrollY 40 places the overlay at 110. scrollY 200 gives
                // -50, so the else branch pins the overlay at 0.
                val intervalHeight = marginTop - currentY
                if (intervalHeight > 0) {
                    setInterceptLayoutTop(intervalHeight)
                } else {
                    setInterceptLayoutTop(DensityUtils.dp2px(0, context))
                }
            }
        })
        binding?.interceptLayout?.setListener(object : InterceptParentLayout.OnInterceptListener{
            override fun onTouchDown() {
                // 反向控制webView的滚动
                this@CommunityFragment.webView.setCanScrollVertical(false)
            }
        })
    }

    fun setInterceptLayoutHeight(height: Int) {
        binding?.interceptLayout?.let {
            val layoutParams = it.layoutParams
            // Assigning the params back requests a new layout; mutating them alone would not.
            layoutParams.height = height
            it.layoutParams = layoutParams
        }
    }

    fun setInterceptLayoutTop(top: Int) {
        if (binding?.interceptLayout != null) {
            binding!!.interceptLayout.run {
                // The cast requires the overlay's parent to be a FrameLayout, or it throws
                // ClassCastException.
                val layoutParams = layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(0, top, 0, 0)
                this.layoutParams = layoutParams
            }
        }
    }

    fun attachInterceptRoot() {
        // Posting defers the work until the frame layout is attached, so its parent can be read.
        // If the binding is gone by then, the block just returns.
        binding?.frameLayout?.post {
            val parent = binding?.frameLayout?.parent ?: return@post
            binding?.interceptLayout?.setRoot(parent as ViewGroup)
        }
    }

    fun setWebNestedScrolling(enabled: Boolean) {
        webView.isNestedScrollingEnabled = enabled
    }

    fun abortWebScroll() {
        webView.abortAnimatedScroll()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommunityBinding.inflate(inflater, container, false)
        // Must follow the inflate above, because initViewProperty dereferences binding with !!.
        initViewProperty()
        return binding!!.root
    }

    override fun loadData() {
        // Runs only for a visible fragment. Hidden fragments load later through
        // setUserVisibleHint.
        if (userVisibleHint) {
            loadCommunityPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        urlLoaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        jsApi?.unregister()
        urlLoaded = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check matters because webView is lateinit and assigned in onCreateView, and
        // this callback can fire before then.
        if (isVisibleToUser && view != null) {
            loadCommunityPage()
        }
    }

    private fun loadCommunityPage() {
        if (urlLoaded) return
        val pageUrl = requireArguments().getString("community_url")
        // A null or empty URL leaves urlLoaded false, so every later call tries again.
        if (!TextUtils.isEmpty(pageUrl)) {
            // webView is set in onCreateView; this runs only once the view exists.
            webView.loadUrl(pageUrl!!)
            urlLoaded = true
        }
    }
}
