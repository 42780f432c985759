/*
 * Runs an endless banner carousel. A ViewPager's page index keeps climbing from a large start
 * value, and a horizontal indicator list follows it through the index modulo the banner count.
 * Outside code advances the pager through scrollToNext. The autoScroll flag pauses that advance
 * while the user touches or drags the pager and turns it back on at release or settling.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.custom.CatchViewPage
import com.dalsalor.yiyuan.main.home.adapter.BannerIndicatorAdapter
import com.dalsalor.yiyuan.main.home.adapter.RecomHeadBannerAdapter
import com.norteria.yiyuan.overseas.R
import app.widget.DurationScroller

class HeadBannerViewHolder(val view: View):RecyclerView.ViewHolder(view) {

    private val viewPager: CatchViewPage = view.findViewById(R.id.viewPager)
    // ViewPager 容器
    private val viewPagerContainer: RelativeLayout = view.findViewById(R.id.rl_viewPager)
    // 指示器
    private val indicatorList: RecyclerView = view.findViewById(R.id.rv_i)

    /**
     * An absolute page index that is never wrapped; the banner shown is this index modulo the
     * banner count.
     */
    private var currentPosition = 1073741823
    private var autoScroll = true

    /**
     * Swaps ViewPager's private mScroller for a DurationScroller by reflection; any exception is
     * swallowed and the stock scroller stays.
     */
    init {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val scroller = DurationScroller(viewPager.context)
            field[viewPager] = scroller
        } catch (e: Exception) {
        }
    }

    fun scrollToNext(){
        // The pre-increment stores the target page in currentPosition before the smooth scroll
        // starts.
        if (autoScroll) {
            viewPager.setCurrentItem(++currentPosition, true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindBanner(
        root: View,
        adapter: RecomHeadBannerAdapter?,
        indicatorAdapter: BannerIndicatorAdapter?,
        topResult : RecomTopResult?
    ) {
        // With no banners, the pager and the indicator get no adapter and no listeners.
        if (topResult == null || topResult.bannerList == null || topResult.bannerList.size == 0) {
            return
        }

        viewPager.adapter = adapter

        val context = itemView.context
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL //设置为水平模式
        indicatorList.layoutManager = linearLayoutManager
        indicatorList.adapter = indicatorAdapter


        // Any touch other than ACTION_UP pauses auto-advance and keeps two pages on each side
        // alive; returning false lets the pager still handle the gesture.
        viewPager.setOnTouchListener { _: View?, event1: MotionEvent ->
            if (event1.action == MotionEvent.ACTION_UP) {
                autoScroll = true
            } else {
                viewPager.offscreenPageLimit = 2
                autoScroll = false
            }
            false
        }
        // Touches on the surrounding container are forwarded to the pager, so swipes there also
        // move it.
        viewPagerContainer.setOnTouchListener { _: View?, event1: MotionEvent? ->
            // 拦截容器的触屏事件并传递给ViewPager
            viewPager.dispatchTouchEvent(event1)
        }


        // 设置根组件
        viewPager.setRoot(root.parent as ViewGroup)

        // 页面切换监听
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (topResult.bannerList == null) {
                    return
                }

                // Wraps the absolute index: with 4 banners, page 1073741821 selects indicator 1.
                indicatorAdapter?.selectPosition(position % topResult.bannerList.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Dragging pauses auto-advance; settling restores an offscreen limit of 1 and
                // resumes it; idle changes nothing.
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> autoScroll = false

                    ViewPager.SCROLL_STATE_SETTLING -> {
                        viewPager.offscreenPageLimit = 1
                        autoScroll = true
                    }
                }
            }
        })

        //为了使ViewPager往左往右滑都是无线循环，必须设置一个大数，并且是size的倍数使其从中间开始显示
        if (currentPosition == 1073741823) {
            if (topResult.bannerList == null || topResult.bannerList.size == 0) {
                return
            }
            // Rounds down to a multiple of the count so the first page is banner 0: with 4 banners
            // 1073741823 becomes 1073741820, and with 3 it is already a multiple. This runs only
            // while the start value is still unchanged, so a later bind keeps the current page.
            val size = topResult.bannerList.size
            if (currentPosition % size!= 0) {
                currentPosition -= (currentPosition % size)
            }
        }
        viewPager.setCurrentItem(currentPosition, true)
    }
}
