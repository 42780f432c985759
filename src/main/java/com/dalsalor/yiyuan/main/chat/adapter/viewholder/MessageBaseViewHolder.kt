/*
 * Shared base for chat message rows. bindMessage makes the row visible, fills the time and
 * direction flags, then calls bindSender and finally the subclass's bindContent. bindSender looks
 * up the sender's team role and member type through ReceiverUtil and requests user info
 * asynchronously. The boundMessage field records the latest message, so late callbacks for a
 * recycled holder are ignored.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.View
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

abstract class MessageBaseViewHolder(@get:JvmName("messageBindingProperty") val messageBinding: NimItemUserinfoBinding) : BaseViewHolder(messageBinding) {

init {
    // Stores the holder as the root view's tag, so code that only has the view can get back to
    // this holder.
    messageBinding.root.setTag(this)
}

    fun getMessageBinding() = messageBinding

    private var boundMessage: IMMessage? = null


    fun bindSender(message: IMMessage) {
        boundMessage = message
        // The role name is captured once here and reused by both callbacks below.
        val memberRoleName = ReceiverUtil.INSTANCE.getMemberRoleName(message.sessionId, message.fromAccount)

        // 根据 type 判断是群主、群王还是普通成员
        val member = ReceiverUtil.INSTANCE.getTeamMember(
            message.sessionId, message.fromAccount)

        if (member != null) {
            // The enabled flag is true only for managers; when no member is found, the flag is not
            // written.
            messageBinding.isEnabled = member.type ==  TeamMemberType.Manager
        }
        var realType = 0
        // realType stays 0 for senders without a team member record; otherwise it is the member
        // type's numeric value.
        if (member != null) {
            realType = ReceiverUtil.INSTANCE.getTeamMember(
                message.sessionId, message.fromAccount)!!.type.value
        }

        //传递给成员信息给用信息
        val adapterMemberType = realType

        // Both callbacks write userBean only while the holder is still bound to this message.
        ReceiverUtil.INSTANCE.requestUserInfo(
            message.fromAccount,
            object : ReceiverUtil.UserInfoCallback{
                override fun onUserInfoReady(userInfo: NimUserInfo) {
                    // This is a reference comparison, so a rebind to any other message object
                    // makes this result stale.
                    if (boundMessage !== message) return
                    // A null or empty avatar becomes an empty string, and the member type slot is
                    // always 0 on this path, unlike the failure path.
                    val bean = MessageUserBean(
                        userInfo.name,
                        if (userInfo.avatar.isNullOrEmpty()) "" else userInfo.avatar,
                        memberRoleName,
                        0
                    )
                    if (userInfo.extensionMap != null) {
                        // The official badge image is taken only when the extension's type entry
                        // equals 1; otherwise it is empty.
                        bean.officialImg = if (userInfo.extensionMap["type"] == 1) userInfo.extensionMap["image"].toString() else ""
                    }

                    messageBinding.userBean = bean
                }

                override fun onUserInfoFailed() {
                    if (boundMessage !== message) return
                    // The fallback uses the nickname and avatar carried in the message's remote
                    // extension, each empty when absent. Without an extension, the previous
                    // userBean stays.
                    if (message?.remoteExtension != null) {
                        var nickName = ""
                        if (message.remoteExtension["nim_nickname"] != null) {
                            nickName = message.remoteExtension["nim_nickname"] as String
                        }
                        var aver = ""
                        if (message.remoteExtension["nim_aver"] != null) {
                            aver = message.remoteExtension["nim_aver"] as String
                        }
                        val bean = MessageUserBean(
                            nickName, aver, memberRoleName, adapterMemberType
                        )
                        messageBinding.userBean = bean
                    }
                }
            }
        )
    }

    fun bindMessage(message: IMMessage, context: Context) {

        messageBinding.clRoot.visibility = View.VISIBLE

        //显示或隐藏消息的时间
        messageBinding.showBadge = ReceiverUtil.INSTANCE.shouldShowTime(message)
        messageBinding.tvTime.text = ReceiverUtil.INSTANCE.formatMessageTime(message.time)
        messageBinding.isSelf = message.direct == MsgDirectionEnum.In

        bindSender(message)

        bindContent(message, context)


    }

    abstract fun bindContent(message: IMMessage, context: Context)
}
