/*
 * Fills the header of a game topic. It binds the topic data to the layout, loads the cover image,
 * and, when the spread type is 2 and a picture exists, gives the inline player that picture as
 * thumbnail and starts the topic's video. loadFinish is set right after the first setData.
 * imgLoadingFinish is set once the cover drawable arrives and is followed by a second setData, so
 * the layout can react to the finished image.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.norteria.yiyuan.overseas.R;

public class GameTopicHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemGameTopicHeaderBinding binding;

    public GameTopicHeaderViewHolder(@NonNull ItemGameTopicHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindTopic(GameTopicBean.DataBeanX dataBeanX, Context context){
        binding.setData(dataBeanX);
        dataBeanX.setLoadFinish(true);

        String url = dataBeanX.getPic();

        // Type 5 topics take picExt as the cover instead of pic, but pic still serves as the video
        // thumbnail below.
        if (dataBeanX.getType() == 5){
            url = dataBeanX.getPicExt();
        }

        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_loading_placeholder)
                .error(R.drawable.ic_loading_placeholder)
                .into(new ImageViewTarget<Drawable>(binding.firstImage) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        // Only a non-null drawable sets imgLoadingFinish and triggers the rebind,
                        // so a null resource leaves the flag unchanged.
                        if (resource != null){
                            dataBeanX.setImgLoadingFinish(true);
                            binding.setData(dataBeanX);
                            binding.firstImage.setImageDrawable(resource);
                        }
                    }
                });
        if (dataBeanX.getSpreadType() == 2 && dataBeanX.getPic() != null) {
            binding.player.setThumbView(dataBeanX.getPic());
            String videoPath = dataBeanX.getVideoPath();
            // The second argument is true unless PlayerUtils reports network type 4.
            binding.player.setUrlAndStart(videoPath, PlayerUtils.getNetworkType(context) != 4);
        }
    }
}
