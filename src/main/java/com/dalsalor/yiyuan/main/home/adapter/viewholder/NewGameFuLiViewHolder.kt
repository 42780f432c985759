/*
 * Shows a row of cards in a ViewPager, and the report flag chosen at construction decides whether
 * they are game cards or subject cards. The first bind copies the list into a holder-owned
 * ArrayList and builds the matching adapter around it. Later binds clear and refill that same
 * list, then notify the adapter. Each bind also replaces the page-change listener, which gives the
 * first, last and middle pages different side margins.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.DensityUtils
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.CatchViewPage
import com.dalsalor.yiyuan.main.home.adapter.NewGameExpressAdapter
import com.dalsalor.yiyuan.main.home.adapter.XYFLAdapter
import com.norteria.yiyuan.overseas.R

/**
 * isReport fixes, for the life of the holder, which list, adapter and early-return check are used.
 */
class NewGameFuLiViewHolder(view: View, isReport: Boolean): RecyclerView.ViewHolder(view) {
    val viewPager = view.findViewById<CatchViewPage>(R.id.viewPager)
    private val titleView = view.findViewById<TextView>(R.id.xyfl_title)
    private var subjectCards: ArrayList<RecommendResultBean.CardSubjectListBean>? = null
    private var gameAdapter: XYFLAdapter? = null
    private var expressAdapter: NewGameExpressAdapter? = null
    private var gameCards: ArrayList<RecommendResultBean.CardGameListBean>? = null
    private var report = isReport
    private var pageListener: ViewPager.OnPageChangeListener? = null

    fun bindCards(i: Int, data: RecommendResultBean) {
        // Only report mode returns early on a null or empty subject list; game mode has no such
        // check.
        if (report && data.getCardSubjectList() == null || report && data.getCardSubjectList()
                .size == 0
        ) {
            return
        }
        val context = itemView.context
        viewPager.pageMargin = DensityUtils.dpToPx(10, context)
        // Gives each position its own id, e.g. i = 0 gives id 1.
        viewPager.id = i + 1
        // Keeps three pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 3 //设置ViewPager的缓存页数
        // Captured by this bind's listener, so the listener sees the page count from the same
        // bind.
        var lastIndex = 0
        //Viewpager滑动监听，设置距离屏幕左右距离
        if (viewPager.adapter == null) {
            if (!report) {
                gameCards = ArrayList(data.getCardGameList())
                // lastIndex is the index of the last page. It is set on every bind, including
                // rebinds.
                lastIndex = gameCards!!.size - 1
                // The adapter is given gameCards itself, which is why refilling that list later
                // changes what it shows.
                gameAdapter = XYFLAdapter(
                    context,
                    gameCards,
                    data.getKeyId(),
                    data.getTitle()
                )
                viewPager.adapter = gameAdapter
            } else {
                subjectCards = ArrayList(data.getCardSubjectList())
                lastIndex = subjectCards!!.size - 1
                expressAdapter = NewGameExpressAdapter(
                    context, subjectCards!!,
                    data.getKeyId(), data.getTitle()
                )
                viewPager.adapter = expressAdapter
            }
        } else {
            if (!report) {
                // These non-null assertions depend on the first bind having built the list and
                // adapter for the same mode; report never changes, so that holds.
                gameCards!!.clear()
                gameCards!!.addAll(data.getCardGameList())
                gameAdapter!!.notifyDataSetChanged()
                lastIndex = gameCards!!.size - 1
            } else {
                subjectCards!!.clear()
                subjectCards!!.addAll(data.getCardSubjectList())
                expressAdapter!!.notifyDataSetChanged()
                lastIndex = subjectCards!!.size - 1
            }
        }
        // The cast requires the pager's parent to be a LinearLayout.
        val params = viewPager.layoutParams as LinearLayout.LayoutParams
        titleView.text = data.getTitle()
        // The previous listener is removed before a new one is added on each bind.
        pageListener?.let { viewPager.removeOnPageChangeListener(it) }
        // Captures params, context and lastIndex from this bind; margins change only when a page
        // becomes selected.
        pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // lastIndex of 0 means a single page; the layout params are still
                // reassigned, but their margins are unchanged.
                if(lastIndex != 0 ){
                    // With four pages (lastIndex 3), page 3 gets 35/23 dp, page 0 gets 23/35 dp,
                    // and pages 1-2 get 29/29 dp.
                    if (position == lastIndex) {
                        //最后一页
                        params.leftMargin = DensityUtils.dpToPx(35, context)
                        params.rightMargin = DensityUtils.dpToPx(23, context)
                    }else if (position == 0) {
                        params.leftMargin = DensityUtils.dpToPx(23, context)
                        params.rightMargin = DensityUtils.dpToPx(35, context)
                    } else {
                        params.leftMargin = DensityUtils.dpToPx(29, context)
                        params.rightMargin = DensityUtils.dpToPx(29, context)
                    }
                }
                viewPager.layoutParams = params
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        viewPager.addOnPageChangeListener(pageListener!!)
    }
}
