/*
 * Shows one featured game card on top of the download-aware ADownloadAdapter. addEntity turns each
 * incoming bean into download fields and a status code. onBindViewHolder fills the card with the
 * title, tags, score, images and activity labels. A link view sends clicks to
 * RecommendListAdapter.jumpLink, and the whole card sends clicks to the listener. getItemCount
 * reports at most one item, so only the first entity is ever shown.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.databinding.ItemFocusGameBinding;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norteria.yiyuan.overseas.R;

import app.util.StringUtils;

import java.util.List;

public class RecommendFocusAdapter extends ADownloadAdapter<RecommendFocusAdapter.FocusViewHolder2, RecomTopResult.KeygameVoBean> {

    /**
     * The same Context that is passed to the superclass, used here to read colour resources.
     */
    public Context context2;
    public RecommendListAdapter listAdapter;
    public RequestOptions options;
    public OnItemClickListener2 listener;

    public RecommendFocusAdapter(Context context, List<RecomTopResult.KeygameVoBean> entities, RecommendListAdapter listAdapter, OnItemClickListener2 listener) {
        super(context, entities);
        this.context2 = context;
        this.listAdapter = listAdapter;
        options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, three entities still give 1, so only index 0 is bound; null or empty gives
        // 0.
        return getEntities() == null || getEntities().size() <= 0 ? 0 : 1;
    }

    @Override
    public void growinIo(DownloadEntity bean, int position, String url) {

    }

    @Override
    public void addEntity(RecomTopResult.KeygameVoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getOnlineStatus() == 1) {
            bean.setStatus(9);
        } else if (bean.getOnlineStatus() == 2) {
            bean.setStatus(10);
        }

        // The generic icon field mirrors gameicon.
        bean.setIcon(bean.getGameicon());

        if (bean.getGameDownObj() != null) {
            // Download identity fields come from gameDownObj, overwriting the bean's own game id
            // and name.
            bean.setPlatformId(bean.getGameDownObj().getPlatformId());
            bean.setGameId(bean.getGameDownObj().getPfgameId());
            bean.setGameName(bean.getGameDownObj().getPfgamename());
            bean.setUrl(bean.getGameDownObj().getGameDownUrl());

            if (bean.getGameDownObj().getGameType() == 3) {
                bean.setStatus(8);
            } else {
                syncEntity(bean);
            }
        } else {
            if (bean.getOnlineStatus() == 1) {
                bean.setStatus(9);
            } else if (bean.getOnlineStatus() == 2) {
                bean.setStatus(10);
            } else {
                bean.setStatus(12);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FocusViewHolder2 holder, int position) {

        RecomTopResult.KeygameVoBean bean = getEntities().get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvGameName.setText(bean.getGameName());
        // One tag is shown alone, and two or more show the first two joined, so [A, B, C] becomes
        // "A  |  B". With no tags, tvTag is not touched.
        if (bean.getTagList() != null && bean.getTagList().size() > 0) {
            if (bean.getTagList().size() > 1) {
                holder.binding.tvTag.setText(bean.getTagList().get(0) + "  |  " + bean.getTagList().get(1));
            } else {
                holder.binding.tvTag.setText(bean.getTagList().get(0));
            }
        }
        holder.binding.tvOpenServerTime.setText(bean.getOpenServerTimeStr());
        // An empty icon URL loads the default drawable through the same cache options.
        if (StringUtils.isNullOrEmpty(bean.getGameicon())) {
            Glide.with(context).load(R.drawable.classify_list_default)
                    .apply(options)
                    .into(holder.binding.ivIcon);
        } else {
            Glide.with(context).load(bean.getGameicon()).placeholder(R.drawable.ic_loading)
                    .apply(options)
                    .into(holder.binding.ivIcon);
        }

        Glide.with(context).load(bean.getImages())
                .apply(options)
                .into(holder.binding.ivImage);

        // Short-circuit evaluation means parseFloat runs only on a non-empty score. A score of
        // zero or less shows the no-comment string, and a non-numeric score throws
        // NumberFormatException.
        if (StringUtils.isNullOrEmpty(bean.getScore()) || Float.parseFloat(bean.getScore()) <= 0) {
            holder.binding.tvScore.setText(BTApp.getInstances().getString(R.string.string_no_comment_source));
        } else {
            holder.binding.tvScore.setText(bean.getScore() + BTApp.getInstances().getString(R.string.string_source));
        }
        if (bean.getActivityTagList() != null && bean.getActivityTagList().size() > 0) {
            holder.binding.tagLayout.setVisibility(View.VISIBLE);

            // Old labels are removed first, and at most three labels are added, whatever the list
            // length.
            holder.binding.tagLayout.removeAllViews();
            for (RecomTopResult.KeygameVoBean.ActivityTagListBean tagListBean : bean.getActivityTagList()) {
                if (holder.binding.tagLayout.getChildCount() >= 3) {
                    break;
                }
                TextView textView = new TextView(context);
                if (holder.binding.tagLayout.getChildCount() >= 3) {
                    break;
                }

                // Tag types 1, 2 and 3 each get their own background and text colour; any other
                // type falls back to gray.
                if (tagListBean.getActivityTagType() == 1) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_red);
                    textView.setTextColor(context2.getResources().getColor(R.color._FB941B));
                } else if (tagListBean.getActivityTagType() == 2) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_red1);
                    textView.setTextColor(context2.getResources().getColor(R.color._FF8080));
                } else if (tagListBean.getActivityTagType() == 3) {
                    textView.setBackgroundResource(R.drawable.bg_round_2_green);
                    textView.setTextColor(context2.getResources().getColor(R.color._64B190));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_round_2_gray5);
                    textView.setTextColor(context2.getResources().getColor(R.color.txt_gray1));
                }

                // Padding is given in pixels, and the text size of 10 is in sp.
                textView.setPadding(9, 6, 9, 6);
                textView.setGravity(Gravity.CENTER);
                textView.setIncludeFontPadding(false);
                textView.setText(tagListBean.getActivityTagName());
                textView.setTextSize(10);
                holder.binding.tagLayout.addView(textView);
            }
        } else {
            holder.binding.tagLayout.setVisibility(View.GONE);
        }
        if (bean.getOpenServerFirst() == 1) {
            holder.binding.ivServer.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivServer.setVisibility(View.GONE);
        }
        // A link type of 0 hides the link view. Any other value shows it and passes the type,
        // getJumpurl and the subject type to jumpLink.
        if (bean.getLinkType() == 0) {
            holder.binding.linkView.setVisibility(View.GONE);
        } else {
            holder.binding.linkView.setVisibility(View.VISIBLE);
            holder.binding.linkView.setOnClickListener(v -> listAdapter.jumpLink(bean.getLinkType()
                    , bean.getJumpurl(), bean.getSubjectType()));
        }
        // The listener gets the bound position and bean; taps are ignored when no listener was
        // given.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, bean);
            }
        });

    }

    @NonNull
    @Override
    public FocusViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the one focus layout, so viewType is not consulted.
        ItemFocusGameBinding binding = ItemFocusGameBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FocusViewHolder2(binding);
    }

    /**
     * Receives the tapped card's position and bean.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, RecomTopResult.KeygameVoBean bean);
    }

    public static class FocusViewHolder2 extends RecyclerView.ViewHolder {

        public ItemFocusGameBinding binding;

        public FocusViewHolder2(ItemFocusGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
