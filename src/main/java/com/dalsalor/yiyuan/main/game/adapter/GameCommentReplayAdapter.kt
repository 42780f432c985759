/*
 * Shows a comment thread in which position 0 is the top comment and later rows are its replies,
 * each with a like state, an optional image grid and reply text. bindItem fills the binding and
 * attaches a ReplyActionListener whose numbered actions go to the CommentActionListener (open,
 * like) or, after a login check, to the OnReplyClickListener. A long press on a reply sets the
 * binding's self flag through ReplyLongClickListener, and the next action clears it. Actions are
 * dropped while the matching listener is unset.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.AppHelper
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.norteria.yiyuan.overseas.R

class GameCommentReplayAdapter(dataArray: ArrayList<MessageReplayBean.Data>) : MVVMBaseQuickAdapter<MessageReplayBean.Data, MVVMBaseViewHolder<ItemGameinfoReplayBinding>>(dataArray),
    LoadMoreModule {
    private var listener: TopicMessageAdapter.CommentActionListener? = null
    private var replyListener:OnReplyClickListener? = null
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemGameinfoReplayBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>, item: MessageReplayBean.Data) {
        // Sets showReplay = true on the bean itself for every item except the first, which keeps
        // whatever value it already had.
        if (getItemPosition(item) != 0){
            item.showReplay = true
        }
        holder.mBinding.replayData = item
        // replyType 2 puts the reply string and a coloured "@replyNickname" before ":" and the
        // comment. Other types show the comment text as is.
        if (item.replyType == 2) {
            holder.mBinding.tvContent.text = Html.fromHtml(context.getString(R.string.string_replay) + "<font color='#50B9C0'>" + "@" + item.replyNickname + "</font>" + ":" + item.comment)
        } else {
            holder.mBinding.tvContent.text = item.comment
        }
        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        holder.mBinding.tvAgreeNum.setTextColor(ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))
        holder.mBinding.ivList.layoutManager = GridLayoutManager(context, 3)
        if (item.picList.isNotEmpty()) {
            holder.mBinding.ivList.visibility = View.VISIBLE
            val imagesData = arrayListOf<String>()
            imagesData.addAll(item.picList.split(","))
            // Reuses GameCommentAdapter's image grid, so taps here open the same full-screen
            // viewer.
            holder.mBinding.ivList.adapter = GameCommentAdapter.GridImgSubAdapter(imagesData)
        } else {
            holder.mBinding.ivList.visibility = View.GONE
        }
        // Only replies below the top comment react to a long press
        if (holder.adapterPosition >= 1) {
            holder.mBinding.rootLayout.setOnLongClickListener(ReplyLongClickListener(holder))
        }
        // Code 0 opens the comment and code 3 forwards a like, both using the position read at tap
        // time. Codes 4 and 5 behave the same way and pass the item on only when
        // checkLoginOrRedirect returns true.
        holder.mBinding.listener = object : TopicMessageAdapter.ReplyActionListener {
            override fun onAction(action: Int) {
                when (action) {
                    0 -> listener?.onCommentClick(holder.adapterPosition)
                    3 -> listener?.onAgree(holder.adapterPosition, holder.mBinding.tvAgreeNum, holder.mBinding.ivAgree)
                    4 -> if (AppHelper.checkLoginOrRedirect(context)) {replyListener?.onReplyClick(item)}
                    5 -> if (AppHelper.checkLoginOrRedirect(context)){replyListener?.onReplyClick(item)}
                }
                // This runs after every code, including unmatched ones, so the flag set by a long
                // press lasts only until the next action.
                holder.mBinding.self = false
            }
        }
    }

    fun setCommentActionListener(listener: TopicMessageAdapter.CommentActionListener) {
        this.listener = listener
    }

    fun setOnReplyClickListener(listener: OnReplyClickListener) {
        this.replyListener = listener
    }

    class ReplyLongClickListener constructor(private val holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>) :
        View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            holder.mBinding.self = true
            // Returning true consumes the long press, so no click is fired after it.
            return true
        }
    }
    interface OnReplyClickListener {
        fun onReplyClick(item: MessageReplayBean.Data)
    }
}
