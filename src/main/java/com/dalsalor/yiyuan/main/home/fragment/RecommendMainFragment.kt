/*
 * Hosts the home recommendation screen: a pull-to-refresh container around a ViewPager whose tab
 * pages are built from templates fetched by RecommendVM. onCreateView inflates the binding, wires
 * the click and refresh handlers, then registers two LiveData observers before requesting
 * templates. The template observer rebuilds the fragment list, attaches the adapter and the page
 * and tab listeners, and later resizes each tab to its text. The alpha of the top background view
 * is driven by paging, by the scroll offsets of topic and web pages, and by EventBus color events,
 * all sharing topBarHeight, currentPage and topColorEnabled. onPause and onResume save and restore
 * the selected page and re-request the message red dot.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.norteria.yiyuan.overseas.R

import app.analytics.EventTracker
import app.util.DensityUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 推荐主页面
 */
class RecommendMainFragment: BTBaseFragment() {

    /**
     * viewBinding
     */
    private lateinit var mBinding: FragmentRecommendMainBinding

    /**
     * viewModel
     */
    private val viewModel: RecommendVM by viewModels()

    /**
     * fragment列表
     */
    private val fragments = arrayListOf<BTBaseFragment>()

    /**
     * 标题列表
     */
    private val titles = arrayListOf<String>()

    /**
     * 顶部View高度
     */
    private var topBarHeight = 0

    /**
     * 头部透明度
     */
    private var headerAlpha = 0f

    /**
     * 是否为色值页面
     */
    private var topColorEnabled = false

    /**
     * 当前页
     */
    private var currentPage = 0

    /**
     * 第一次加载
     */
    private var firstLoad = true

    /**
     * 获取MessageStatusBean数据
     */
    private fun createMessageObserver(): Observer<MessageStatusBean> {
        // Both error branches stop the refresh spinner, code -1 with the generic system-error text
        // and any other non-zero code with the server message. Code 0 leaves the spinner alone and
        // instead forwards the data and updates the icon.
        return Observer {
            if (it.code == -1) {
                mBinding.fresh.isRefreshing = false
                showToast(getString(R.string.string_system_error))
            } else if (it.code != 0) {
                mBinding.fresh.isRefreshing = false
                showToast(it.message)
            } else {
                // The value is broadcast to "update_message_status" subscribers before the icon is
                // chosen. A value of 0 selects the plain icon and any other value selects the
                // red-dotted one.
                EventBus.getDefault().post(it.data, "update_message_status")
                if (it.data == 0) {
                    mBinding.ivMessage.setImageResource(R.drawable.ic_message_white)
                } else {
                    mBinding.ivMessage.setImageResource(R.drawable.ic_message_white_red)
                }
            }
        }
    }

    /**
     * 界面设置
     */
    private fun setupViews() {
        // The height is read in a posted runnable because the view is not yet measured during
        // onCreateView. Until that runnable runs, topBarHeight is 0, so the progress offset set
        // below uses only the 90 dp and 114 dp terms.
        mBinding.clTop.post {
            topBarHeight = mBinding.clTop.height
        }

        // 搜索点击事件
        mBinding.llSearch.setOnClickListener {
            SearchActivity.start(activity)
            EventTracker.trackEventSimple( "home_search_button_click_count", "首页-搜索入口-点击数")
        }

        // 下载点击事件
        mBinding.ivDownload.setOnClickListener {
            DownloadActivity.jump(activity)
            EventTracker.trackEventSimple( "home_download_centre_button_click_count", "首页-下载中心入口-点击数")
        }

        // 消息点击事件
        mBinding.ivMessage.setOnClickListener {
            MessageActivity.launch(requireContext())
        }

        mBinding.fresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.fresh.setColorSchemeResources(R.color.appColor)

        // 下拉刷新
        mBinding.fresh.setOnRefreshListener {
            // A pull only re-requests templates. After a successful load the template observer
            // disables this layout.
            viewModel.requestTemplates()
        }
        // 设置刷新偏移
        mBinding.fresh.setProgressViewOffset(false, topBarHeight + DensityUtils.dp2px(90, requireContext()), topBarHeight + DensityUtils.dp2px(114, requireContext()))

        // 重新设置titleLayout布局参数
        mBinding.titleLayout.layoutParams = (mBinding.titleLayout.layoutParams as LinearLayout.LayoutParams).apply {
            // The cast requires titleLayout's parent to be a LinearLayout, otherwise it throws
            // ClassCastException. The top margin is the status bar height plus 5 dp, which keeps
            // the title below the status bar.
            topMargin = BTApp.getStatusBarHeight(requireContext()) + DensityUtils.dp2px(5, requireContext())
        }

    }

