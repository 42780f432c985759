/*
 * Shows the game cards of one recommendation block. Position 0 uses a top layout that also gets
 * the block bean, the keyword and the rounded-corner image options. Every later position uses a
 * compact bottom layout. Tapping a card opens the game's detail screen and records a click event
 * with the block id, title and a 1-based position. updateData and updateAll swap in new data and
 * rebind all rows.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListBottomItemBinding;
import com.dalsalor.yiyuan.databinding.ItemRecomGameListTopItemBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.TopViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ListUtils;
import app.analytics.EventTracker;
import app.glide.RoundedCornersTransformation;

import java.util.List;

public class RecomGameListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RecommendResultBean.CardGameListBean> cardList;
    public String keyword;
    public RequestOptions circleOptions;
    public RequestOptions normalOptions;
    public RecommendResultBean recommendBean;

    public RecomGameListItemAdapter(Context context, List<RecommendResultBean.CardGameListBean> cardList, int index, String keyword, RecommendResultBean recommendBean) {
        this.context = context;
        this.cardList = cardList;
        this.keyword = keyword;

        // normalOptions shows a default drawable when loading fails and caches on disk.
        // circleOptions applies the rounded-corner transformation and is passed only to the top
        // holder.
        normalOptions = new RequestOptions();
        circleOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(context));
        normalOptions.error(R.drawable.classify_list_default).diskCacheStrategy(DiskCacheStrategy.ALL);
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        this.recommendBean = recommendBean;
    }


    public void updateData(List<RecommendResultBean.CardGameListBean> cardList, RecommendResultBean recommendBean) {
        this.cardList = cardList;
        this.recommendBean = recommendBean;
        notifyDataSetChanged();
    }


    /**
     * Unlike updateData, this also replaces the keyword that the top card shows.
     */
    public void updateAll(List<RecommendResultBean.CardGameListBean> cardList, int index, String keyword, RecommendResultBean recommendBean) {
        this.cardList = cardList;
        this.keyword = keyword;
        this.recommendBean = recommendBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class follows getItemViewType, so only position 0 reaches the TopViewHolder
        // branch.
        if (holder instanceof TopViewHolder) {
            TopViewHolder holder1 = (TopViewHolder) holder;
            holder1.bind(recommendBean, cardList.get(position), keyword, circleOptions, normalOptions);
        } else {
            BottomViewHolder holder1 = (BottomViewHolder) holder;
            holder1.bind(cardList.get(position), normalOptions);
        }

        // The listener captures the position it was bound with. cardList can be replaced later, so
        // the entry is checked through ListUtils.safeGet before it is read.
        holder.itemView.setOnClickListener(v -> {
            if (ListUtils.safeGet(cardList, position).isFound()) {

                RecommendResultBean.CardGameListBean cardGameListBean = cardList.get(position);

                GameInfoActivity.jump(context, cardGameListBean.getGameId());

                // The tracked position is position + 1, so the first card is reported as 1.
                // recommendBean must not be null here.
                EventTracker.trackMultiGameCardClick(recommendBean.getKeyId(), recommendBean.getTitle(),
                        position + 1, cardGameListBean.getGameId(), cardGameListBean.getGameName());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemRecomGameListTopItemBinding binding = ItemRecomGameListTopItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new TopViewHolder(binding);
        } else {
            ItemRecomGameListBottomItemBinding binding = ItemRecomGameListBottomItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BottomViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 0, 1 and 2 map to view types 0, 1 and 1.
        return position == 0 ? 0 : 1;
    }
}
