/*
 * Binds one new-game entry: the data-binding model, a line with up to two tags, a set of colored
 * activity-tag labels and the open-server text. The click handler opens the game's detail screen
 * and, when a source string is given, records a tracking event first. All views are reset on each
 * bind because holders are reused.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.norteria.yiyuan.overseas.R

class NewGameInfoViewHolder(mBinding: ItemNewGameSubCardBinding): RecyclerView.ViewHolder(mBinding.root) {
    private var binding: ItemNewGameSubCardBinding = mBinding
    @SuppressLint("SetTextI18n")
    fun bindGameInfo(item: RecommendResultBean.CardGameListBean, s: String?, i: Int) {
        val context = itemView.context
        binding.cardGame = item
        // isEmpty is called directly on tagList, so it must not be null.
        val tagList = item.getTagList()
        // Shows at most the first two tags, joined by a separator. An empty list clears the
        // tag text.
        if (!tagList.isEmpty()) {
            if (tagList.size == 1) {
                binding.tvTag1.text = tagList[0]
            } else {
                // For example, tags ["A", "B", "C"] show "A  |  B", and the third tag is dropped.
                val builder = tagList[0] + "  |  " + tagList[1]
                binding.tvTag1.text = builder
            }
        } else {
            binding.tvTag1.text = ""
        }
        // A null or empty activity list hides the whole tag container.
        if (item.getActivityTagList() != null && item.getActivityTagList().size > 0) {
            binding.olTag.visibility = View.VISIBLE
            // Previous labels are cleared first; otherwise a reused holder would keep adding to
            // the old ones.
            binding.olTag.removeAllViews()
            for (bean in item.getActivityTagList()) {
                val tv = TextView(context)
                // Types 1, 2 and 3 each pick a fixed background and text color, and any other
                // value falls back to gray.
                when (bean.getActivityTagType()) {
                    1 -> {
                        tv.setBackgroundResource(R.drawable.bg_round_2_red)
                        tv.setTextColor(ContextCompat.getColor(context, R.color._FB941B))
                    }

                    2 -> {
                        tv.setBackgroundResource(R.drawable.bg_round_2_red1)
                        tv.setTextColor(ContextCompat.getColor(context, R.color._FF8080))
                    }

                    3 -> {
                        tv.setBackgroundResource(R.drawable.bg_round_2_green)
                        tv.setTextColor(ContextCompat.getColor(context, R.color._64B190))
                    }

                    else -> {
                        tv.setBackgroundResource(R.drawable.bg_round_2_gray5)
                        tv.setTextColor(ContextCompat.getColor(context, R.color.txt_gray1))
                    }
                }

                // Padding is given in raw pixels, while textSize 10f is read as sp.
                tv.setPadding(9, 6, 9, 6)
                tv.gravity = Gravity.CENTER
                tv.includeFontPadding = false
                tv.text = bean.getActivityTagName()
                tv.textSize = 10f
                binding.olTag.addView(tv)
            }
        } else {
            binding.olTag.visibility = View.GONE
        }
        binding.tvOpenServerDay.text = item.getOpenServerTimeStr()
        // A new listener is set on each bind, so it uses this bind's item, s and i.
        binding.llRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (s != null) {
                    // The position is sent as a string, together with the fixed value 2.
                    EventTracker.trackNewGameCardClick(
                        i.toString(),
                        s,
                        item.getGameId(),
                        item.getGameName(),
                        2
                    )
                }
                GameInfoActivity.jump(context, item.getGameId())
            }
        })
    }

}
