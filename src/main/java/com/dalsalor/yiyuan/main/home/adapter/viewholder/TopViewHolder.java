/*
 * Binds the top card of a recommendation list: a video or a background picture across the card,
 * then the same game details that list rows show, namely name, tags, server time, icon, score, and
 * activity tags or short description. The media choice comes from the outer RecommendResultBean
 * and the game details from the card bean. videoPic serves as the video's thumbnail or, when there
 * is no video, as the background image. bind sets or clears each view it touches, since the holder
 * may be reused.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListTopItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norteria.yiyuan.overseas.R;

import app.util.StringUtils;

public class TopViewHolder extends RecyclerView.ViewHolder {

    public ItemRecomGameListTopItemBinding binding;

    public TopViewHolder(ItemRecomGameListTopItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressLint("SetTextI18n")
    public void bind(RecommendResultBean recommendResultBean, RecommendResultBean.CardGameListBean gameListBean, String videoPic,
                     RequestOptions options, RequestOptions optionsIcon) {

        // A non-empty video path hides ivBg and shows dkVideo, giving it videoPic as its thumbnail
        // and passing the path to setUrlAndStart.
        if (!TextUtils.isEmpty(recommendResultBean.getVideoPath())) {
            //有视频

            binding.ivBg.setVisibility(View.GONE);
            binding.dkVideo.setVisibility(View.VISIBLE);
            binding.dkVideo.setThumbView(videoPic);
            binding.dkVideo.setUrlAndStart(recommendResultBean.getVideoPath(), false);
        } else {
            // Without a video, the same videoPic is loaded into ivBg, with ic_loading_placeholder
            // shown both while loading and on failure.
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.dkVideo.setVisibility(View.GONE);
            Glide.with(itemView.getContext()).load(videoPic)
                    .apply(options)
                    .placeholder(R.drawable.ic_loading_placeholder)
                    .error(R.drawable.ic_loading_placeholder)
                    .into(binding.ivBg);
        }

        binding.tvName.setText(gameListBean.getGameName());

        // Both tag slots are cleared before filling, e.g. a single tag [RPG] leaves tvTag2 empty
        // instead of showing a recycled row's second tag.
        binding.tvTag1.setText("");
        binding.tvTag2.setText("");
        if (gameListBean.getTagList() != null && gameListBean.getTagList().size() > 0) {
            binding.tvTag1.setText(gameListBean.getTagList().get(0));
            if (gameListBean.getTagList().size() > 1) {
                binding.tvTag2.setText("  |  " + gameListBean.getTagList().get(1));
            }
        }
        binding.tvNewServer.setText(gameListBean.getOpenServerTimeStr());

        // When StringUtils.isNullOrEmpty reports no icon URL, the bundled classify_list_default
        // image is loaded. Otherwise the URL loads with ic_loading as placeholder; both paths use
        // optionsIcon.
        if (StringUtils.isNullOrEmpty(gameListBean.getGameIcon())) {
            Glide.with(itemView.getContext())
                    .load(R.drawable.classify_list_default)
                    .apply(optionsIcon)
                    .into(binding.ivImg);
        } else {
            Glide.with(itemView.getContext())
                    .load(gameListBean.getGameIcon())
                    .placeholder(R.drawable.ic_loading)
                    .apply(optionsIcon)
                    .into(binding.ivImg);
        }

        if (gameListBean.getScore() <= 0) {
            // A score of zero or below passes the resource id straight to setText. A positive
            // score is concatenated with string_source, e.g. 8 gives "8" plus that text.
            binding.tvScore.setText(R.string.string_no_comment_source);
        } else {
            binding.tvScore.setText(gameListBean.getScore() + binding.tvScore.getContext().getString(R.string.string_source));
        }

        // Non-empty activity tags hide tvIntro and rebuild olTag from scratch; otherwise olTag is
        // hidden and the short description is shown.
        if (gameListBean.getActivityTagList() != null && gameListBean.getActivityTagList().size() > 0) {
            binding.olTag.setVisibility(View.VISIBLE);
            binding.tvIntro.setVisibility(View.GONE);
            binding.olTag.removeAllViews();

            for (RecommendResultBean.CardGameListBean.GameTagListBean gameTagListBean : gameListBean.getActivityTagList()) {

                TextView textView = new TextView(itemView.getContext());
                // Types 1, 2 and 3 map to their own background and text color; any other type
                // falls back to the gray style.
                if (gameTagListBean.getActivityTagType() == 1) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_red);
                    textView.setTextColor(itemView.getContext().getResources().getColor(R.color._FB941B));
                } else if (gameTagListBean.getActivityTagType() == 2) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_red1);
                    textView.setTextColor(itemView.getContext().getResources().getColor(R.color._FF8080));
                } else if (gameTagListBean.getActivityTagType() == 3) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_green);
                    textView.setTextColor(itemView.getContext().getResources().getColor(R.color._64B190));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_round_2_gray5);
                    textView.setTextColor(itemView.getContext().getResources().getColor(R.color.txt_gray1));
                }
                // Padding is 9 by 6 raw pixels and text size is 10 sp, the same values
                // BottomViewHolder uses for its tags.
                textView.setPadding(9, 6, 9, 6);
                textView.setGravity(Gravity.CENTER);

                //去掉android:includeFontPadding="false":
                textView.setIncludeFontPadding(false);
                textView.setText(gameTagListBean.getActivityTagName());
                textView.setTextSize(10);

                binding.olTag.addView(textView);

            }

        } else {
            binding.olTag.setVisibility(View.GONE);
            binding.tvIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(gameListBean.getShortdesc());
        }

        // ivServer appears only when getOpenServerFirst() returns 1.
        if (gameListBean.getOpenServerFirst() == 1) {
            binding.ivServer.setVisibility(View.VISIBLE);
        } else {
            binding.ivServer.setVisibility(View.GONE);
        }

    }

}
