/*
 * Renders an image message inside the shared sender row. It picks the frame for the message's
 * direction, swaps in a fresh image layout and hands the thumbnail URL to that layout's binding.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.NimImgItemBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBinding
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class ImgViewHolder(messageBinding: NimItemUserinfoBinding) : MessageBaseViewHolder(messageBinding) {

    override fun bindContent(message: IMMessage, context: Context) {
        val contentRoot = if (message.direct == MsgDirectionEnum.In)
                            getMessageBinding().leftFrame else getMessageBinding().flContentRight
        // Padding is cleared so the image sits in the frame without inset.
        contentRoot.setPadding(0, 0, 0, 0)

        // Clears views left from an earlier bind, then attaches the image view.
        contentRoot.removeAllViews()
        val binding = NimImgItemBinding.inflate(LayoutInflater.from(context), contentRoot, true)
        // The cast assumes an image attachment; any other attachment type throws
        // ClassCastException here.
        val imgAttach = message.attachment as ImageAttachment

        binding.thumbUrl = imgAttach.thumbUrl
    }
}
