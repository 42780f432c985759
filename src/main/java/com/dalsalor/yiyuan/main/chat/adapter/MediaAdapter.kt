/*
 * Lays out chat media as a RecyclerView list that mixes date title rows and image rows, all read
 * from a list of MediaItem. Each item's isDate flag picks view type 0 (date) or 1 (content).
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills in either a
 * formatted timestamp or an image path. isDateAt gives callers the same type check.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeUtil
import com.dalsalor.yiyuan.databinding.NimMediaItemContentBinding
import com.dalsalor.yiyuan.databinding.NimMediaItemDateBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.DateContentViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.DateTitleViewHolder
import com.dalsalor.yiyuan.main.home.view.NimImageListDecoration
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class MediaAdapter(val context: Activity, val mediaItems: List<MediaItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addImageListDecoration(recyclerView: RecyclerView) {
        val decoration = NimImageListDecoration(3)
        recyclerView.addItemDecoration(decoration)
    }

    fun isDateAt(position: Int): Boolean {
        return getItemViewType(position) == 0
    }

    /**
     * A null list counts as zero items, so RecyclerView never asks for a view type or a binding
     * and the !! uses below are not reached.
     */
    override fun getItemCount(): Int {
        return mediaItems?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (mediaItems!![position].isDate) 0 else 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (getItemViewType(position) == 0) {
            (holder as DateTitleViewHolder).bindDate(TimeUtil.millis2String(mediaItems!![position].timestamp, TimeUtil.DEFAULT_FORMAT14))
        } else {
            val message = mediaItems!![position].message

            if (message.msgType == MsgTypeEnum.image) {
                val attachment = message.attachment as ImageAttachment
                // Prefers the thumbnail URL, falls back to the full URL, and passes an empty path
                // when both are empty. Content rows whose message is not an image are left
                // unbound.
                val path = if (!TextUtils.isEmpty(attachment.thumbUrl)) attachment.thumbUrl else if (!TextUtils.isEmpty(attachment.url)) attachment.url else ""
                (holder as DateContentViewHolder).loadImage(path, mediaItems[position].message, context)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            DateTitleViewHolder(NimMediaItemDateBinding.inflate(LayoutInflater.from(parent.context)
                , parent, false))
        } else DateContentViewHolder(NimMediaItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Holds one row's data: the message and whether the row is a date row. timestamp stays 0
     * unless it is set, and it is only read for date rows.
     */
    class MediaItem(var message: IMMessage, var isDate: Boolean) {
        var timestamp: Long = 0
    }
}
