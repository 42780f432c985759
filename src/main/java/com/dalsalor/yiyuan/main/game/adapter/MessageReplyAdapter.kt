/*
 * Binds a message thread's replies into ItemMessageReplayBinding rows through the base quick
 * adapter, with load-more support. Each bind resets the edit state, builds the content text, sets
 * the like icon and count colour, and installs one action listener per row. Likes and comment taps
 * are passed to a TopicMessageAdapter.CommentActionListener and reply taps to a
 * ReplyClickListener. Both listeners are optional and set through the setters, so actions that
 * happen before they are set do nothing.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.norteria.yiyuan.overseas.R

class MessageReplyAdapter(dataArray: ArrayList<MessageReplayBean.Data>) : MVVMBaseQuickAdapter<MessageReplayBean.Data, MVVMBaseViewHolder<ItemMessageReplayBinding>>(dataArray), LoadMoreModule {
    private var topicListener: TopicMessageAdapter.CommentActionListener? = null
    private var replyListener: ReplyClickListener? = null
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemMessageReplayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMessageReplayBinding>,
        item: MessageReplayBean.Data
    ) {
        holder.mBinding.data = item
        // Holders are reused, so a row left in edit mode by a long press would otherwise carry
        // that state over to another item.
        holder.mBinding.editable = false
        val index = getItemPosition(item)
        // Every item except the first gets showReplay set on the data object itself, so the flag
        // stays true on later rebinds.
        if (index != 0) {
            item.showReplay = true
        }
        // For replyType 2 the text is parsed as HTML: the reply label, then "@nickname" inside a
        // coloured font tag, then a colon and the comment. Any other type shows the comment as
        // plain text.
        if (item.replyType == 2) {
            holder.mBinding.tvContent.text =
                Html.fromHtml(context.getString(R.string.string_replay) + "<font color='#50B9C0'>@" + item.replyNickname + "</font>:" + item.comment)
        } else {
            holder.mBinding.tvContent.text = item.comment
        }
        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)

        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        holder.mBinding.tvAgreeNum.setTextColor(ContextCompat.getColor(context,if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))
        holder.mBinding.listener = object : TopicMessageAdapter.ReplyActionListener {
            // Codes: 3 is like, 0 is comment, 4 and 5 are reply; any other code only clears edit
            // mode. Every action ends by setting editable back to false.
            override fun onAction(action: Int) {
                when (action) {
                    // 点赞
                    3 -> {
                        topicListener?.onAgree(
                            holder.adapterPosition,
                            holder.mBinding.tvAgreeNum,
                            holder.mBinding.ivAgree
                        )
                    }
                    // 评论
                    0 -> {
                        topicListener?.onCommentClick(holder.adapterPosition)
                    }
                    // 回复
                    4, 5 -> {
                        replyListener?.onReply(item)
                    }
                }
                holder.mBinding.editable = false
            }
        }

        // Long-press editing is attached only from the second row onward, so the first row never
        // enters edit mode through this path.
        if (holder.adapterPosition >= 1) {
            holder.mBinding.container.setOnLongClickListener(MessageLongClickListener(holder))
        }
        holder.mBinding.commentButton.setOnClickListener {
            // adapterPosition is read at tap time, not at bind time, so it reflects any inserts or
            // removals since the row was bound.
            topicListener?.onCommentClick(holder.adapterPosition)
        }
    }

    fun setOnCommentActionListener(listener: TopicMessageAdapter.CommentActionListener) {
        topicListener = listener
    }

    fun setOnReplyClickListener(listener: ReplyClickListener) {
        replyListener = listener
    }

    interface ReplyClickListener {
        fun onReply(replayData: MessageReplayBean.Data)
    }
}
