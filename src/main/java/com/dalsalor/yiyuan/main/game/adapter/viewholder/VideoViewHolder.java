/*
 * Holds one topic video row's binding: it fills the cover and spacer through data binding and
 * gives the player its address. It does not start playback.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;

/**
 * One video block of a topic: the layout binds the cover and bottom spacer, the player gets the
 * address; playback is started by the screen when the row is fully visible.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ItemVideoTopicBinding binding;

    public VideoViewHolder(ItemVideoTopicBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Lets code that holds only the row view get back to this holder.
        itemView.setTag(this);
    }

    public void bindVideo(TopicVideoBean video) {
        binding.setVideo(video);
        // Applies the binding now instead of on the next frame, so the row is filled before it is
        // laid out.
        binding.executePendingBindings();
        binding.player.setUp(video.getUrl());
    }
}
