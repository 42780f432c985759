/*
 * Shows a horizontal strip of game media: when firstItemTag is non-empty it plays as a video in
 * the first row and every image row shifts by one, otherwise only images are listed. Image rows
 * take their width from sizeMode and, on tap, open ViewBigImageActivity with the whole URL list
 * and the tapped image's index. Video players are stored in players as they bind so pauseVideos
 * can stop them. The first row gets a 17dp start margin and the last a 17dp end margin.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.dalsalor.yiyuan.databinding.ItemGameInfoImageImgBinding;
import com.dalsalor.yiyuan.databinding.ItemGameInfoImageVideoBinding;
import com.dalsalor.yiyuan.main.user.activity.ViewBigImageActivity;
import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ListUtils;
import app.util.DensityUtils;
import app.util.StringUtils;

import java.util.ArrayList;

public class GameInfoImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<String> imageUrls;
    /**
     * Non-empty means a video row comes first; the string itself is the URL handed to the player.
     */
    public String firstItemTag;
    /**
     * Thumbnail handed to the video player.
     */
    public String thumbUrl;
    //0为小图，其他为大图
    public int sizeMode = 0;
    /**
     * Video players keyed by adapter position; only position 0 can hold a video.
     */
    public SparseArray<DkPlayerView> players = new SparseArray<>();

    public GameInfoImageAdapter(Context context, ArrayList<String> imageUrls, String firstItemTag, String thumbUrl, int sizeMode) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.firstItemTag = firstItemTag;
        this.sizeMode = sizeMode;
        this.thumbUrl = thumbUrl;
    }

    /**
     * Pauses every stored player, skipping null entries.
     */
    public void pauseVideos()
    {
        for (int i = 0; i < players.size(); i++)
        {
            DkPlayerView player = players.get(players.keyAt(i));
            if (player != null)
            {
                player.pause();
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no image URLs the list is empty even if a video tag is set; otherwise the video
        // adds one row. Example: 4 URLs and a tag give 5 rows.
        if (imageUrls != null && imageUrls.size() > 0) {
            if (StringUtils.isNullOrEmpty(firstItemTag)) {
                return imageUrls.size();
            } else {
                return imageUrls.size() + 1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the video row and appears only at position 0 when a video tag is set; every
        // other row is type 1.
        if (StringUtils.isNullOrEmpty(firstItemTag)) {
            return 1;
        }else {
            if (position == 0){
                return 0;
            }else {
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof GameInfoImageVideoHolder){
            GameInfoImageVideoHolder h = (GameInfoImageVideoHolder) holder;
            RelativeLayout container = h.binding.container;

            players.put(position, h.binding.player);
            h.binding.player.setThumbView(thumbUrl);
            // Starts at once unless PlayerUtils.getNetworkType returns 4.
            h.binding.player.setUrlAndStart(firstItemTag, PlayerUtils.getNetworkType(context) != 4);
            // Edge margins: the first row gets a start margin and the last an end margin, both
            // 17dp.
            if(position == 0){
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) container.getLayoutParams();
                lp.setMarginStart(DensityUtils.dpToPx(17, context));
                container.setLayoutParams(lp);
            }else if(position == getItemCount() - 1){
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) container.getLayoutParams();
                lp.setMarginEnd(DensityUtils.dpToPx(17, context));
                container.setLayoutParams(lp);
            }
        }else if(holder instanceof GameInfoImageHolder){
            GameInfoImageHolder h = (GameInfoImageHolder) holder;
            RelativeLayout container = h.binding.container;

            ViewGroup.LayoutParams lp = container.getLayoutParams();
            String imageSuffix;
            // sizeMode 0 gives a 107dp-wide cell and the smaller resize suffix; any other value
            // gives 297dp and the larger one.
            if (sizeMode == 0) {
                lp.width = DensityUtils.dpToPx(107, context);
                imageSuffix = "?x-oss-process=image/resize,w_200/format,gif";
            }else {
                lp.width = DensityUtils.dpToPx(297, context);
                imageSuffix = "?x-oss-process=image/resize,w_400/format,gif";
            }
            container.setLayoutParams(lp);

            // Rows without a backing URL stay unbound; with a video the image index is position
            // minus one.
            if (!StringUtils.isNullOrEmpty(firstItemTag)){
                //如果有视频,position就需要-1
                if (ListUtils.safeGet(imageUrls, position - 1).isMissing()) {
                    return;
                }
            } else {
                //没有视频，和普通一样，不用-1
                if (ListUtils.safeGet(imageUrls, position).isMissing()) {
                    return;
                }
            }

            // Example: with a video, position 3 loads imageUrls[2], and a tap opens the viewer at
            // index 2.
            if (!StringUtils.isNullOrEmpty(firstItemTag)) {
                Glide.with(context)
                        .load(imageUrls.get(position - 1) + imageSuffix)
                        .placeholder(R.drawable.ic_loading_placeholder)
                        .error(R.drawable.ic_loading_placeholder)
                        .into(h.binding.screenImage);
                // The index passed to the viewer is captured from position when the row binds.
                h.itemView.setOnClickListener(v -> {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("selet", 2);
                    bundle1.putInt("code", position - 1);
                    bundle1.putStringArrayList("imageuri", imageUrls);
                    Intent intent1 = new Intent(context, ViewBigImageActivity.class);
                    intent1.putExtras(bundle1);
                    context.startActivity(intent1);
                });
            } else {
                Glide.with(context)
                        .load(imageUrls.get(position))
                        .placeholder(R.drawable.ic_loading_placeholder)
                        .error(R.drawable.ic_loading_placeholder)
                        .into(h.binding.screenImage);
                h.itemView.setOnClickListener(v -> {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("selet", 2);
                    bundle1.putInt("code", position);
                    bundle1.putStringArrayList("imageuri", imageUrls);
                    Intent intent1 = new Intent(context, ViewBigImageActivity.class);
                    intent1.putExtras(bundle1);
                    context.startActivity(intent1);
                });
            }

            // Same edge margins as the video row.
            if(position == 0){
                ViewGroup.MarginLayoutParams lp1 = (RecyclerView.LayoutParams) container.getLayoutParams();
                lp1.setMarginStart(DensityUtils.dpToPx(17, context));
                container.setLayoutParams(lp1);
            }else if(position == getItemCount() - 1){
                ViewGroup.MarginLayoutParams lp1 = (RecyclerView.LayoutParams) container.getLayoutParams();
                lp1.setMarginEnd(DensityUtils.dpToPx(17, context));
                container.setLayoutParams(lp1);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            ItemGameInfoImageVideoBinding binding = ItemGameInfoImageVideoBinding.inflate(LayoutInflater.from(context),
                    parent, false);
            return new GameInfoImageVideoHolder(binding);
        }else if(viewType == 1){
            ItemGameInfoImageImgBinding binding = ItemGameInfoImageImgBinding.inflate(LayoutInflater.from(context),
                    parent, false);
            return new GameInfoImageHolder(binding);
        }else {
            return null;
        }
    }

    /**
     * Holds an image row's binding; its container and screenImage are used on bind.
     */
    public static class GameInfoImageHolder extends RecyclerView.ViewHolder{
        public ItemGameInfoImageImgBinding binding;

        public GameInfoImageHolder(ItemGameInfoImageImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the video row's binding; its player is stored in players when bound.
     */
    public static class GameInfoImageVideoHolder extends RecyclerView.ViewHolder{
        public ItemGameInfoImageVideoBinding binding;

        public GameInfoImageVideoHolder(ItemGameInfoImageVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
