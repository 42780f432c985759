package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.yiyuan.overseas.R

/**
 * Fallback for message types with no dedicated holder: shows a fixed placeholder string on the
 * sender's side.
 */
class UndefViewHolder(messageBinding: NimItemUserinfoBinding) :
    MessageBaseViewHolder(messageBinding) {


    override fun bindContent(message: IMMessage, context: Context) {
        // The inflated view is attached to the chosen frame; the binding itself is not kept.
        NimTextItemBinding.inflate(LayoutInflater.from(context),if(message.direct == MsgDirectionEnum.In) messageBinding.leftFrame else messageBinding.flContentRight).also {
            it.tvContent.text = context.getString(R.string.string_undef_type)
        }
    }


}
