/*
 * Holds one featured-category card and moves a shared DkPlayerView into it. showPlayer clears the
 * card, attaches the player so it fills the card, and sets the player's title to the game's name.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBinding

/**
 * One card of the featured category list, with its game's video player in the card.
 */
class ItemClassSelectedViewHolder(val binding: ItemClassSelectedLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The card holds one player: the one this row showed before is taken out first.
     */
    fun showPlayer(player: DkPlayerView, data: CategoryGameBean) {
        // Clearing the card first leaves it with a single child, even when showPlayer runs again
        // for the same row.
        binding.cardView.removeAllViews()
        binding.cardView.addView(player, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        player.setTitle(data.gameName)
    }
}
