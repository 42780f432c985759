/*
 * Renders search results in a RecyclerView. For each position it picks either a bound result row
 * or a placeholder row, based on the bean's isDone flag. getItemViewType chooses the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills and wires only
 * holders that carry a SearchLayoutBinding. Tapping a result row opens the game's detail screen,
 * records an analytics event and passes the game id to the owning activity's report.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.databinding.SearchNodataBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.search.activity.SearchActivity

/**
 * @Description:游戏搜索适配器
 */
class SearchAdapter(
    var mContext: SearchActivity?,
    private var mList: List<SearchBean>
) : RecyclerView.Adapter<SearchViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchViewHolder, i: Int) {
        val bean = mList[i]
        val binding = holder.binding
        // Placeholder holders are built without a binding, so both checks skip them. Result rows
        // get the bean and flush pending bindings at once, so the row shows this bean even when
        // the holder is recycled.
        if (!bean.isDone && binding != null) {
            binding.searchBean = bean
            binding.executePendingBindings()
            // The id is captured at bind time, so a later tap reports the game that was shown in
            // the row.
            val gameId = bean.gameId
            binding.root.setOnClickListener {
                GameInfoActivity.jump(binding.root.context, gameId)
                EventTracker.trackSearchResultClick(bean.gameName, gameId)
                mContext?.report(gameId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SearchViewHolder {
        // Any view type other than VIEWTYPE_ITEM falls through to the placeholder layout, and that
        // holder keeps binding null.
        if (i == VIEWTYPE_ITEM) {
            val binding = SearchLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return SearchViewHolder(binding)
        }
        val nodataBinding = SearchNodataBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SearchViewHolder(nodataBinding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mList[position].isDone) VIEWTYPE_NODATA else VIEWTYPE_ITEM
    }

    companion object {
        private const val VIEWTYPE_ITEM = 1 //正常item
        private const val VIEWTYPE_NODATA = 2 //无数据item
    }
}
