/*
 * Lists game comments in a RecyclerView, followed by one trailing load-more row. Comment rows show
 * a picture grid, the like state, an expandable body and up to the first two replies. Taps on a
 * row go through a per-row ReplyActionListener to tracking calls, the reply screen, or the
 * CommentActionListener given to setListener. The footer's look follows loadState, which
 * setLoadState changes before redrawing only that last row. A long press puts a row into reply
 * mode, and the next tap other than index 0 only leaves that mode.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import app.analytics.EventTracker

class CommentAdapter(
        private val data: ArrayList<GameCommentBean.Data.DataPage.Result>,
        val context: Context, val gameId: Int, var gameName: String?
) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Footer state: 0 hides the footer, 1 shows the loading view and 2 shows the load-end view.
     * Any other value leaves the footer's visibility as it was.
     */
    private var loadState = 0

    companion object {
        class CommentItemVH(val mBinding: ItemGameinfoCommentBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mBinding.root) {
            /**
             * The layout's max line count, captured once so that a row that was expanded can be
             * reset when it is bound again.
             */
            val defaultMaxLines = mBinding.tvContent.maxLines
        }
        class LoadingItemVH(val mBinding: MessageLoadMoreBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mBinding.root)
    }

    /**
     * Receives the index 0 and agree taps with the row position. While it is null, those taps only
     * fire tracking and the close event.
     */
    private var listener: TopicMessageAdapter.CommentActionListener? = null

    override fun getItemCount(): Int {
        // Adds one row for the load-more footer, so an empty list still has one row.
        return data.size + 1
    }

    // The last row is the load-more footer
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) 1 else 0
    }

    @SuppressLint("SetTextI18n")
    private fun bindComment(holder: CommentItemVH, item: GameCommentBean.Data.DataPage.Result) {
        val gridLayoutManager = GridLayoutManager(context, 3)
        val recyclerView = holder.mBinding.ivList
        recyclerView.layoutManager = gridLayoutManager

        if (item.picList.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            val data = ArrayList<String>()
            // Pictures come as one comma-separated string. For example, "a.jpg,b.jpg" gives two
            // cells in the 3-column grid.
            data.addAll(item.picList.split(","))
            recyclerView.adapter = GameCommentAdapter.GridImgSubAdapter(data)
        } else {
            recyclerView.visibility = View.GONE
        }


        if (item.praiseSelf) {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }

        holder.mBinding.tvAgreeNum.setTextColor(ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))

        holder.mBinding.contentLayout.setOnLongClickListener(ItemLongClickListener(holder))
        // Reset to the default before binding, because this holder may have been expanded for an
        // earlier comment.
        holder.mBinding.tvContent.maxLines = holder.defaultMaxLines
        holder.mBinding.comment = item
        // Line count is only known after layout, so check it a little later
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            // Rows longer than 5 lines get the expand control. For example, 7 lines sets
            // isExpanded to true and 5 lines sets it to false.
            holder.mBinding.isExpanded = holder.mBinding.tvContent.lineCount > 5
        }

        // isLiked is set only when replyNum is greater than 2. For example, 3 replies set it and 2
        // do not.
        holder.mBinding.isLiked = item.replyNum.toInt() > 2
        holder.mBinding.tvReplayNum.text = context.getString(R.string.string_all) + item.replyNum + context.getString(R.string.xml_count_reply1)
        // Only the first two replies are shown, in tvReplay1 and tvReplay2, and later ones are
        // skipped. A replyType other than 1 or 2, or fewer than two replies, leaves that TextView
        // as it was.
        item.replyList.forEachIndexed { index, any ->
            when (index) {
                0 -> {
                    any as GameCommentBean.Data.DataPage.Result
                    when (any.replyType) {
                        // Type 1 shows "nickname:comment". Type 2 also names the user being
                        // replied to.
                        1 -> {
                            setSingleReply(any.comment, any.nickname, holder.mBinding.tvReplay1)
                        }
                        2 -> {
                            setQuotedReply(any.replyNickname, any.comment, any.nickname, holder.mBinding.tvReplay1)
                        }
                    }
                }
                1 -> {
                    any as GameCommentBean.Data.DataPage.Result
                    when (any.replyType) {
                        1 -> {
                            setSingleReply(any.comment, any.nickname, holder.mBinding.tvReplay2)
                        }
                        2 -> {
                            setQuotedReply(any.replyNickname, any.comment, any.nickname, holder.mBinding.tvReplay2)
                        }
                    }
                }

            }
        }

        holder.mBinding.listener = object : TopicMessageAdapter.ReplyActionListener {
            override fun onAction(index: Int) {
                // In reply mode, which a long press sets, any tap other than index 0 only clears
                // reply mode and skips the close event below.
                if (holder.mBinding.isReply && index != 0) {
                    holder.mBinding.isReply = false
                    return
                }
                // Indexes 0 and 3 go to the outer listener with the holder's current adapter
                // position. Index 1 lifts the line limit and hides the expand control. Index 2
                // opens the reply screen for this comment.
                when (index) {
                    0 -> {
                        // Tracking runs only when gameName is non-null. The action itself runs
                        // either way.
                        gameName?.let {
                            EventTracker.trackDeleteReplyClick(gameId.toString(), it)
                        }
                        listener?.onCommentClick(holder.adapterPosition)
                    }
                    1 -> {
                        gameName?.let {
                            EventTracker.trackReadCommentMoreButtonClick(gameId.toString(), it, "3")
                        }
                        holder.mBinding.isExpanded = false
                        holder.mBinding.tvContent.maxLines = Int.MAX_VALUE
                    }
                    2 -> {
                        gameName?.let {
                            EventTracker.trackReadCommentButtonClick(gameId.toString(), it, "3")
                            EventTracker.trackCommentDetailPageview(gameId.toString(), it)
                        }
                        MessageReplayActivity.startWithGame(context, item.commentId, gameName, 1,gameId.toString())
                    }
                    3 -> {
                        listener?.onAgree(holder.adapterPosition, holder.mBinding.tvAgreeNum, holder.mBinding.ivAgree)
                    }
                }
                // Every tap that gets past the reply-mode check posts this event, including
                // indexes with no branch.
                EventBus.getDefault().post("", "close_game_select_type")
            }

        }
    }

    fun setLoadState(loadState: Int) {
        this.loadState = loadState
        // Only the footer at position data.size is redrawn, so comment rows keep their expanded
        // and reply state.
        notifyItemChanged(data.size)
    }

    /**
     * Returning true consumes the long press, so no click is delivered after it.
     */
    private class ItemLongClickListener(private val holder: CommentItemVH) : View.OnLongClickListener {
        override fun onLongClick(p0: View?): Boolean {
            holder.mBinding.isReply = true
            return true
        }

    }

    /**
     * Colors the nickname and the colon. For example, "Ann:hi" colors the span from 0 to 4, which
     * is "Ann:".
     */
    private fun setSingleReply(comment: String, nickname: String, textView: TextView) {
        val text = "$nickname:$comment"
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.appColor)), 0, nickname.length + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = spannableString
    }

    /**
     * htmlEncode escapes each piece of user text, so a "<" in a name or comment shows as text and
     * not as markup. Only the two names are colored.
     */
    private fun setQuotedReply(replyNickName: String, comment: String, nickname: String, textView: TextView) {

        val text = "<font color='#50B9C0'>${TextUtils.htmlEncode(nickname)}</font>${context.getString(R.string.string_replay)}<font color='#50B9C0'>@${TextUtils.htmlEncode(replyNickName)}:</font>${TextUtils.htmlEncode(comment)}"
        textView.text = Html.fromHtml(text)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The holder type chooses the branch. data[position] is in range here because only the
        // footer sits at position data.size.
        if (holder is CommentItemVH) {

            val item = data[position]
            bindComment(holder, item)
        } else if (holder is LoadingItemVH) {
            // The loading animation is attached on every footer bind, whatever loadState is.
            val loadAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim)
            holder.mBinding.flRoot.animation = loadAnimation
            when (loadState) {
                0 -> {
                    holder.mBinding.flRoot.visibility = View.INVISIBLE
                }
                1 -> {
                    holder.mBinding.flRoot.visibility = View.VISIBLE
                    holder.mBinding.loadMoreLoadingView.visibility = View.VISIBLE
                    holder.mBinding.loadMoreLoadEndView.visibility = View.INVISIBLE
                }
                2 -> {
                    holder.mBinding.flRoot.visibility = View.VISIBLE
                    holder.mBinding.loadMoreLoadingView.visibility = View.INVISIBLE
                    holder.mBinding.loadMoreLoadEndView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Any view type other than 0 gets the footer. getItemViewType returns only 0 or 1.
        return if (viewType != 0) {
            LoadingItemVH(
                    MessageLoadMoreBinding.inflate(
                            LayoutInflater.from(context),
                            parent, false
                    )
            )
        } else {
            CommentItemVH(
                    ItemGameinfoCommentBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                    )
            )
        }
    }

    fun setListener(listener: TopicMessageAdapter.CommentActionListener) {
        this.listener = listener
    }

}
