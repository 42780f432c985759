/*
 * Binds each GroupItemBean into a group row: the name, the icon through Glide, a mute mark, the
 * recent contact's last message, time and unread badge, and an @ tip. suppressAit starts true, so
 * no @ tip shows until setSuppressAit(false) is called. Changing the flag rebinds every row, while
 * setting the same value does nothing. Views are looked up by id in the row's root.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.databinding.NimGroupItemBinding
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.norteria.yiyuan.overseas.R

/**
 * "My groups": each group with its latest message, time, unread count, mute mark and an "@ me" tip;
 * a tap opens the group's chat room. The @ tip stays hidden while suppressAit is on.
 */
class MyGroupAdapter(private val activity: Activity, data: ArrayList<GroupItemBean>) :
    MVVMBaseQuickAdapter<GroupItemBean, MVVMBaseViewHolder<NimGroupItemBinding>>(data) {

    private var suppressAit = true

    fun setSuppressAit(suppress: Boolean) {
        // The same value returns early, which avoids a full rebind.
        if (suppressAit == suppress) return
        suppressAit = suppress
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return NimGroupItemBinding.inflate(LayoutInflater.from(activity), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<NimGroupItemBinding>, item: GroupItemBean) {
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.tv_group_name).text = item.name
        Glide.with(activity).load(item.team.icon).into(root.findViewById<ImageView>(R.id.iv_group_icon))
        root.findViewById<View>(R.id.iv_disturb).visibility = if (item.isDisturb) View.VISIBLE else View.GONE

        val recent = item.recentContact
        val last = root.findViewById<TextView>(R.id.tv_last_message)
        val time = root.findViewById<TextView>(R.id.tv_time)
        val unread = root.findViewById<TextView>(R.id.tv_unread)
        // A missing recent contact, or one with time 0, blanks the message, time and badge. Rows
        // are reused, so leaving them untouched would keep another group's values.
        if (recent == null || recent.time == 0L) {
            last.text = ""
            time.text = ""
            unread.visibility = View.GONE
        } else {
            // An image message shows the xml_img string in brackets instead of its content.
            last.text = if (recent.msgType == MsgTypeEnum.image) "[${activity.getString(R.string.xml_img)}]" else recent.content
            time.text = ReceiverUtil.getInstance().formatMessageTime(recent.time)
            unread.visibility = if (recent.unreadCount > 0) View.VISIBLE else View.GONE
            // Counts above 99 read 99+; the text is set even while the badge is hidden.
            unread.text = if (recent.unreadCount > 99) "99+" else recent.unreadCount.toString()
        }

        // 有人@我：最近一条消息提到了我且还没看过
        val account = NimManager.getInstanceLazy().getAccount()
        val messageId = recent?.recentMessageId
        // The tip needs every one of these: no suppression, a known account, a recent message id,
        // unread messages, the message not yet marked as looked at in AitManager, and an @ message
        // found for this account. recent!! holds because a non-empty messageId can only come from
        // a non-null recent.
        val mentioned = !suppressAit && !account.isNullOrEmpty() && !messageId.isNullOrEmpty() &&
                recent!!.unreadCount > 0 && !AitManager.isLookedStatus(messageId) &&
                AitManager.findAitMessage(messageId, account) != null
        // The result is written back onto the item, so aitContent reflects the last bind.
        item.aitContent = if (mentioned) activity.getString(R.string.tip_someone_ait_me) else ""
        val ait = root.findViewById<TextView>(R.id.tv_ait)
        ait.text = item.aitContent
        ait.visibility = if (mentioned) View.VISIBLE else View.GONE

        // The listener is set on every bind, so a reused row opens the group it now shows.
        root.setOnClickListener { ChartRoomActivity.jump(activity, item.team.id) }
    }
}
