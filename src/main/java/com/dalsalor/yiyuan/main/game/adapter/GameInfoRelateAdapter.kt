/*
 * Shows up to six related games in a RecyclerView, binding each result into an inflated item
 * layout and writing its score text by hand. Tapping a row opens that game's detail screen through
 * GameInfoActivity.jump and then reports the click to analytics. Rows read straight from the
 * mutable list passed in, so changes to it must be followed by the usual RecyclerView notify
 * calls.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.game.listener.OnIndexChangedListener
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.databinding.ItemRelateGameBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.norteria.yiyuan.overseas.R

class GameInfoRelateAdapter(val data: MutableList<GameRelateResult.DataPage.Result>, val activity: Activity) :
    RecyclerView.Adapter<GameInfoRelateAdapter.RelateVM>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RelateVM, position: Int) {
        holder.mBinding.result = data[position]
        // The click reports position + 1, so the first row is tracked as position 1, the second as
        // 2.
        holder.mBinding.listener = OnIndexChangedListener { GameInfoActivity.jump(activity, data[position].gameId)
            notifyItemClick(data[position], position + 1)

        }
        // A score of zero or below counts as unrated and shows the no-comment text; a positive
        // score shows its toString() followed by the string_source text.
        if (data[position].score > 0) {
            holder.mBinding.tvScore.text = data[position].score.toString() + BTApp.getInstances()
                .getString(R.string.string_source)
        } else {
            holder.mBinding.tvScore.text = BTApp.getInstances()
                .getString(R.string.string_no_comment_source)
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at six: a list of 4 shows 4 rows, a list of 10 shows 6.
        return if (data.size <= 6) data.size else 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelateVM {
        val binding = ItemRelateGameBinding.inflate(activity.layoutInflater, parent, false)
        return RelateVM(binding)
    }

    inner class RelateVM(val mBinding: ItemRelateGameBinding) : RecyclerView.ViewHolder(mBinding.root)

    /**
     * 相关游戏点击
     */
    private fun notifyItemClick(result: GameRelateResult.DataPage.Result, position: Int) {
        EventTracker.trackRelatedGameButtonClick(result.gameId,result.gameName,position)
    }

}
