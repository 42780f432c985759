/*
 * Keeps one shared instance that gathers the user profiles the IM SDK holds locally into an
 * account-keyed map, and wraps the team member query callback as a suspend call. loadAllUserInfo
 * only adds accounts not yet in the map, so the first profile stored for an account stays.
 */
package com.dalsalor.yiyuan.main.chat.model.member

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GroupMemberViewUtil {

    companion object {
        /**
         * 单例对象实现
         */
        val INSTANCE: GroupMemberViewUtil by lazy {
            GroupMemberViewUtil()
        }

        fun getInstance() = INSTANCE
    }
    /**
     * Keyed by account and shared by every caller of the single instance; loadAllUserInfo returns
     * this same map, not a copy.
     */
    private val userInfoCache: HashMap<String, NimUserInfo> = HashMap()

    @SuppressLint("LogNotTimber")
    suspend fun loadAllUserInfo(): Map<String, NimUserInfo> {
        val service = NIMClient.getService(UserService::class.java)
        val list = service.allUserInfo
        // A null or empty list returns the cache unchanged, so earlier entries survive.
        if (list?.isEmpty() != false) {
            return userInfoCache
        }
        for (info in list) {
            val account = info.account
            if (!userInfoCache.containsKey(account)) {
                userInfoCache[account] = info
            }
        }
        return userInfoCache
    }

    suspend fun fetchGroupMembers(): List<Any>? {
        // Suspends until the callback fires once; the result code decides whether null or the
        // member list resumes it.
        return suspendCoroutine { cont ->
            NimManager.getInstanceLazy().queryTeamMembers(
                object : RequestCallbackWrapper<List<TeamMember>>() {
                    override fun onResult(code: Int, teamMembers: List<TeamMember>?, throwable: Throwable?) {
                        if(code == 0){
                            cont.resume(null)
                        } else {
                            cont.resume(teamMembers)
                        }
                    }
                })
        }
    }
}
