/*
 * Binds one new-game card: a video player with a thumbnail, up to two genre tags, a row of
 * coloured activity-tag chips, the server-open time text, and a click handler on the root layout.
 * Each call to bind() overwrites every view it touches, so a recycled holder shows nothing left
 * over from its previous item. The bean goes to the data-binding variable first. The chip row is
 * then rebuilt from scratch, and a new ClickListener is attached that captures the current source,
 * index and bean. On click, that listener reports to EventTracker only when source is non-null,
 * and it always opens GameInfoActivity.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.norteria.yiyuan.overseas.R

class NewGameVideoInfoViewHolder(private var binding: ItemNewGameVideoSubCardBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called for every position the holder is bound to. The views are overwritten in place, so any
     * branch that skipped clearing a view would leave stale content from an earlier item.
     */
    @SuppressLint("SetTextI18n")
    fun bind(cardGameBean: RecommendResultBean.CardGameListBean, source: String?, index: Int) {
        val context = itemView.context
        binding.cardGame = cardGameBean
        binding.dkPlayer.setThumbView(cardGameBean.videoPicture)
        binding.dkPlayer.setUrlAndStart(cardGameBean.video,false)

        // Only the first two tags are shown, e.g. ["RPG", "Idle", "PK"] gives "RPG  |  Idle". An
        // empty list clears tvTag1 so no text from a previously bound item remains.
        cardGameBean.tagList.apply {
            if (isNotEmpty()) {
                if (size == 1) {
                    binding.tvTag1.text = get(0)
                } else {
                    binding.tvTag1.text = get(0) + "  |  " + get(1)
                }
            } else {
                binding.tvTag1.text = ""
            }
        }

        // If activityTagList is null or empty, the chip row is hidden entirely rather than left
        // with old chips.
        if (cardGameBean.activityTagList != null && cardGameBean.activityTagList.size > 0){
            binding.olTag.visibility = View.VISIBLE
            // The holder is reused across items, so old chips are removed first. Without this,
            // each rebind would append to the previous chips.
            binding.olTag.removeAllViews()
            cardGameBean.activityTagList.forEach {
                val textView = TextView(context)
                // Types 1, 2 and 3 each get their own background and text colour. Any other value,
                // such as 0 or 7, falls through to the gray style.
                when (it.activityTagType){
                    1 -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_red)
                        textView.setTextColor(ContextCompat.getColor(context, R.color._FB941B))
                    }
                    2 -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_red1)
                        textView.setTextColor(ContextCompat.getColor(context, R.color._FF8080))
                    }
                    3 -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_green)
                        textView.setTextColor(ContextCompat.getColor(context, R.color._64B190))
                    }
                    else -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_gray5)
                        textView.setTextColor(ContextCompat.getColor(context, R.color.txt_gray1))
                    }
                }
                // These padding values are raw pixels, because View.setPadding takes px. They are
                // not scaled by screen density.
                textView.setPadding(9, 6, 9, 6)
                textView.gravity = Gravity.CENTER
                textView.includeFontPadding = false
                textView.text = it.activityTagName
                // TextView.setTextSize(float) interprets the value in sp, so chip text follows the
                // user's font scale.
                textView.textSize = 10F
                binding.olTag.addView(textView)
            }
        }else{
            binding.olTag.visibility = View.GONE
        }

        binding.tvOpenServerDay.text = cardGameBean.openServerTimeStr
        // A fresh listener is made per bind, so the captured index and bean always match the item
        // currently shown.
        binding.llRoot.setOnClickListener(
            ClickListener(source, index, cardGameBean,context)
        )
    }

    /**
     * Holds everything the click needs, so onClick never reads from the holder, which may have
     * been rebound by then.
     */
    class ClickListener(private var source: String?, private var index: Int, private var cardGameBean: RecommendResultBean.CardGameListBean, private var context: Context) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (source != null) {
                // Tracking is skipped when source is null. The position is sent as text, e.g.
                // index 3 becomes "3".
                EventTracker.trackNewGameCardClick(index.toString(), source!!, cardGameBean.gameId, cardGameBean.gameName, 2)
            }
            // The jump happens whether or not tracking ran.
            GameInfoActivity.jump(context, cardGameBean.gameId)
        }
    }
}
