/*
 * Wraps the IM SDK's user, team and message services for the chat screens. It keeps one piece of
 * state: the list handed to bindMessages, plus the set of join runs unfolded on that list.
 * shouldShowTime, isMoreJoinMessage, isGoneMessage and unfoldJoinMessages all find a message in
 * that list by uuid, so bindMessages must be given the list on screen before the adapter asks
 * about any row. Profile lookups come in two forms: suspending ones that the notification texts
 * await one after another, and callback ones for views. One shared instance is reached through the
 * companion.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding
import com.dalsalor.yiyuan.databinding.NimGoneItemBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBinding
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.FetchMoreViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.GoneViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NotificationViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TextViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.UndefViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.norteria.yiyuan.overseas.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * Reading chat messages for the screens: senders' profiles and roles, times, the texts of group
 * notifications, folding of long runs of join notifications, the view holder for each message type.
 */
class ReceiverUtil private constructor() {

    /**
     * Answer to requestUserInfo; UserInfoLookupCallback decides which of the two methods is
     * called.
     */
    interface UserInfoCallback {
        fun onUserInfoReady(userInfo: NimUserInfo)

        fun onUserInfoFailed()
    }

    /**
     * The SDK's result code, list and exception are passed through as the SDK gave them; this
     * interface does not judge success.
     */
    interface MessageListCallback {
        fun onResult(success: Int, messages: List<IMMessage>?, exception: Throwable?)
    }

    /** The messages on screen, oldest first; time headers and folding are worked out against them. */
    private var messages: List<IMMessage> = emptyList()

    /** First messages of join runs the user has unfolded. */
    private val unfoldedRuns = HashSet<String>()

    /**
     * Replaces the list wholesale and drops every unfolded run, so after a rebind all long join
     * runs show folded again.
     */
    fun bindMessages(list: List<IMMessage>) {
        messages = list
        unfoldedRuns.clear()
    }

