/*
 * Shows a fixed localized placeholder string instead of the message's content. The placeholder
 * goes in the left frame for incoming messages and in the right frame otherwise, using the same
 * text item layout as ordinary text messages.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.yiyuan.overseas.R

class UndefViewHolder(messageBinding: NimItemUserinfoBinding) :
    MessageBaseViewHolder(messageBinding) {


    override fun bindContent(message: IMMessage, context: Context) {
        // The inflated view replaces the chosen frame's views; the binding itself is not kept.
        val contentRoot = if(message.direct == MsgDirectionEnum.In) messageBinding.leftFrame else messageBinding.flContentRight
        // Clearing first stops a recycled holder from stacking a second text view in the frame
        // when it is bound again.
        contentRoot.removeAllViews()
        NimTextItemBinding.inflate(LayoutInflater.from(context),contentRoot).also {
            it.tvContent.text = context.getString(R.string.string_undef_type)
        }
    }


}
