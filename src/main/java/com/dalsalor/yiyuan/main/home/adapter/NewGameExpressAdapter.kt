/*
 * Builds one card view per topic entry for a ViewPager. Each page inflates an
 * ItemHomeExpressBinding, binds the entry, and on tap records a content-card click with this
 * card's id and name before opening GameTopicActivity with the entry's jumpurl. The page's root
 * view is added to the container, used as the page key and removed again on destroy.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.analytics.EventTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBinding
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity

/**
 * 首页卡片：专题
 * **/
class NewGameExpressAdapter(
    val context: Context,
    val dataList: ArrayList<RecommendResultBean.CardSubjectListBean>,
    val cardId: Int,
    val cardName: String
): PagerAdapter(){

    /**
     * The key returned by instantiateItem is the page view itself, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages, so
     * edits to dataList show up on pages already created.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val root = LayoutInflater.from(context)
        // Inflated without a parent, so the root is attached to the container by hand below.
        val mBinding = ItemHomeExpressBinding.inflate(root)
        mBinding.cardSubject = dataList[position]
        mBinding.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                EventTracker.trackContentCardClick(cardId.toString(), cardName, 1)
                // The entry is looked up by the position captured when the page was created; pages
                // are rebuilt on each data change, so that position matches the current list.
                GameTopicActivity.start(context, dataList[position].jumpurl)
            }
        })
        container.addView(mBinding.root)
        return mBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }
}