    /**
     * Suspends until the continuation handed to UserInfoByAccountCallback is resumed; that
     * callback decides the result, including on failure.
     */
    suspend fun getUserInfoAwait(account: String): UserInfo? = suspendCoroutine { cont ->
        NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(account))
            .setCallback(UserInfoByAccountCallback(cont, this, account))
    }

    /**
     * Empty when there is no profile or the profile has no name.
     */
    fun getDisplayName(userInfo: UserInfo?): String = userInfo?.name ?: ""

    /** The sender's profile name, else the nick the message carries, else its account. */
    fun getSenderName(userInfo: UserInfo?, message: IMMessage): String {
        // The !! holds, because a non-empty name can only come from a non-null profile. Example:
        // an empty profile name and fromNick "Ann" give "Ann".
        if (!userInfo?.name.isNullOrEmpty()) return userInfo!!.name
        if (!message.fromNick.isNullOrEmpty()) return message.fromNick
        // Empty only when the message carries no account either.
        return message.fromAccount ?: ""
    }

    /** The targets' names joined with "、"; an unknown account shows as itself. */
    suspend fun getTargetNames(targets: List<String>?): String {
        val names = ArrayList<String>()
        // Accounts are awaited one at a time, so the names keep the targets' order; a null or
        // empty list gives an empty string.
        for (account in targets ?: emptyList()) {
            val name = getUserInfoAwait(account)?.name
            // Example: targets [a, b] where only a has the named profile "Li" give "Li、b".
            names.add(if (name.isNullOrEmpty()) account else name)
        }
        return names.joinToString("、")
    }

    /**
     * A null result here gives getMemberRoleName the same empty role as a plain member.
     */
    fun getTeamMember(tid: String, account: String?): TeamMember? =
        NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid, account)

    /** "群主" for the owner, "管理员" for a manager, else empty. */
    fun getMemberRoleName(tid: String, account: String?): String = when (getTeamMember(tid, account)?.type) {
        TeamMemberType.Owner -> BTApp.getInstances().getString(R.string.string_group_miner)
        TeamMemberType.Manager -> BTApp.getInstances().getString(R.string.tip_group_manager)
        else -> ""
    }

    /**
     * Callback form of the profile fetch; results reach the caller only through
     * UserInfoLookupCallback.
     */
    fun requestUserInfo(account: String, callback: UserInfoCallback) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(listOf(account))
            .setCallback(UserInfoLookupCallback(account, callback))
    }

    /**
     * Same as requestUserInfo; both names lead to one fetch.
     */
    fun fetchUserInfo(account: String, callback: UserInfoCallback) = requestUserInfo(account, callback)

    /** The conversation's history before the anchor, newest first. */
    fun queryMessageHistory(anchor: IMMessage, toTime: Long, limit: Int, callback: MessageListCallback) {
        // QUERY_OLD makes the SDK read messages older than the anchor; toTime and limit go to it
        // as given.
        NIMClient.getService(MsgService::class.java)
            .pullMessageHistoryEx(anchor, toTime, limit, QueryDirectionEnum.QUERY_OLD, true)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // The SDK's code is handed on unchanged; callers judge success by it.
                    callback.onResult(code, result, exception)
                }
            })
    }

    /** A time header shows above the first message and above one sent over five minutes after the one before. */
    fun shouldShowTime(message: IMMessage): Boolean {
        // Matching by uuid finds the message even when the caller holds another object for it; a
        // message not in the bound list gives -1.
        val index = messages.indexOfFirst { it.uuid == message.uuid }
        // Covers both the first row (0) and a message missing from the list (-1); both always get
        // a header.
        if (index <= 0) return true
        // The gap must be strictly over 300000 ms. A message exactly five minutes after the one
        // before gets no header; one a second later does.
        return message.time - messages[index - 1].time > 5 * 60 * 1000L
    }

    /** Today "HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd HH:mm". */
    fun formatMessageTime(time: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val pattern = when {
            // The year is checked first, because the day of the year alone would treat the same
            // day of a past year as today.
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        // A new formatter is built on each call, in the device's locale.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /** The group notification types in the order NotificationContent reads them. */
    fun getTeamNotificationTypes(): List<NotificationType> = listOf(
        NotificationType.InviteMember,
        NotificationType.PassTeamApply,
        NotificationType.AddTeamManager,
        NotificationType.KickMember,
        NotificationType.TransferOwner,
        NotificationType.AcceptInvite,
        NotificationType.RemoveTeamManager,
        NotificationType.DismissTeam,
        NotificationType.LeaveTeam,
        NotificationType.MuteTeamMember,
        NotificationType.UpdateTeam
    )

    /**
     * Names whoever made the change by profile name, or by account when the profile name is
     * missing or empty.
     */
    suspend fun getTeamUpdateText(fromAccount: String, attachment: UpdateTeamAttachment): String {
        val name = getUserInfoAwait(fromAccount)?.name.takeUnless { it.isNullOrEmpty() } ?: fromAccount
        val fields = attachment.updatedFields ?: emptyMap()
        val app = BTApp.getInstances()
        return when {
            // A name change wins over an announcement change when both fields are present; any
            // other field gets the plain update text.
            fields.containsKey(TeamFieldEnum.Name) ->
                app.getString(R.string.tip_sb_update_group_name, name, fields[TeamFieldEnum.Name].toString())
            fields.containsKey(TeamFieldEnum.Announcement) -> app.getString(R.string.tip_sb_update_group_notice, name)
            else -> app.getString(R.string.tip_sb_update_group, name)
        }
    }

    suspend fun getNotificationContent(message: IMMessage, activity: AppCompatActivity): Spanned? {
        // A null text from NotificationContent gives the notification no content at all.
        val text = NotificationContent(this, activity, message).run() ?: return null
        // Wrapped without spans, so callers get plain text in a Spanned.
        return SpannableString(text)
    }

    /** Joins (invited, applied, welcomed) that follow each other fold: the second becomes "look more", later ones hide. */
    fun isMoreJoinMessage(message: IMMessage): Boolean {
        // Example: four joins in a row at positions 0–3. Position 0 shows, 1 becomes look more,
        // and 2 and 3 are gone. A run of two never folds.
        val (first, position, length) = joinRun(message) ?: return false
        return position == 1 && length > 2 && first !in unfoldedRuns
    }

    fun isGoneMessage(message: IMMessage): Boolean {
        val (first, position, length) = joinRun(message) ?: return false
        // Positions past 1 hide only while the run is folded; after unfoldJoinMessages, both
        // checks turn false for the whole run.
        return position > 1 && length > 2 && first !in unfoldedRuns
    }

    /** Shows every message of the run the given one belongs to. */
    fun unfoldJoinMessages(message: IMMessage) {
        // A run is keyed by its first message's uuid. If older joins are later bound in front of
        // it, the first message changes and the run folds again.
        joinRun(message)?.let { unfoldedRuns.add(it.first) }
    }

    private fun isJoin(message: IMMessage): Boolean {
        // Only notification messages can join a run; any other message ends it.
        if (message.msgType != MsgTypeEnum.notification) return false
        // A notification with some other attachment has a null type and is not a join.
        val type = (message.attachment as? NotificationAttachment)?.type
        return type == NotificationType.InviteMember || type == NotificationType.PassTeamApply ||
                type == NotificationType.AcceptInvite
    }

    /** The run's first message, the message's place in it and the run's length; null when not a join. */
    private fun joinRun(message: IMMessage): Triple<String, Int, Int>? {
        if (!isJoin(message)) return null
        val index = messages.indexOfFirst { it.uuid == message.uuid }
        // A join missing from the bound list has no run, so it neither folds nor shows look more.
        if (index < 0) return null
        var start = index
        while (start > 0 && isJoin(messages[start - 1])) start--
        var end = index
        // start and end are the run's inclusive ends. Example: joins at indexes 4–7 and the
        // message at 6 give (uuid at 4, 2, 4).
        while (end < messages.size - 1 && isJoin(messages[end + 1])) end++
        return Triple(messages[start].uuid, index - start, end - start + 1)
    }

    /** Groups with the latest conversation first. */
    fun sortGroupItems(list: MutableList<GroupItemBean>) {
        // Sorts the caller's list in place.
        Collections.sort(list, RecentContactComparator.instance)
    }

    /** 1001 the fetch-more header, 1002 a folded message, else by message type. */
    fun createViewHolder(viewType: Int, parent: ViewGroup, context: Context): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        // 1001 and 1002 are matched before the message types, so they win over any message type
        // with the same value.
        return when (viewType) {
            1001 -> FetchMoreViewHolder(NimFetchMoreItemBinding.inflate(inflater, parent, false))
            1002 -> GoneViewHolder(NimGoneItemBinding.inflate(inflater, parent, false))
            // Text, image and unknown messages share the user-info row layout and differ only in
            // the holder.
            MsgTypeEnum.text.value -> TextViewHolder(NimItemUserinfoBinding.inflate(inflater, parent, false))
            MsgTypeEnum.image.value -> ImgViewHolder(NimItemUserinfoBinding.inflate(inflater, parent, false))
            // Tips use the same holder and layout as notifications.
            MsgTypeEnum.notification.value, MsgTypeEnum.tip.value ->
                NotificationViewHolder(NimNotificationItemBinding.inflate(inflater, parent, false))
            else -> UndefViewHolder(NimItemUserinfoBinding.inflate(inflater, parent, false))
        }
    }

    companion object {
        /**
         * Built on first use under a lock, so every caller shares one instance, and with it the
         * bound list and the unfolded runs.
         */
        val INSTANCE: ReceiverUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReceiverUtil() }

        /**
         * getInstance and instance both return INSTANCE.
         */
        fun getInstance() = INSTANCE

        fun instance() = INSTANCE
    }
}
