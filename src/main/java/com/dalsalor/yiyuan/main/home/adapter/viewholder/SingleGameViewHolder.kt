/*
 * Binds a single-game recommendation card without video. The card shows a background image from
 * data.pic, an optional title bar, the icon, name, score, server-open time, up to two tags, and
 * either activity chips or the short description. bind() takes two Glide option sets: options for
 * the icon and options1 for the background. Views are fetched from the binding once in init and
 * kept in non-null fields. Visibility is set in both branches of every choice, so a recycled
 * holder never keeps an earlier item's state.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.view.AlwaysMarqueeTextView
import com.dalsalor.common.view.AutoWeightImageView
import com.dalsalor.common.view.OrderLayout
import com.dalsalor.common.view.RoundImageView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norteria.yiyuan.overseas.R

/**
 * This is constructed with its binding, and all view fields are resolved immediately in init.
 */
class SingleGameViewHolder(private var binding: ItemRecommendSingleGameBinding) : RecyclerView.ViewHolder(binding.root) {

    private var icon: RoundImageView
    private var nameText: TextView
    private var tagText: TextView
    private var newServerText: AlwaysMarqueeTextView // 开服时间
    private var introText: TextView
    private var scoreText: TextView
    private var bgImage: AutoWeightImageView
    private var bgTitleText: TextView
    private var serverIcon: ImageView
    private var tagLayout: OrderLayout
    private var titleLayout: RelativeLayout

    init {
        bgTitleText = binding.tvBgTitle
        bgImage = binding.ivBg
        serverIcon = binding.ivServer
        icon = binding.ivImg
        nameText = binding.tvName
        scoreText = binding.tvScore
        tagText = binding.tvTag1
        newServerText = binding.tvNewServer
        introText = binding.tvIntro
        tagLayout = binding.olTag
        titleLayout = binding.rlTitle
    }

    /**
     * The options argument styles the icon request, and options1 styles the background request.
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: RecommendResultBean, options: RequestOptions?, options1: RequestOptions?) {
        val gameBean = data.singleGameVo
        val context = itemView.context
        nameText.text = gameBean.gameName
        // Only exactly 0f selects the no-comment string. Any other value is printed, so 4.5
        // becomes "4.5" followed by the string_source text.
        if (gameBean.score != 0f) {
            scoreText.text = "${gameBean.score}${BTApp.getInstances().getString(R.string.string_source)}"
        } else {
            scoreText.text = BTApp.getInstances().getString(R.string.string_no_comment_source)
        }
        newServerText.text = gameBean.openServerTimeStr

        // The title bar shows only when showTitle is 1 and the title is non-empty. For example,
        // showTitle 1 with an empty title hides it, and showTitle 0 hides it and clears the text.
        if (data.showTitle == 1) {
            if (TextUtils.isEmpty(data.title)) {
                titleLayout.visibility = View.GONE
            } else {
                titleLayout.visibility = View.VISIBLE
            }
            bgTitleText.text = data.title
        } else {
            titleLayout.visibility = View.GONE
            bgTitleText.text = ""
        }

        // An empty or null icon URL skips Glide and shows the default drawable. A failed load
        // shows the loading placeholder as the error image.
        if (!TextUtils.isEmpty(gameBean.gameIcon)) {
            Glide.with(context)
                .load(gameBean.gameIcon)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .apply(options!!)
                .into(icon)
        } else {
            icon.setImageResource(R.drawable.classify_list_default)
        }

        // The background request runs for every item with no emptiness check. It uses the same
        // drawable for both placeholder and error.
        Glide.with(context)
            .load(data.pic)
            .apply(options1!!)
            .placeholder(R.drawable.ic_loading_placeholder)
            .error(R.drawable.ic_loading_placeholder)
            .into(bgImage)


        // A null or empty tagList leaves tagText empty. Otherwise at
        // most two tags are joined with "  |  ".
        tagText.text = ""
        gameBean.tagList?.apply {
            if (isNotEmpty()) {
                if (size == 1) {
                    tagText.text = get(0)
                } else {
                    tagText.text = get(0) + "  |  " + get(1)
                }
            }
        }

        // When chips exist, the intro is hidden. Old chips are removed before the new ones are
        // added, because the holder is reused.
        if (gameBean.activityTagList != null && gameBean.activityTagList.size > 0) {
            tagLayout.visibility = View.VISIBLE
            introText.visibility = View.GONE
            tagLayout.removeAllViews()
            gameBean.activityTagList.forEach {
                val textView = TextView(context)


                // Types 1, 2 and 3 pick distinct backgrounds and colours. Anything else is styled
                // gray.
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

                // The padding is in raw pixels, the text is centred without font padding, and the
                // size of 10 is in sp.
                textView.setPadding(9, 6, 9, 6)
                textView.gravity = Gravity.CENTER
                textView.includeFontPadding = false
                textView.text = it.activityTagName
                textView.textSize = 10F
                tagLayout.addView(textView)
            }
        } else {
            // With a null or empty chip list, the short description is shown instead and the chip
            // row is collapsed.
            introText.visibility = View.VISIBLE
            introText.text = gameBean.shortdesc
            tagLayout.visibility = View.GONE
        }

        // The server icon is visible only when openServerFirst equals 1 and is hidden for every
        // other value.
        if (gameBean.openServerFirst == 1) { // openServerFirst
            serverIcon.visibility = View.VISIBLE
        } else {
            serverIcon.visibility = View.GONE
        }
    }
}
