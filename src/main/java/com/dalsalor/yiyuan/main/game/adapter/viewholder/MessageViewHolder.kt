/*
 * Renders one topic comment row. setData resets recycled state, binds the comment, praise state
 * and up to two reply previews, then installs a listener that routes layout actions by code. Each
 * reply is drawn either as a colored "nickname:comment" span or as HTML naming the replied-to
 * user, chosen by replyType. Reply and praise go to the caller's ActionListener with the row
 * position, while expanding and opening the reply screen are handled here. A delayed line count
 * check decides whether the expand control shows.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter
import com.norteria.yiyuan.overseas.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageViewHolder(val mBinding: ItemTopicMessageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Captured once from the layout so each rebind can restore the collapsed limit after an expand
     * set it to Int.MAX_VALUE.
     */
    private val collapsedMaxLines = mBinding.tvContent.maxLines


    @SuppressLint("SetTextI18n")
    fun setData(item: TopicCommentBean.DataPage.Result, context: Context, listener: ActionListener?, position: Int, subjectId: String) {
        // Reset on every bind because holders are recycled: a previous item may have left the
        // owner menu open or the content expanded.
        mBinding.showOwnerActions = false
        mBinding.tvContent.maxLines = collapsedMaxLines
        mBinding.result = item
        // lineCount is read after a 300 ms delay on the main thread, giving the text time to lay
        // out; a six-line comment gets the expand option, a five-line one does not.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            mBinding.editable = mBinding.tvContent.lineCount > 5
        }
        // Long-pressing the user area opens the owner action menu; returning true consumes the
        // event.
        mBinding.userInfoLayout.setOnLongClickListener {
            mBinding.showOwnerActions = true
            true
        }

        mBinding.tvAgreeNum.setTextColor(ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color._8A8A8F))
        if (item.praiseSelf) {
            mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
        } else {
            mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
        }

        // Only two replies are previewed, so the footer link shows for a replyNum of 3 but not of
        // 2.
        mBinding.showFooter = item.replyNum.toInt() > 2
        mBinding.tvReplayNum.text = "${context.getString(R.string.string_all)}${item.replyNum}${context.getString(R.string.xml_count_reply1)}"

        // Only indices 0 and 1 are rendered, into tvReplay1 and tvReplay2; further entries are
        // skipped, and a replyType other than 1 or 2 leaves that view as it was.
        val child = item.replyList.size
        for (i in 0 until child) {
            if (i == 0) {
                if(item.replyList[i].replyType==1){
                    setReplyText(item.replyList[i].comment,item.replyList[i].nickname,mBinding.tvReplay1,context)
                }else if (item.replyList[i].replyType==2){
                    setReplyHtml(item.replyList[i].replyNickname,item.replyList[i].comment,item.replyList[i].nickname,mBinding.tvReplay1)
                }
            } else if (i == 1) {
                if(item.replyList[i].replyType==1){
                    setReplyText(item.replyList[i].comment,item.replyList[i].nickname,mBinding.tvReplay2,context)
                }else if (item.replyList[i].replyType==2){
                    setReplyHtml(item.replyList[i].replyNickname,item.replyList[i].comment,item.replyList[i].nickname,mBinding.tvReplay2)
                }
            }
        }

        // A fresh listener on each bind captures this item, position and subjectId.
        mBinding.listener = object : TopicMessageAdapter.ReplyActionListener {
            override fun onAction(action: Int) {
                if (mBinding.isOwnerActionShown) {
                    // 如果操作菜单展示着，除回复外只处理关闭
                    if (action == 0) {
                        // 不处理
                    } else {
                        mBinding.showOwnerActions = false
                        return
                    }
                }

                // Codes: 0 replies through the caller, 1 expands the content fully and hides the
                // expand control, 2 opens the reply list for this comment, 3 praises through the
                // caller with the count and icon views to update.
                when (action) {
                    0 -> {
                        listener?.onReply(position)
                    }

                    1 -> {
                        mBinding.tvContent.maxLines = Int.MAX_VALUE
                        mBinding.editable = false
                    }

                    2 -> {
                        // 多回复
                        MessageReplayActivity.start(context, item.commentId, 0, subjectId)
                    }

                    3 -> {
                        listener?.onPraise(position, mBinding.tvAgreeNum, mBinding.ivAgree)
                    }

                }
            }
        }
    }

    /**
     * For nickname "Ann" the text is "Ann:hi" and the span covers indices 0 to 4 exclusive,
     * coloring "Ann:" including the colon.
     */
    fun setReplyText(comment:String,nickname:String,view:TextView,context: Context) {
        val replayContent = "$nickname:$comment"
        val spannableString = SpannableString(replayContent)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.appColor)
            ),
            0,
            nickname.length + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        view.text = spannableString
    }

    fun setReplyHtml(replyNickName:String,comment:String,nickname: String,view:TextView) {
        // 用户输入先转义，避免被当作 HTML 解析
        view.text = Html.fromHtml(
                "<font color='#50B9C0'>${TextUtils.htmlEncode(nickname)}</font>"
                        + BTApp.getInstances().getString(R.string.string_replay)
                        + "<font color='#50B9C0'>@${TextUtils.htmlEncode(replyNickName)}:</font>" + TextUtils.htmlEncode(comment)
        )
    }

    /**
     * Callbacks for actions needing state outside the row; position is the value given to setData
     * when the row was bound.
     */
    interface ActionListener {
        fun onReply(position: Int)

        fun onPraise(position: Int, textView: TextView, imageView: ImageView)
    }
}
