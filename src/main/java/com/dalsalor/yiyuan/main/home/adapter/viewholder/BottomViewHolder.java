/*
 * Binds one game card in a RecyclerView list: name, up to two tags, server-opening time, score,
 * icon, a server marker, and either a row of colored activity tags or the short description. The
 * holder keeps its view binding. bind sets or clears every view it touches, because a recycled
 * holder still shows the previous game's values.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norteria.yiyuan.overseas.R;

public class BottomViewHolder extends RecyclerView.ViewHolder {

    public ItemRecomGameListBottomItemBinding binding;

    public BottomViewHolder(ItemRecomGameListBottomItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressLint("SetTextI18n")
    public void bind(RecommendResultBean.CardGameListBean gameListBean, RequestOptions options) {

        binding.tvName.setText(gameListBean.getGameName());
        // Both tag slots are cleared first so a game with fewer tags shows nothing left over from
        // a recycled row. The second tag carries its own separator, e.g. [RPG, Card] gives "RPG"
        // and "  |  Card".
        binding.tvTag1.setText("");
        binding.tvTag2.setText("");
        if (gameListBean.getTagList() != null && gameListBean.getTagList().size() > 0) {
            binding.tvTag1.setText(gameListBean.getTagList().get(0));

            if (gameListBean.getTagList().size() > 1) {
                binding.tvTag2.setText("  |  " + gameListBean.getTagList().get(1));
            }
        }

        binding.tvNewServer.setText(gameListBean.getOpenServerTimeStr());
        // A score of zero or below shows string_no_comment_source; otherwise the number is
        // followed by string_source, e.g. 8 gives "8" plus that text.
        if (gameListBean.getScore() <= 0) {
            binding.tvScore.setText(BTApp.getInstances().getString(R.string.string_no_comment_source));
        } else {
            binding.tvScore.setText(gameListBean.getScore() + BTApp.getInstances().getString(R.string.string_source));
        }

        // The icon loads with ic_loading as placeholder plus the caller's shared request options.
        Glide.with(itemView.getContext()).load(gameListBean.getGameIcon())
                .placeholder(R.drawable.ic_loading)
                .apply(options)
                .into(binding.ivImg);

        // Non-empty activity tags replace the short description. olTag is emptied first so a
        // recycled row does not keep the previous game's tags.
        if (gameListBean.getActivityTagList() != null && gameListBean.getActivityTagList().size() > 0) {
            binding.olTag.setVisibility(View.VISIBLE);
            binding.tvIntro.setVisibility(View.GONE);
            binding.olTag.removeAllViews();

            Context context = itemView.getContext();

            for (RecommendResultBean.CardGameListBean.GameTagListBean gameTagListBean : gameListBean.getActivityTagList()) {

                TextView textView = new TextView(context);
                // Tag types 1, 2 and 3 each get their own background and text color; any other
                // value uses the gray style.
                if (gameTagListBean.getActivityTagType() == 1) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_red);
                    textView.setTextColor(context.getResources().getColor(R.color._FB941B));
                } else if (gameTagListBean.getActivityTagType() == 2) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_red1);
                    textView.setTextColor(context.getResources().getColor(R.color._FF8080));
                } else if (gameTagListBean.getActivityTagType() == 3) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_green);
                    textView.setTextColor(context.getResources().getColor(R.color._64B190));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_round_2_gray5);
                    textView.setTextColor(context.getResources().getColor(R.color.txt_gray1));
                }
                // setPadding takes raw pixels and setTextSize(float) takes sp, so each tag gets 9
                // by 6 pixel padding and 10 sp text.
                textView.setPadding(9, 6, 9, 6);
                textView.setGravity(Gravity.CENTER);
                textView.setText(gameTagListBean.getActivityTagName());

                textView.setIncludeFontPadding(false);
                textView.setTextSize(10);

                binding.olTag.addView(textView);

            }


        } else {
            binding.olTag.setVisibility(View.GONE);
            binding.tvIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(gameListBean.getShortdesc());
        }

        // The server icon is shown only when getOpenServerFirst() returns 1.
        if (gameListBean.getOpenServerFirst() == 1) {
            binding.ivServer.setVisibility(View.VISIBLE);
        } else {
            binding.ivServer.setVisibility(View.GONE);
        }

    }

}
