/*
 * Draws a row of page indicators for a banner and marks the item at selectedPosition. The marked
 * item shows selectView and every other item shows unselectView. Callers choose the layout with
 * indicatorType before any views are created, and they choose the item count with useBanners and
 * count. selectPosition moves the mark and rebinds the whole row.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.databinding.ItemBannerIndicatorBinding;
import com.dalsalor.yiyuan.databinding.ItemIndicatorBinding;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition = 0;
    public RecomTopResult bannerData;
    public Context context;
    /**
     * When true, the item count comes from bannerData's banner list. When false, the count field
     * is used instead.
     */
    public boolean useBanners = true;
    /**
     * Read only when useBanners is false.
     */
    public int count;

    /**
     * 类型，0为banner，1为下边的圆点
     */
    public int indicatorType = 0;

    public BannerIndicatorAdapter(RecomTopResult bannerData, Context context) {
        this.bannerData = bannerData;
        this.context = context;
    }

    /**
     * The whole list is rebound because the old and new marked items are not tracked separately.
     * For example, selectPosition(2) shows selectView only on item 2.
     */
    public void selectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, useBanners true with a null bannerData or a null list gives 0, and four
        // banners give 4. useBanners false with count 3 gives 3.
        return useBanners ? bannerData == null || bannerData.getBannerList() == null ? 0 : bannerData.getBannerList().size() : count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Both holder types expose selectView and unselectView, so they use the same rule and
        // differ only in the inflated layout.
        if (holder instanceof BannerIndicatorViewHolder) {
            BannerIndicatorViewHolder holder1 = (BannerIndicatorViewHolder) holder;
            if (position == selectedPosition) {
                holder1.binding.selectView.setVisibility(View.VISIBLE);
                holder1.binding.unselectView.setVisibility(View.GONE);
            } else {
                holder1.binding.selectView.setVisibility(View.GONE);
                holder1.binding.unselectView.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof IndicatorViewHolder) {
            IndicatorViewHolder holder1 = (IndicatorViewHolder) holder;
            if (position == selectedPosition) {
                holder1.binding.selectView.setVisibility(View.VISIBLE);
                holder1.binding.unselectView.setVisibility(View.GONE);
            } else {
                holder1.binding.selectView.setVisibility(View.GONE);
                holder1.binding.unselectView.setVisibility(View.VISIBLE);
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The viewType argument is ignored; indicatorType alone picks the layout for every item.
        if (indicatorType == 0) {
            ItemBannerIndicatorBinding binding = ItemBannerIndicatorBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BannerIndicatorViewHolder(binding);
        } else {
            ItemIndicatorBinding binding = ItemIndicatorBinding.inflate(LayoutInflater.from(context), parent, false);
            return new IndicatorViewHolder(binding);
        }
    }

    public static class BannerIndicatorViewHolder extends RecyclerView.ViewHolder {

        public ItemBannerIndicatorBinding binding;

        public BannerIndicatorViewHolder(ItemBannerIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class IndicatorViewHolder extends RecyclerView.ViewHolder {

        public ItemIndicatorBinding binding;

        public IndicatorViewHolder(ItemIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
