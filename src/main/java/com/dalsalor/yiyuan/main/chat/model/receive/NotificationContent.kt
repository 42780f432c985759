/*
 * Turns a received team notification message into a display string, suspending while sender
 * profiles are fetched. The run method checks the message type, finds the notification's type in
 * the ordered list returned by the receiver util, and picks a string template by that type's
 * position. Most branches fill the template with sender and target names built by util helpers.
 * The dissolve branch also opens the app launcher and finishes the host activity.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppLauncherHelper
import com.dalsalor.yiyuan.app.BTApp
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.norteria.yiyuan.overseas.R

/**
 * Each instance handles one message, and the activity is used only by the dissolve branch.
 */
class NotificationContent(private val util: ReceiverUtil, private val activity: AppCompatActivity, private val message: IMMessage) {
    /**
     * Returns null for a message that is not a notification, an empty string for a notification
     * type that is not in the list, and otherwise the formatted text.
     */
    suspend fun run(): String? {
        if (message.msgType != MsgTypeEnum.notification) return null
        val notice = message.attachment as NotificationAttachment
        // The position of each type in this list decides which branch below handles it, so the
        // list must keep the order the branches assume.
        val types = util.getTeamNotificationTypes()
        val index = types.indexOf(notice!!.type)
        if (index < 0) return ""
        // Branches are tested in order against types[0], types[1] and so on, and evaluation stops
        // at the first match. So the list must hold at least as many entries as the branch
        // reached. If a type appears twice, the earlier branch wins.
        return when (types[index]) {
            //邀请成员、主动加入 welcome
            types[0], types[1] -> {
                // The first two list positions share the welcome text, which uses only the target
                // names and no sender.
                val targets = (message.attachment as MemberChangeAttachment?)!!.targets
                val targetnick = util.getTargetNames(targets)
                String.format(
                    BTApp.getInstances().getString(R.string.tip_welcome_enter_group),
                    targetnick
                )
            }
            //设置管理员
            types[2] -> {
                val targets = (message.attachment as MemberChangeAttachment?)!!.targets
                // The sender profile is awaited before formatting, so this branch suspends until
                // the lookup returns.
                val userInfo = util.getUserInfoAwait(message.fromAccount)
                val account = util.getSenderName(userInfo, message)
                val targetnick = util.getTargetNames(targets)
                String.format(
                    BTApp.getInstances().getString(R.string.tip_add_sb_as_manager),
                    account, targetnick
                )
            }
            //移除成员
            types[3] -> {
                val targets = (message.attachment as MemberChangeAttachment?)!!.targets
                val userInfo = util.getUserInfoAwait(message.fromAccount)
                val account = util.getSenderName(userInfo, message)
                val targetnick = util.getTargetNames(targets)
                String.format(
                    BTApp.getInstances().getString(R.string.tip_sb_kick_sb_out_group),
                    account, targetnick
                )
            }
            //转移群主
            types[4] -> {
                val targets = (message.attachment as MemberChangeAttachment?)!!.targets
                val userInfo = util.getUserInfoAwait(message.fromAccount)
                val account = util.getSenderName(userInfo, message)
                val targetnick = util.getTargetNames(targets)
                String.format(
                    BTApp.getInstances().getString(R.string.tip_set_sb_as_group_owner),
                    account, targetnick
                )
            }
            //欢迎成员入群
            types[5] -> {
                val targets = (message.attachment as MemberChangeAttachment?)!!.targets
                val targetnick = util.getTargetNames(targets)
                String.format(
                    BTApp.getInstances().getString(R.string.tip_welcome_sb_into_group),
                    targetnick
                )
            }
            //移除管理员
            types[6] -> {
                val targets = (message.attachment as MemberChangeAttachment?)!!.targets
                val userInfo = util.getUserInfoAwait(message.fromAccount)
                val account = util.getSenderName(userInfo, message)
                val targetnick = util.getTargetNames(targets)
                String.format(
                    BTApp.getInstances().getString(R.string.tip_sb_remove_sb_manager_id),
                    account, targetnick
                )
            }
            //解散群组
            types[7] -> {
                val userInfo = util.getUserInfoAwait(message.fromAccount)
                val account = util.getSenderName(userInfo, message)
                // The launcher receives the sender name joined directly to the dissolve toast
                // text, with no separator added.
                AppLauncherHelper.openAppLauncher(
                    activity,
                    account + activity.getString(R.string.toast_dissolve_group)
                )
                // The result text is built before the activity finishes and is still returned to
                // the caller.
                val string =
                    String.format(BTApp.getInstances().getString(R.string.tip_sb_dissolve_group), account)
                activity.finish()
                string
            }
            //主动退群成员
            types[8] -> {
                val userInfo = util.getUserInfoAwait(message.fromAccount)
                val account = util.getSenderName(userInfo, message)
                String.format(BTApp.getInstances().getString(R.string.tip_sb_exit_group), account)
            }
            //成员禁言、取消禁言
            types[9] -> {
                // The attachment is cast again on the next line to read isMute. For example,
                // isMute true selects the open-deny text and false selects the close-deny text.
                val targets = (message.attachment as MuteMemberAttachment?)!!.targets
                val targetnick = util.getTargetNames(targets)
                if ((message.attachment as MuteMemberAttachment?)!!.isMute) {
                    String.format(
                        BTApp.getInstances().getString(R.string.tip_sb_open_deny),
                        targetnick
                    )
                } else {
                    String.format(
                        BTApp.getInstances().getString(R.string.tip_sb_close_deny),
                        targetnick
                    )
                }
            }
            //群资料更新
            types[10] -> {
                // Building team-update text is left entirely to the util, which receives the
                // sender account and the attachment.
                val attachment = (message.attachment as UpdateTeamAttachment?)!!
                util.getTeamUpdateText(message.fromAccount, attachment)
            }
            else -> ""
        }
    }


}
