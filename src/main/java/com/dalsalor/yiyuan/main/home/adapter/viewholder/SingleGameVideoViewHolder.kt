/*
 * Binds a recommendation card for a single game that has a video. The card shows the name,
 * server-open time, score text, the icon loaded through Glide, the video thumbnail and URL, up to
 * two tags, and either activity-tag chips or the short description. Views are pulled out of the
 * binding once in init and kept in lateinit fields that bind() then writes to. Game details come
 * from data.singleGameVo, while the video thumbnail and path come from data itself. The chip row
 * and the intro text are never both visible: chips hide the intro, and no chips shows the intro
 * instead.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.view.AlwaysMarqueeTextView
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norteria.yiyuan.overseas.R

class SingleGameVideoViewHolder(private var binding: ItemRecommendSingleGameVideoBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every lateinit field is assigned in init, which runs before bind can be called, so none is
     * read uninitialized.
     */
    private lateinit var videoPlayer: DkPlayerView
    private lateinit var thumbImage: RoundImageView
    private lateinit var nameText: TextView
    private lateinit var tagText: TextView
    private lateinit var newServerText: AlwaysMarqueeTextView // 开服时间
    private lateinit var introText: TextView
    private lateinit var scoreText: TextView
    private lateinit var serverIcon: ImageView
    private lateinit var tagLayout: OrderLayout

    init {
        videoPlayer = binding.dkVideo
        thumbImage = binding.ivImg
        serverIcon = binding.ivServer
        nameText = binding.tvName
        tagText = binding.tvTag1
        newServerText = binding.tvNewServer
        introText = binding.tvIntro
        scoreText = binding.tvScore
        tagLayout = binding.olTag
    }

    /**
     * The options argument is applied to the icon request only, and only when the icon URL is
     * non-empty.
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: RecommendResultBean, options: RequestOptions?) {
        val context = itemView.context
        data.singleGameVo.let { gameBean ->
            nameText.text = gameBean.gameName
            newServerText.text = gameBean.openServerTimeStr

            // Zero or negative scores show the no-comment string. A score of 4.5 shows "4.5"
            // followed directly by the string_source text, with no space.
            if (gameBean.score <= 0) {
                scoreText.text = BTApp.getInstances().getString(R.string.string_no_comment_source)
            } else {
                scoreText.text = "${gameBean.score}${BTApp.getInstances().getString(R.string.string_source)}"
            }

            // TextUtils.isEmpty counts null as empty, so a missing URL shows the default drawable
            // without starting a Glide request.
            if (!TextUtils.isEmpty(gameBean.gameIcon)) {
                Glide.with(context)
                    .load(gameBean.gameIcon)
                    .placeholder(R.drawable.ic_loading)
                    .apply(options!!)
                    .into(thumbImage)
            } else {
                thumbImage.setImageResource(R.drawable.classify_list_default)
            }
        }

        // The thumbnail and video path are taken from the outer bean, not from singleGameVo.
        videoPlayer.setThumbView(data.pic)
        videoPlayer.setUrlAndStart(data.videoPath,false)

        // tagList is null-checked here; if it is null or empty, tagText is left empty.
        tagText.text = ""
        data.singleGameVo.tagList?.apply {
            if (isNotEmpty()) {
                if (size == 1) {
                    tagText.text = get(0)
                } else {
                    tagText.text = get(0) + "  |  " + get(1)
                }
            }
        }

        // If this item has chips, they replace the intro text. The intro is hidden so both are not
        // shown at once.
        if (data.singleGameVo.activityTagList != null && data.singleGameVo.activityTagList.size > 0) {
            tagLayout.visibility = View.VISIBLE
            introText.visibility = View.GONE
            // This clears chips added by this holder's previous bind before the new ones are
            // added.
            tagLayout.removeAllViews()
            data.singleGameVo.activityTagList.forEach {
                val textView = TextView(context)


                // The type-to-style mapping is the same as in the other card holders. Any type
                // other than 1, 2 or 3 gets the gray style.
                when (it.activityTagType) {
                    1 -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_red)
                        textView.setTextColor(context.resources.getColor(R.color._FB941B))
                    }
                    2 -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_red1)
                        textView.setTextColor(context.resources.getColor(R.color._FF8080))
                    }
                    3 -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_green)
                        textView.setTextColor(context.resources.getColor(R.color._64B190))
                    }
                    else -> {
                        textView.setBackgroundResource(R.drawable.bg_round_2_gray5)
                        textView.setTextColor(context.resources.getColor(R.color.txt_gray1))
                    }
                }


                // These padding values are raw pixels (View.setPadding), and the text size is in
                // sp.
                textView.setPadding(9, 6, 9, 6)
                textView.gravity = Gravity.CENTER
                textView.includeFontPadding = false
                textView.text = it.activityTagName
                textView.textSize = 10F
                tagLayout.addView(textView)
            }
        } else {
            // With no chips, the short description takes their place, and the chip row is
            // collapsed with GONE so it takes no space.
            introText.visibility = View.VISIBLE
            introText.text = data.singleGameVo.shortdesc
            tagLayout.visibility = View.GONE
        }

        // Only the exact value 1 shows the server icon. Any other value, including 0, hides it, so
        // a recycled holder never keeps it by mistake.
        if (data.singleGameVo.openServerFirst == 1) { // openServerFirst
            serverIcon.visibility = View.VISIBLE
        } else {
            serverIcon.visibility = View.GONE
        }
    }
}
