/*
 * Fills a RecyclerView list of download tasks. Each row shows the game icon, the name, a Wi-Fi or
 * mobile network icon, a status line or speed and remaining time, and a DownloadButton.
 * onBindViewHolder binds the button to the row's entity and registers a change listener on it.
 * Whenever the button redraws, that listener redraws the row through bindStatus, which for status
 * 1 formats speed and time with formatSpeed and formatRemainingTime. Row taps open the game detail
 * page, and long presses go to the LongClickListener with the bound position.
 */
package com.dalsalor.yiyuan.main.download.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.databinding.ItemMyGameDownloadBinding;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.core.library.util.NetworkUtils;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

    public Activity activity;
    public List<DownloadEntity> entities = new ArrayList<>();
    public LongClickListener longClickListener;

    public DownloadAdapter(Activity activity, LongClickListener listener) {
        this.activity = activity;
        this.longClickListener = listener;
    }

    public List<DownloadEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<DownloadEntity> entities) {
        // Keeps the caller's list by reference; notifyDataSetChanged then rebinds every row.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        ItemMyGameDownloadBinding mBinding = holder.binding;

        DownloadButton btnDownload = mBinding.btnDownload;

        DownloadEntity entity = entities.get(position);
        if (StringUtils.isNullOrEmpty(entity.getIcon())) {
            mBinding.ivImg.setImageResource(R.drawable.classify_list_default);
        } else {
            Glide.with(activity)
                    .load(entity.getIcon())
                    .into(mBinding.ivImg);
        }
        mBinding.tvName.setText(entity.getGameName());

        //网络状态
        if ("NETWORK_WIFI".equals(NetworkUtils.getNetworkType(activity))) {
            mBinding.ivNet.setImageResource(R.drawable.icon_wifi);
        } else {
            mBinding.ivNet.setImageResource(R.drawable.icon_4g);
        }

        holder.itemView.setOnClickListener(v -> {
            //跳转到游戏详情页
            GameInfoActivity.jump(activity, entity.getGameId());
        });
        // Uses the position given to this bind, not the holder's current adapter position;
        // returning true consumes the long press.
        holder.itemView.setOnLongClickListener(v -> {
            longClickListener.onLongClick(v, position);
            //返回true
            return true;
        });

        // Status 8 lasts only when no task is stored: otherwise bindWithListener and
        // syncWithDatabase overwrite it with the stored status. Since 8 is not among the statuses
        // reset to 0, it is kept in that case.
        if (entity.getIsGame() == 3) {
            entity.setStatus(8);
        }

        // A listener is added on every bind. A recycled, still-attached button keeps the old
        // listeners, but only the one for the holder's current entity updates the row.
        holder.entity = entity;
        // The listener is added before bindWithListener, whose updateView calls it, so the status
        // line is also drawn during this bind.
        btnDownload.addListener(it -> {
            if (holder.entity != entity) {
                return;
            }
            bindStatus(mBinding, entity);

            mBinding.tvName.setText(entity.getGameName());

            //网络状态
            if ("NETWORK_WIFI".equals(NetworkUtils.getNetworkType(activity))) {
                mBinding.ivNet.setImageResource(R.drawable.icon_wifi);
            } else {
                mBinding.ivNet.setImageResource(R.drawable.icon_4g);
            }
        });

        // The empty tracker replaces the button's statusListener for its click handling.
        btnDownload.bindWithListener(entity, position, (item, index, tag) -> {

        });
    }


    /**
     * Any status not listed here leaves tvStatus and llDownload as they were, which for a recycled
     * row means the previous row's state.
     */
    public void bindStatus(ItemMyGameDownloadBinding mBinding, DownloadEntity entity) {

        if (entity.getStatus() == 0 || entity.getStatus() == 5) {//重试状态
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.string_down_error_retry);
            mBinding.tvStatus.setTextColor(Color.parseColor("#EE5251"));
            mBinding.llDownload.setVisibility(View.GONE);
        } else if (entity.getStatus() == 14) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.string_network_break);
            mBinding.tvStatus.setTextColor(Color.parseColor("#8A8A8F"));
            mBinding.llDownload.setVisibility(View.GONE);
        } else if (entity.getStatus() == 7) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.string_paused);
            mBinding.llDownload.setVisibility(View.GONE);
            mBinding.tvStatus.setTextColor(Color.parseColor("#8A8A8F"));
        } else if (entity.getStatus() == 2) { //下载完成
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.download_finish);
            mBinding.tvStatus.setTextColor(Color.parseColor("#50B9C0"));
            mBinding.llDownload.setVisibility(View.GONE);
        } else if (entity.getStatus() == 15) {
            //(安装包解析错误)
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.string_package_error);
            mBinding.llDownload.setVisibility(View.GONE);
        } else if (entity.getStatus() == 13) {
            //准备下载
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.string_ready_download);
            mBinding.llDownload.setVisibility(View.GONE);
        } else if (entity.getStatus() == 6) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(R.string.string_wait_hint);
            mBinding.llDownload.setVisibility(View.GONE);
        } else if (entity.getStatus() == 1) {
            mBinding.tvStatus.setVisibility(View.GONE);
            mBinding.llDownload.setVisibility(View.VISIBLE);
            mBinding.tvProgress.setText(formatSpeed(entity.getProgress()));
            mBinding.tvProgress.setTextColor(Color.parseColor("#50B9C0"));

            // Progress is passed as the speed, and total minus offset as the bytes still to fetch.
            mBinding.tvSize.setText(formatRemainingTime(entity.getProgress(), entity.getTotal() - entity.getOffset()));
        }
    }

    /**
     * Doubles the value, then picks a unit: below 1024 it shows bytes, below 1,024,000 it divides
     * by 1024, below 1,024,000,000 by 1,024,000, and otherwise by 1,024,000,000, each to one
     * decimal. For speed 600, bytes is 1200 and 1200/1024 gives 1.2KB/s. For 1,000,000,
     * 2,000,000/1,024,000 gives 2.0MB/s. Zero or negative input returns 0 KB/s, the only result
     * with a space before the unit.
     */
    public String formatSpeed(long speed) {
        if (speed <= 0) {
            return "0 KB/s";
        }
        long bytes = speed * 2;
        BigDecimal bigDecimal = BigDecimal.valueOf(bytes).setScale(1, RoundingMode.HALF_UP);
        BigDecimal thousand = BigDecimal.valueOf(1024);
        if (bytes < 1024) {
            return bigDecimal.toString() + "B/s";
        } else if (bytes >= 1024 && bytes < (1000 * thousand.longValue())) {
            return bigDecimal.divide(thousand, 1, RoundingMode.HALF_UP).toString() + "KB/s";
        } else if (bytes >= (1000 * thousand.longValue()) && bytes < (1000 * 1000 * thousand.longValue())) {
            return bigDecimal.divide(BigDecimal.valueOf(1000 * thousand.longValue()), 1, RoundingMode.HALF_UP).toString() + "MB/s";
        } else {
            return bigDecimal.divide(BigDecimal.valueOf(1000 * 1000 * thousand.longValue()), 1, RoundingMode.HALF_UP).toString() + "GB/s";
        }
    }

    public String formatRemainingTime(long speed, long remainingFileSize) {
        // Dividing by half the speed doubles it, as in formatSpeed. For speed 1000 and 5,000,000
        // bytes left: 5,000,000 / 2000.0 is 2500 seconds, which is over 60, so it shows 41 minutes
        // 40 seconds. Speed 0 gives an infinite quotient that the int cast turns into
        // Integer.MAX_VALUE, so the more-than-an-hour text is shown; if 0 bytes are also left, the
        // result is NaN, which casts to 0 seconds.
        int remainingTime = (int) (remainingFileSize / (speed / 0.5));
        if (remainingTime > 3600) {
            //超过1个小时
            return activity.getString(R.string.string_more_than_hour);
        } else if (remainingTime > 60) {
            return String.format(activity.getString(R.string.string_left_time_minute_second), remainingTime / 60, remainingTime % 60);
        } else {
            return String.format(activity.getString(R.string.string_left_second), remainingTime);
        }
    }


    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyGameDownloadBinding mBinding = ItemMyGameDownloadBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DownloadViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        // A null list set through setEntities shows as an empty list.
        return entities != null ? entities.size() : 0;
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ItemMyGameDownloadBinding binding;
        /**
         * The entity last bound to this holder; the listener added in onBindViewHolder compares it
         * by reference.
         */
        DownloadEntity entity;

        public DownloadViewHolder(@NonNull ItemMyGameDownloadBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface LongClickListener {
        void onLongClick(View v, int position);
    }
}
