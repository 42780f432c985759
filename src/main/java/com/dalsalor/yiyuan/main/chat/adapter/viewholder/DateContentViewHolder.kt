/*
 * Shows one image cell in a date-grouped media grid. Glide loads the given URL into the cell, and
 * tapping the cell opens the large-image screen for the message.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemContentBinding
import com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.model.IMMessage

class DateContentViewHolder(private val binding: NimMediaItemContentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun loadImage(url: String?, message: IMMessage, context: Activity) {
        //加载图片

        Glide.with(context)
            .load(url)
            .into(binding.contentImage)

        // A new listener is set on each bind, so a tap always opens the message last bound to this
        // holder.
        binding.contentImage.setOnClickListener(ImageClickListener(context, message))
    }

    class ImageClickListener(private val activity: Activity, val message: IMMessage): View.OnClickListener {
        override fun onClick(v: View) {
            NimGroupBigImageActivity.launch(activity, message)
        }

    }

}
