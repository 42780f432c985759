/*
 * Binds a list of related-subject items into rows that show a title, a coarse relative creation
 * time and a cover image, and forwards row taps to an optional listener along with the row's
 * position. The list passed in is held by reference and read again on every bind and count, so the
 * caller must follow any change to it with a RecyclerView notify call. onCreateViewHolder inflates
 * one row binding per holder, and onBindViewHolder fills that row from items.get(position).
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.databinding.ItemGameInformationBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.norteria.yiyuan.overseas.R;

import app.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.Date;

public class GameInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<RelaSubjectBean.Data> items;
    public OnItemClickListener2 itemClickListener;

    public GameInformationAdapter(Context context,
                                  ArrayList<RelaSubjectBean.Data> items,
                                  OnItemClickListener2 itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }


    public ArrayList<RelaSubjectBean.Data> getItems() {
        return items;
    }

    /**
     * Turns an epoch time in milliseconds into an age label built from its distance to now; null
     * gives null. Months count as 31 days and years as 12 such months, and each bucket uses
     * integer division, so 40 days ago gives 40/31 = 1 followed by the month-ago string. A delta
     * of one day or less yields the plain today string in all three of the last branches, and so
     * does a future time with a negative delta.
     */
    public static String formatRelativeTime(Long date) {
        if (date == null) return null;

        long delta = (new Date()).getTime() - date;

        if (delta > 3600 * 24 * 31 * 12 * 1000L)
            return delta / (3600 * 24 * 31 * 12 * 1000L) + BTApp.getInstances().getString(R.string.tip_year_before);
        else if (delta > 3600 * 24 * 31 * 1000L)
            return delta / (3600 * 24 * 31 * 1000L) + BTApp.getInstances().getString(R.string.tip_x_month_before);
        else if (delta > 3600 * 24 * 1000L)
            return delta / (3600 * 24 * 1000L) + BTApp.getInstances().getString(R.string.tip_day_before);
        else if (delta > 3600 * 1000L) {
            long hours = delta / (3600 * 1000L);
            return BTApp.getInstances().getString(R.string.string_today);
        } else if (delta > 60 * 1000L) {
            long minutes = delta / (60 * 1000L);
            return BTApp.getInstances().getString(R.string.string_today);
        } else
            return BTApp.getInstances().getString(R.string.string_today);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only GameInformationViewHolder instances get filled, and onCreateViewHolder never
        // returns any other holder type.
        if (viewHolder instanceof GameInformationViewHolder) {
            GameInformationViewHolder holder = (GameInformationViewHolder) viewHolder;
            final RelativeLayout container = holder.binding.container;
            holder.binding.titleText.setText(items.get(position).getTitle());
            // getCreateTime is multiplied by 1000, so it is read as seconds, while
            // formatRelativeTime expects milliseconds.
            holder.binding.timeText.setText(formatRelativeTime(items.get(position).getCreateTime() * 1000L));
            // A custom target only sets a non-null drawable, so a null resource leaves whatever
            // the image view already shows.
            Glide.with(context).load(items.get(position).getUrl()).into(new ImageViewTarget<Drawable>(holder.binding.coverImage) {
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    if (resource != null) {
                        holder.binding.coverImage.setImageDrawable(resource);
                    }
                }
            });
            // The lambda captures the position from bind time; the listener receives the container
            // view and that index, and when the listener is null a tap does nothing.
            container.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(container, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemGameInformationBinding binding = ItemGameInformationBinding.inflate(inflater, viewGroup, false);
        return new GameInformationViewHolder(binding);
    }

    public static class GameInformationViewHolder extends RecyclerView.ViewHolder {
        public ItemGameInformationBinding binding;

        public GameInformationViewHolder(ItemGameInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
