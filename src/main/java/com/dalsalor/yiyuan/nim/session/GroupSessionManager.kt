package com.dalsalor.yiyuan.nim.session

import androidx.lifecycle.MutableLiveData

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

    fun start() {
        started = true
    }

    fun reset() {
        started = false
        unreadCount2.postValue(0)
    }

    fun setContactFilter(filter: ContactFilter?) {
        contactFilter = filter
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
