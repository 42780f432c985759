package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class TextViewHolder(messageBinding: NimItemUserinfoBinding) :
    MessageBaseViewHolder(messageBinding) {


    /**
     * Inflates the text layout into the left frame for incoming messages and the right frame
     * otherwise, after clearing the views left from an earlier bind.
     */
    override fun bindContent(message: IMMessage, context: Context) {
        val contentRoot = if(message.direct == MsgDirectionEnum.In) messageBinding.leftFrame else messageBinding.flContentRight
        contentRoot.removeAllViews()
        val nimTextItemBinding = NimTextItemBinding.inflate(LayoutInflater.from(context),contentRoot)

        val content = message.content
        // Mention highlighting runs before emoji spans are applied, so the emoji step receives the
        // highlighted text.
        val highlightedText = AitManager.highlightMentions(content,message)

        nimTextItemBinding.tvContent.text = EmojiReplaceUtil.applyEmojiSpans(context,highlightedText)

    }

}