    /**
     * 通知推荐列表主动上报曝光点
     */
    fun refreshRecommendFragments() {
        // Only RecommendFragment pages report exposure, and pages of every other type are skipped.
        fragments.forEach { f ->
            if (f is RecommendFragment) {
                f.reportExposure()
            }
        }
    }

    /**
     * 监听数据
     */
    private fun setTabData(): Observer<RecomTopResult> {
        return Observer<RecomTopResult> {
            // clTop's height is read when the result arrives and is handed to the recommend, web
            // and rank pages.
            val height = mBinding.clTop.height
            when(it.code) {
                0 -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // 延迟五百毫秒设置缓存页数
                        delay(500L)
                        // Setting the limit to size - 1 keeps every page alive, so 5 templates
                        // give a limit of 4. With one template or none, the value falls below 1
                        // and ViewPager uses its minimum of 1 instead.
                        mBinding.vp.offscreenPageLimit = it.templateList.size - 1
                    }
                    mBinding.fresh.isEnabled = false
                    // 清空数据
                    fragments.clear()
                    mBinding.tabLayout.removeAllTabs()

                    for (bean in it.templateList) {
                        titles.add(bean.name)
                        // Only the first "0" template across all loads receives firstLoad true,
                        // since the flag is cleared after that and never set again.
                        when (bean.linkType) {
                            // 推荐列表
                            "0" -> {
                                fragments.add(RecommendFragment.newInstance(bean.id, height, firstLoad))
                                firstLoad = false
                            }
                            // 专题列表
                            "1" -> fragments.add(TopicFullFragment.newInstance(bean.jumpurl))
                            "3" -> fragments.add(WebFragment.newInstance(bean.jumpurl, height))
                            // 排行榜
                            "7" -> fragments.add(RankFragment.newInstance(height))
                        }
                    }
                    // childFragmentManager ties the page fragments to this fragment's lifecycle
                    // rather than the activity's.
                    mBinding.vp.adapter = RecommendMainAdapter(childFragmentManager, fragments, titles)
                    mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                        override fun onPageScrollStateChanged(state: Int) {
                            val index = mBinding.vp.currentItem
                            when (state) {
                                ViewPager.SCROLL_STATE_IDLE -> {
                                    // Once paging settles, topic ("1") and web ("3") pages take an
                                    // alpha from their own scroll position and other pages are
                                    // fully opaque. currentPage is updated here so that
                                    // onPageScrolled interpolates from the settled page.
                                    when (it.templateList[index].linkType) {
                                        "1", "3" -> {
                                            mBinding.bgTopColor.alpha = pageAlpha(index)
                                        }
                                        else -> mBinding.bgTopColor.alpha = 1f
                                    }
                                    currentPage = index
                                }
                            }
                        }

                        // The alpha is the page's scroll offset divided by (300 dp -
                        // topBarHeight), capped at 1 but with no lower bound. At 3x density with
                        // topBarHeight 300, the divisor is 900 - 300 = 600, so an offset of 300
                        // gives 0.5 and an offset of 900 gives 1.
                        private fun pageAlpha(i: Int)= fragments[i].run {
                            when (this) {
                                is TopicFullFragment -> {
                                    1f.coerceAtMost(getVerticalScrollOffset().toFloat() / (DensityUtils.dp2px(300, BTApp.getInstances()) - topBarHeight))
                                }
                                is WebFragment -> {
                                    1f.coerceAtMost(getTopScrollY().toFloat() / (DensityUtils.dp2px(300, BTApp.getContext()) - topBarHeight))
                                }
                                else -> 1f
                            }
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            var start = position
                            var offset = positionOffset
                            // Nothing is interpolated when the pager sits exactly on a page
                            // (offset 0) or when position is the last page.
                            if (offset == 0f || start == fragments.size - 1) {
                                return
                            }
                            // ViewPager reports the left page of the pair being shown. If that is
                            // currentPage, the drag heads right and the target is the next page;
                            // otherwise position is already the left neighbour being dragged
                            // toward.
                            if (start == currentPage) {
                                ++start
                            }
                            val from = pageAlpha(currentPage)
                            val to =  pageAlpha(start)
                            if (from == to) {
                                return
                            }
                            // When dragging left, positionOffset falls toward 0 as the left page
                            // comes in, so it is inverted into progress away from currentPage. For
                            // example, with currentPage 2 and positionOffset 0.75 the progress is
                            // 0.25, and with from 1 and to 0.2 the alpha becomes 1 - 0.8 × 0.25 =
                            // 0.8.
                            if (start < currentPage) {
                                offset = 1 - offset
                            }
                            // Both branches give the same linear blend from `from` toward `to` by
                            // the progress value.
                            if (from < to) {
                                mBinding.bgTopColor.alpha = from + (to - from) * offset
                            } else {
                                mBinding.bgTopColor.alpha = from - (from - to) * offset
                            }
                        }

                        override fun onPageSelected(position: Int) {
                            // This flag gates changeColor, so scroll events tint the header only
                            // while a topic or web page is selected.
                            topColorEnabled = when (it.templateList[position].linkType) {
                                "1", "3" -> {
                                    true
                                }
                                else -> false
                            }
                        }

                    })
                    mBinding.tabLayout.setupWithViewPager(mBinding.vp)
                    // A selected tab is tracked twice, once as a page view and once as a click,
                    // and then scaled up by 1.22. Unselected tabs are scaled back, and reselection
                    // does nothing.
                    mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            TabLayout.scaleTab(tab, false, 1.22f)
                        }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            EventTracker.trackTopMenuPageview(it.templateList[tab.position])
                            EventTracker.trackTopMenuClick(it.templateList[tab.position])
                            TabLayout.scaleTab(tab, true, 1.22f)
                        }
                    })
                    // The listener is attached after the tabs are populated, so the first tab is
                    // scaled here directly.
                    TabLayout.scaleTab(mBinding.tabLayout.getTabAt(0), true, 1.22f)

                    // This runs 200 ms later, once the tab views exist, and is skipped if the
                    // fragment has lost its context by then. Each width is the measured text plus
                    // padding: 17 dp and 12 dp on the outer tabs, 23 dp on the middle ones. For
                    // example, 100 px of text at 3x gives 100 + 51 + 36 = 187 px for the first
                    // tab.
                    mBinding.tabLayout.postDelayed({
                        if (context==null){
                            return@postDelayed
                        }
                        val count = mBinding.tabLayout.tabCount
                        for (i in 0 until count) {
                            mBinding.tabLayout.getTabAt(i)?.let { tab ->
                                val params = tab.view.layoutParams as LinearLayout.LayoutParams
                                var textWidth = 0f
                                // 设值每个条目宽度
                                when (i) {
                                    0 -> {
                                        // 设置垂直居中，否则默认居左
                                        TabLayout.textOf(tab)!!.run {
                                            tab.view.gravity = Gravity.CENTER_VERTICAL
                                            textWidth = (paint.measureText(text.toString()))
                                            setPadding(DensityUtils.dp2px(17, requireContext()), 0, DensityUtils.dp2px(12, requireContext()), 0)
                                        }
                                        params.width = (textWidth + DensityUtils.dp2px(17, requireContext()) + DensityUtils.dp2px(12, requireContext())).toInt()
                                    }
                                    // With a single tab, index 0 matches the first branch, so this
                                    // branch is not reached.
                                    mBinding.tabLayout.tabCount - 1 -> {
                                        // 设置垂直居中，否则默认居左
                                        TabLayout.textOf(tab)!!.run {
                                            textWidth = (paint.measureText(text.toString()))
                                            tab.view.gravity = Gravity.CENTER_VERTICAL
                                            setPadding(DensityUtils.dp2px(12, requireContext()), 0, DensityUtils.dp2px(17, requireContext()), 0)
                                        }

                                        params.width = (textWidth + DensityUtils.dp2px(17, requireContext()) + DensityUtils.dp2px(12, requireContext())).toInt()
                                    }
                                    else -> {
                                        TabLayout.textOf(tab)!!.
                                        run {
                                            textWidth = (paint.measureText(text.toString()))
                                        }
                                        params.width = (textWidth + DensityUtils.dp2px(23, requireContext())).toInt()
                                    }
                                }
                                tab.view.layoutParams = params
                                mBinding.tabLayout.invalidate()
                            }
                        }
                    }, 200L)
                }
                -1 -> {
                    // On failure the spinner stops and the existing pager content is left
                    // unchanged.
                    mBinding.fresh.isRefreshing = false
                    showToast(getString(R.string.string_system_error))
                }
                else -> {
                    mBinding.fresh.isRefreshing = false
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * 动态改变背景颜色
     */
    @Subscriber(tag = "CHANGE_RECOMMEND_TOP_COLOR", mode = ThreadMode.MAIN)
    fun changeColor(event: TopicColorEvent) {
        // For topic and web pages, the alpha is y / (height - topBarHeight) and, unlike pageAlpha,
        // it is not capped. For example, y 150, height 600 and topBarHeight 300 give 0.5.
        when (fragments[mBinding.vp.currentItem]) {
            is WebFragment, is TopicFullFragment -> {
                if (topColorEnabled) {
                    headerAlpha = event.y.toFloat() / (event.height - topBarHeight)
                    mBinding.bgTopColor.alpha = headerAlpha
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Both observers are registered before the request so its result is delivered. They are
        // bound to the view lifecycle so they stop when the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner, createMessageObserver())
        viewModel.topResultLiveData.observe(viewLifecycleOwner, setTabData())

        viewModel.requestTemplates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setupViews and initData, since both read mBinding.
        mBinding = FragmentRecommendMainBinding.inflate(inflater, container, false)
        setupViews()
        initData()
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // The saved index is restored in onResume without animation, so the pager reopens on the
        // same page.
        currentPage = mBinding.vp.currentItem
    }

    override fun onResume() {
        super.onResume()
        // The red-dot result arrives through the message observer, which updates the icon.
        viewModel.requestRedPoint()
        mBinding.vp.setCurrentItem(currentPage, false)
    }

    /**
     * 收到web页滑动状态时，设置ViewPager是否可左右滑动
     */
    @Subscriber(tag = "web_scroll_status", mode = ThreadMode.MAIN)
    fun updateScrollStatus(status: Boolean) {
        // The scroll lock from web pages is applied only while this screen is resumed and visible,
        // so events arriving while it is hidden leave paging unchanged.
        if (isResumed && isVisible) {
            mBinding.vp.setScrollable(status)
        }
    }

    companion object{

        /**
         * 新建实例
         */
        fun newInstance(): RecommendMainFragment {
            // The instance carries an empty arguments Bundle and takes no parameters.
            val fragment = RecommendMainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
