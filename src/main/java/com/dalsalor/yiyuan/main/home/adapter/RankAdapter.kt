/*
 * Binds leaderboard entries into rank rows for a quick adapter with load-more support. Each bind
 * stores the row's adapter position on the entry, shows a medal image for the first three
 * positions and a numeric rank for the rest, and shows the score or a no-rating string. It also
 * installs a click handler that logs a leaderboard click with the tag and game before opening
 * GameInfoActivity.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.analytics.EventTracker
import app.game.listener.OnIndexChangedListener
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ItemRankGameBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.norteria.yiyuan.overseas.R
import java.util.ArrayList

class RankAdapter(
    data: ArrayList<RankListBean.DataPage.Result>,
    val tagId: Int,
    val tagName: String
) : MVVMBaseQuickAdapter<RankListBean.DataPage.Result, MVVMBaseViewHolder<ItemRankGameBinding>>(data), LoadMoreModule {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemRankGameBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemRankGameBinding>, item: RankListBean.DataPage.Result) {
        with(item) {
            // Written onto the entry before it is given to the layout, so the bound data and the
            // rank text below both use the row's current position.
            this.position = holder.adapterPosition
            holder.mBinding.rankResult = this
            // 前三名使用图标显示排名
            when (holder.adapterPosition) {
                0 -> {
                    holder.mBinding.numIv.visibility = View.VISIBLE
                    holder.mBinding.num.visibility = View.GONE
                    holder.mBinding.numIv.background = ContextCompat.getDrawable(context, R.drawable.class_icon_1)
                }
                1 -> {
                    holder.mBinding.numIv.visibility = View.VISIBLE
                    holder.mBinding.num.visibility = View.GONE
                    holder.mBinding.numIv.background = ContextCompat.getDrawable(context, R.drawable.class_icon_2)
                }
                2 -> {
                    holder.mBinding.numIv.visibility = View.VISIBLE
                    holder.mBinding.num.visibility = View.GONE
                    holder.mBinding.numIv.background = ContextCompat.getDrawable(context, R.drawable.class_icon_3)
                }
                else -> {
                    holder.mBinding.numIv.visibility = View.GONE
                    holder.mBinding.num.visibility = View.VISIBLE
                }
            }

            // Rank is one-based, e.g. adapter position 3 shows "4"; the text is set for the top
            // three too, though hidden there.
            holder.mBinding.num.text = (this.position + 1).toString()

            // Any score of zero or below counts as unrated and shows the no-rating string instead
            // of the number.
            if (this.score <= 0) {
                holder.mBinding.tvScore.text = context.getString(R.string.string_no_comment_source)
            } else {
                holder.mBinding.tvScore.text = this.score.toString()
            }
            // The index passed in is ignored; the click uses the entry captured by this bind.
            holder.mBinding.clickHandler = OnIndexChangedListener { index ->
                EventTracker.trackLeaderboardGameClick(tagId, tagName, item.gameId, item.gameName)
                GameInfoActivity.jump(
                    context, item.gameId
                )
            }
        }
    }
}
