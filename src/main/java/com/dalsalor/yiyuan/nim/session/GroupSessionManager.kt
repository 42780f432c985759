package com.dalsalor.yiyuan.nim.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import java.util.concurrent.ConcurrentHashMap

/**
 * 群会话管理：登录同步完成后开始统计群消息未读数，退出登录时清空
 */
class GroupSessionManager private constructor() {

    private var contactFilter: ContactFilter? = null

    /** 是否已开始（登录同步完成） */
    var started = false
        private set

    /** 未读消息总数（被过滤的会话不计） */
    val unreadCount2 = MutableLiveData(0)

    /** 群会话，按群 id */
    private val recentContacts = ConcurrentHashMap<String, RecentContact>()

    /** 最近一次变化的群会话 */
    private val latestRecent = MutableLiveData<RecentContact>()

    private val recentObserver = Observer<List<RecentContact>> { list ->
        for (recent in list) {
            if (recent.sessionType != SessionTypeEnum.Team) continue
            recentContacts[recent.contactId] = recent
            latestRecent.value = recent
        }
        countUnread()
    }

    fun start() {
        if (!started) {
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
        }
        started = true
        for (recent in NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()) {
            if (recent.sessionType == SessionTypeEnum.Team) recentContacts[recent.contactId] = recent
        }
        countUnread()
    }

    fun reset() {
        if (started) {
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        }
        started = false
        recentContacts.clear()
        unreadCount2.postValue(0)
    }

    fun setContactFilter(filter: ContactFilter?) {
        contactFilter = filter
        if (started) countUnread()
    }

    /** 我加入的群，按群 id */
    fun getTeams(): Map<String, Team> {
        val teams = LinkedHashMap<String, Team>()
        for (team in NIMClient.getService(TeamService::class.java).queryTeamListBlock()) {
            teams[team.id] = team
        }
        return teams
    }

    fun getRecentContacts(): ConcurrentHashMap<String, RecentContact> = recentContacts

    fun getLatestRecent(): LiveData<RecentContact> = latestRecent

    /** 我所在且未被过滤的群的未读数之和 */
    private fun countUnread() {
        val mine = getTeams()
        var count = 0
        for ((tid, recent) in recentContacts) {
            if (mine.containsKey(tid) && contactFilter?.isExcluded(tid) != true) count += recent.unreadCount
        }
        unreadCount2.postValue(count)
    }

    /** 会话过滤（如免打扰的群） */
    interface ContactFilter {
        fun isExcluded(contactId: String?): Boolean
    }

    companion object {
        private val INSTANCE: GroupSessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GroupSessionManager() }

        @JvmField
        val companion = this

        fun getInstance() = INSTANCE

        fun getInstanceLazy() = INSTANCE
    }
}
