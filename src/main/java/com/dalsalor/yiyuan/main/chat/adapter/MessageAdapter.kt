/*
 * Drives a chat RecyclerView in which one fixed header row (type 1001) sits above the messages, so
 * adapter position p maps to items[p - 1]. ReceiverUtil supplies the hidden-message check behind
 * each view type and creates the holder for every type. Loading older messages is a round trip.
 * The scroll listener from addFetchListener marks a fetch as running and calls FetchListener. The
 * caller then reports the result through updateLoadState, which stores the state, rebinds row 0
 * and adjusts the scroll.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.FetchMoreViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NotificationViewHolder
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.launch

class MessageAdapter(var context: AppCompatActivity, var items: ArrayList<IMMessage>) : RecyclerView.Adapter<BaseViewHolder>() {

    //头部ViewType
    private val headerTypes = arrayOf(
        1001
    )

    override fun getItemCount(): Int {
        return items.size + headerTypes.size
    }

    // 头部之后按消息类型返回，隐藏的消息为1002
    override fun getItemViewType(position: Int): Int {

        if (position < headerTypes.size) {
            return headerTypes[position]
        } else if (ReceiverUtil.getInstance().isGoneMessage(items[position - 1])) {
            return 1002
        } else {
            return items[position - 1].msgType.value
        }
    }

    fun getMessageCount() = items.size

    fun getActivity() = context

    private var itemListener: ItemListener? = null

    private var loadState: Int = 0

    /**
     * Stops a second fetch from starting while one is running. The scroll listener sets it, and
     * only updateLoadState with state 0 clears it.
     */
    private var loadingMore: Boolean = false

    /**
     * Once updateLoadState(2, ...) sets this, nothing here clears it, so the scroll listener stops
     * requesting more for the adapter's lifetime.
     */
    private var noMoreData: Boolean = false

    /**
     * Looks up accId's user info with a suspending call and returns that user's display name.
     * notifyRevokeMessage calls it for an account that revoked someone else's message.
     */
    suspend fun getRevokeFromNick(accId: String, message: IMMessage) : String? {
        message.remoteExtension?.get("nim_revoke_from")?.let {
            val userInfo = ReceiverUtil.getInstance().getUserInfoAwait(accId)
            return ReceiverUtil.getInstance().getDisplayName(userInfo)
        }
        val userInfo = ReceiverUtil.getInstance().getUserInfoAwait(accId)
        return ReceiverUtil.getInstance().getDisplayName(userInfo)
    }

    fun bindClickListeners(message: IMMessage, holder: MessageBaseViewHolder) {

        // Incoming messages use the left content frame and outgoing ones the right, so the
        // listeners land on the frame that matches the message's direction.
        val contentLayout = if (message.direct == MsgDirectionEnum.In) {
            holder.messageBinding.flContentLeft
        } else {
            holder.messageBinding.flContentRight
        }

        // Images get both a long click and a click, text gets only a long click, and other types
        // get no content listener. Every message row still gets the openStatus long click below.
        if (message.msgType == MsgTypeEnum.image) {
            contentLayout.setOnLongClickListener {
                itemListener?.onContentLongClick(message, holder)
                true
            }
            contentLayout.setOnClickListener {
                itemListener?.onImageClick(message)
            }
        } else if (message.msgType == MsgTypeEnum.text) {

            contentLayout.setOnLongClickListener {
                itemListener?.onContentLongClick(message, holder)
                true
            }
        }

        holder.messageBinding.openStatus.setOnLongClickListener {
            itemListener?.onHeadLongClick(message)
            true
        }
    }
    
    fun refreshAllItems() {
        notifyItemRangeChanged(headerTypes.size, items.size)
    }

    fun notifyMessagesChanged(message: IMMessage, changeItems: List<IMMessage>) {
        notifyItemChanged(items.indexOf(message) + headerTypes.size)

        for (msg in changeItems) {
            notifyItemChanged(items.indexOf(msg) + headerTypes.size)
        }
    }
    
    /**
     * Builds a team tip message for tid and saves it locally with the revoked message's time. If
     * the sender revoked their own message, the tip is the sender's nick plus a fixed string.
     * Otherwise the revoker's display name is fetched first, which is why this runs in the
     * activity's lifecycle coroutine scope.
     */
    fun notifyRevokeMessage(message: IMMessage, activity: AppCompatActivity, tid: String, revokeAccId: String) {

        activity.lifecycleScope.launch { 
            val revokeTipMsg = MessageBuilder.createTipMessage(tid, SessionTypeEnum.Team)

            if (revokeAccId == message.fromAccount) {
                revokeTipMsg.content = message.fromNick + getActivity().getString(R.string.string_revoke_message)
            } else {
                val nick = getRevokeFromNick(revokeAccId, message)
                revokeTipMsg.content = nick + getActivity().getString(R.string.string_revoke_message_1, message.fromNick)
            }
            revokeTipMsg.status = MsgStatusEnum.success

            NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(revokeTipMsg, true, message.time)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        // For the header row fixedPosition is -1, so only holder types that do not read items may
        // appear at position 0.
        val fixedPosition = position - headerTypes.size

        if (holder is MessageBaseViewHolder) {
            holder.bindMessage(items[fixedPosition], context)
            bindClickListeners(items[fixedPosition], holder)
        } else if (holder is NotificationViewHolder) {
            holder.bindData(items[fixedPosition], context, itemListener)
        } else if (holder is FetchMoreViewHolder) {
            holder.updateLoading(loadState)
        }

        holder.itemView.setOnClickListener { itemListener?.onFetchMoreClick() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ReceiverUtil.getInstance().createViewHolder(viewType, parent, context)
    }

    fun removeMessage(message: IMMessage) {
        if (items.indexOf(message) >= 0) {
            notifyItemRemoved(items.indexOf(message) + headerTypes.size)
            items.removeAt(items.indexOf(message))
            notifyItemRangeChanged(items.indexOf(message) + headerTypes.size, getMessageCount() + headerTypes.size)
        }
    }

    /**
     * The caller reports here when a fetch ends. State 0 allows the next fetch, and state 2 ends
     * fetching for good; any state is stored and shown by rebinding row 0. If the header is the
     * first visible row, the list jumps to insertItemCount + 1. For example, 20 inserted messages
     * scroll to position 21, which keeps the previous first message in view.
     */
    fun updateLoadState(state: Int, insertItemCount: Int, recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItem == 0) {
            recyclerView.scrollToPosition(insertItemCount + headerTypes.size)
        }

        when(state) {
            0 -> {
                loadingMore = false
            }
            2 -> {
                noMoreData = true
            }
        }
        this.loadState = state
        notifyItemChanged(0)
    }

    fun addFetchListener(recyclerView: RecyclerView, fetchListener: FetchListener) {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires only when the list is at its top, the gesture moved upward (dy < 0), and
                // no fetch is running or finished. It then marks loading, shows state 1 in the
                // header and asks the listener for more.
                if (!recyclerView.canScrollVertically(-1) && dy < 0 && !loadingMore && !noMoreData) {
                    loadingMore = true
                    loadState = 1
                    notifyItemChanged(0)
                    fetchListener.onLoadMore()
                }
            }
        })
    }

    fun setItemListener(listener: ItemListener) {
        this.itemListener = listener
    }

    interface ItemListener {
        fun onItemAction(message: IMMessage)

        fun onHeadLongClick(message: IMMessage)

        fun onContentLongClick(message: IMMessage, holder: MessageBaseViewHolder)

        fun onFetchMoreClick()

        fun onImageClick(message: IMMessage)
    }

    interface FetchListener {
        fun onLoadMore()
    }
}
