/*
 * Lists the comments under one topic through the base quick adapter with load-more, using one
 * ItemTopicMessageBinding per comment. Each bind fills in the comment, like state, reply count and
 * up to two reply previews. It also checks after a short delay whether the content is long enough
 * to expand, and installs one listener that maps action codes to comment, expand, view replies and
 * like. Comment and like are passed on to an optional CommentActionListener with the holder
 * position minus one. Viewing replies starts MessageReplayActivity with the comment id and this
 * adapter's topicId.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicMessageAdapter protected constructor(topicId: String)
    : MVVMBaseQuickAdapter<TopicCommentBean.DataPage.Result, MVVMBaseViewHolder<ItemTopicMessageBinding>>(ArrayList()), LoadMoreModule {
    /**
     * Gains one entry on every bindItem call, so a reused holder's binding is added again each
     * time it is rebound.
     */
    private var bindings: ArrayList<ItemTopicMessageBinding> = ArrayList()
    var topicId: String = topicId
        private set
    private var listener: CommentActionListener? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemTopicMessageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: MVVMBaseViewHolder<ItemTopicMessageBinding>, item: TopicCommentBean.DataPage.Result) {
        holder.mBinding.showOwnerActions = false
        holder.mBinding.result = item
        bindings.add(holder.mBinding)
        // 延迟 300ms 后按内容行数决定是否可展开
        GlobalScope.launch(Dispatchers.Main) {
            delay(300L)
            // lineCount is 0 until the TextView has been laid out, which is why the check waits. A
            // comment of 6 lines becomes expandable; one of 5 lines does not.
            holder.mBinding.editable = holder.mBinding.tvContent.lineCount > 5
        }
        holder.mBinding.userInfoLayout.setOnLongClickListener(TopicLongClickListener(holder))


        holder.mBinding.tvAgreeNum.setTextColor(
            ContextCompat.getColor(
                context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F
            )
        )

        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)

        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        // The footer appears only when there are more than two replies, since at most two are
        // previewed inline: replyNum 3 shows it, replyNum 2 does not.
        holder.mBinding.showFooter = item.replyNum.toInt() > 2
        holder.mBinding.tvReplayNum.text = context.getString(R.string.string_all) + item.replyNum + context.getString(R.string.xml_count_reply1)
        // Fills tvReplay1 from the first reply and tvReplay2 from the second, then breaks at the
        // third. With a single reply, only tvReplay1 is set here.
        for (i in item.replyList.indices) {
            if (i == 0) {
                setReplyText(item.replyList[i].comment, item.replyList[i].nickname, holder.mBinding.tvReplay1)
                continue
            }
            if (i == 1) {
                setReplyText(item.replyList[i].comment, item.replyList[i].nickname, holder.mBinding.tvReplay2)
                continue
            }
            break
        }
        holder.mBinding.listener = object : ReplyActionListener {
            override fun onAction(action: Int) {
                // While owner actions are shown, any action other than comment (0) just hides them
                // and is otherwise ignored. A comment tap goes through as usual.
                if (holder.mBinding.ownerActionShown && action != 0) {
                    holder.mBinding.showOwnerActions = false
                    return
                }
                when (action) {
                    // 评论
                    0 -> {
                        // The listener gets the adapter position minus one; for example, the row
                        // at adapter position 3 is reported as 2.
                        listener?.onCommentClick(holder.adapterPosition - 1)
                    }
                    // 展开全文
                    1 -> {
                        // Removes the line limit and clears editable, which reverses the
                        // more-than-five-lines check made after binding.
                        holder.mBinding.tvContent.maxLines = Int.MAX_VALUE
                        holder.mBinding.editable = false
                    }
                    // 查看回复
                    2 -> {
                        MessageReplayActivity.start(context, item.commentId, 0, topicId)

                    }
                    // 点赞
                    3 -> {
                        listener?.onAgree(
                            holder.adapterPosition - 1,
                            holder.mBinding.tvAgreeNum,
                            holder.mBinding.ivAgree
                        )
                    }
                }
            }
        }
    }

    private fun setReplyText(reply: String, nickname: String, view: TextView) {
        val text = "$nickname:$reply"
        val spannableString = SpannableString(text)
        val nicknameSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.appColor))
        // The span runs from 0 to nickname.length + 1, so it colours the nickname and its colon.
        // For example, nickname "ab" with reply "ok" gives "ab:ok", and the span ends at 3,
        // covering "ab:".
        spannableString.setSpan(nicknameSpan, 0, nickname.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        view.text = spannableString
    }

    /**
     * Codes used in this adapter: 0 comment, 1 expand, 2 view replies, 3 like. MessageReplyAdapter
     * uses 0 and 3 the same way and adds 4 and 5 for reply.
     */
    interface ReplyActionListener {
        fun onAction(action: Int)
    }

    /**
     * Implemented by the screen that hosts the list; onAgree receives the row's count TextView and
     * like icon so it can update them.
     */
    interface CommentActionListener {
        fun onCommentClick(position: Int)
        fun onAgree(position: Int, likeCount: TextView, agreeIcon: ImageView)
    }
}
