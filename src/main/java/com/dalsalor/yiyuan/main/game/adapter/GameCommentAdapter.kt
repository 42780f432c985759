/*
 * Shows a page of game comments, each with an optional three-column image grid, a collapsible
 * body, a like state, a reply count and up to two reply previews. bindItem fills the data-binding
 * views from a comment bean and installs a ReplyActionListener whose numbered actions log
 * analytics events, expand the body, open the reply page, pass likes to the CommentActionListener
 * or post EventBus messages. The nested GridImgSubAdapter renders a comment's images and opens a
 * full-screen viewer when one is tapped. Likes are forwarded only after setCommentActionListener
 * has been called, and are dropped before that.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.analytics.EventTracker
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.databinding.ItemImgBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.user.activity.ViewBigImageActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * gameId and gameName are copied into fields in init and are sent with each analytics event and
 * with the reply-page launch.
 */
class GameCommentAdapter(data: ArrayList<GameCommentBean.Data.DataPage.Result>, type: Int, gameId:Int,gameName:String) : MVVMBaseQuickAdapter<GameCommentBean.Data.DataPage.Result, MVVMBaseViewHolder<ItemGameinfoCommentBinding>>(data),LoadMoreModule {

    var gameId = 0
    var gameName = ""
    private var listener: TopicMessageAdapter.CommentActionListener? = null
    /**
     * Stays -1 until createBinding reads the layout's maxLines, and bindItem treats any value of
     * zero or less as no limit.
     */
    private var collapsedMaxLines = -1
    init {
        this.gameId=gameId
        this.gameName=gameName
    }
    override fun createBinding(parent: ViewGroup): ViewBinding {
        val binding = ItemGameinfoCommentBinding.inflate(LayoutInflater.from(context), parent, false)
        // Each inflation overwrites this value, so it reflects the layout's own limit before any
        // expand click has changed a row.
        collapsedMaxLines = binding.tvContent.maxLines
        return binding
    }
    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameinfoCommentBinding>, item: GameCommentBean.Data.DataPage.Result) {
        holder.mBinding.reply = false
        // A new three-column GridLayoutManager is set on every bind, replacing the one a recycled
        // holder already had.
        holder.mBinding.ivList.layoutManager = GridLayoutManager(context, 3)
        if (item.picList.isNotEmpty()) {
            holder.mBinding.ivList.visibility = View.VISIBLE
            val imagesData = arrayListOf<String>()
            // picList holds comma-separated URLs, so "a.jpg,b.jpg" gives two grid cells.
            imagesData.addAll(item.picList.split(","))
            holder.mBinding.ivList.adapter = GridImgSubAdapter(imagesData)
        } else {
            holder.mBinding.ivList.visibility = View.GONE
        }
        holder.mBinding.comment = item
        // Restores the collapsed limit because a recycled row may still hold Int.MAX_VALUE from
        // action 1.
        holder.mBinding.tvContent.maxLines = if (collapsedMaxLines > 0) collapsedMaxLines else Int.MAX_VALUE
        // Wait for the text to be laid out so its line count is known
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            // Runs on the main thread about 300 ms after binding. expanded becomes true only when
            // the body needs more than five lines, and action 1 sets it back to false.
            holder.mBinding.expanded = holder.mBinding.tvContent.lineCount > 5
        }
        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }
        holder.mBinding.tvAgreeNum.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.praiseSelf) R.color.appColor else R.color._8A8A8F
            )
        )
        // replyNum is converted with toInt(), so 3 replies give true and 2 give false.
        holder.mBinding.liked = item.replyNum.toInt() > 2
        holder.mBinding.tvReplayNum.text =
            context.getString(R.string.string_all) + item.replyNum + context.getString(
                R.string.xml_count_reply1
            )
        // Only indices 0 and 1 are drawn, into tvReplay1 and tvReplay2, and later replies are
        // skipped. A replyType other than 1 or 2 sets nothing on that text view.
        for (index in item.replyList.indices) {
            if(index == 0){
                if (item.replyList[index].replyType == 1) {
                    setColoredReply(
                        item.replyList[index].comment,
                        item.replyList[index].nickname,
                        holder.mBinding.tvReplay1
                    )
                } else if (item.replyList[index].replyType == 2) {
                    setQuoteReply(
                        item.replyList[index].replyNickname,
                        item.replyList[index].comment,
                        item.replyList[index].nickname,
                        holder.mBinding.tvReplay1
                    )
                }
            } else if (index == 1) {
                if (item.replyList[index].replyType == 1) {
                    setColoredReply(
                        item.replyList[index].comment,
                        item.replyList[index].nickname,
                        holder.mBinding.tvReplay2
                    )
                } else if (item.replyList[index].replyType == 2) {
                    setQuoteReply(
                        item.replyList[index].replyNickname,
                        item.replyList[index].comment,
                        item.replyList[index].nickname,
                        holder.mBinding.tvReplay2
                    )
                }
            }
        }
        // Action codes work as follows: 1 logs an event and expands the body, 2 logs events and
        // opens the reply page, 3 forwards a like for this row, and 4 posts to_game_comment. Every
        // code, matched or not, then posts close_game_select_type.
        holder.mBinding.listener = object : TopicMessageAdapter.ReplyActionListener {
            override fun onAction(action: Int) {
                when(action){
                    1 -> {
                        EventTracker.trackReadCommentMoreButtonClick(
                            gameId.toString(),
                            gameName,
                            "1"
                        )
                        // Clearing expanded and lifting maxLines shows the whole body, and the
                        // next bind of this holder restores the collapsed limit.
                        holder.mBinding.expanded = false
                        holder.mBinding.tvContent.maxLines = Int.MAX_VALUE
                    }
                    2 -> {
                        EventTracker.trackReadCommentButtonClick(
                            gameId.toString(),
                            gameName,
                            "1"
                        )
                        EventTracker.trackCommentDetailPageview(
                            gameId.toString(),
                            gameName
                        )
                        MessageReplayActivity.startWithGame(context, item.commentId, gameName,1,gameId.toString())
                    }
                    // adapterPosition is read at click time, so it follows any moves made after
                    // binding.
                    3 -> listener?.onAgree(
                        holder.adapterPosition,
                        holder.mBinding.tvAgreeNum,
                        holder.mBinding.ivAgree
                    )
                    4 -> {
                        EventBus.getDefault().post("", "to_game_comment")
                    }
                }
                EventBus.getDefault().post("", "close_game_select_type")

            }
        }
    }

    fun setCommentActionListener(listener: TopicMessageAdapter.CommentActionListener) {
        this.listener = listener
    }

    fun setQuoteReply(replyNickname: String, comment: String, nickname: String, tv: TextView) {
        tv.text = Html.fromHtml("<font color='#50B9C0'>" + nickname + "</font>" + context.getString(R.string.string_replay) + "<font color='#50B9C0'>" + "@" + replyNickname + ":" + "</font>" + comment)
    }

    fun setColoredReply(comment: String, nickName: String, tv: TextView) {
        // The span runs from 0 to nickName.length + 1 and so covers the name and its colon. For
        // example, "Ann" and "hi" give "Ann:hi" with "Ann:" coloured.
        val fullText = "${nickName}:${comment}"
            val content = SpannableString(fullText).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.appColor
                        )
                    ),
                    0,
                    nickName.length + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        tv.text = content
    }

    /**
     * Image grid shared by both comment adapters. images is the same list passed to the base
     * class, so the viewer receives every URL of the comment.
     */
    class GridImgSubAdapter(dataSet: ArrayList<String>) :
        MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemImgBinding>>(dataSet) {
        var images: ArrayList<String>
        init {
            images = dataSet
        }
        override fun createBinding(parent: ViewGroup): ViewBinding {
            return ItemImgBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(holder: MVVMBaseViewHolder<ItemImgBinding>, item: String) {
            holder.mBinding.imageUrl = item
            // A tap starts ViewBigImageActivity with selet = 2, code = the tapped position and
            // imageuri = the full list. For example, tapping the second of three images sends code
            // 1.
            holder.mBinding.rootLayout.setOnClickListener {
                val intent = Bundle()
                intent.putInt("selet", 2)
                intent.putInt("code", holder.adapterPosition)
                intent.putStringArrayList("imageuri", images)
                val intents = Intent(context, ViewBigImageActivity::class.java)
                intents.putExtras(intent)
                context.startActivity(intents)
            }
        }
    }

}
