/*
 * Wraps the NetEase NIM SDK as one shared manager: it configures the SDK, starts it, logs in with
 * timed retries, watches SDK events and offers message and team helpers. Calls need an order:
 * initNim configures options, initializeSdk starts the SDK and registers observers, then login2
 * logs in. The login callbacks and the observers both write the same account, token and status
 * flags, and the getters read them back. A login counts as complete for callers only when the
 * sync-completed observer, or login2's already-online branch, calls LoginSuccessListener and
 * starts GroupSessionManager.
 */
package com.dalsalor.yiyuan.manager

import android.content.Context
import app.analytics.AppLauncherHelper
import app.util.FileUtils
import app.util.LogUtils
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callers share one instance through the companion's INSTANCE, so all the flags and listeners
 * below are shared by every caller of that instance.
 */
class NimManager{


    private var initListener: InitListener? = null
    /**
     * Set true by the sync-completed observer or by login2's already-online branch; cleared by
     * resetState.
     */
    private var syncCompleted = false
    private var successListener: LoginSuccessListener? = null
    private var kickoutListener: KickoutListener? = null
    /**
     * Set true by login2's success paths, set false by its failure and exception callbacks, and
     * cleared by resetState.
     */
    private var loginSucceeded = false
    /**
     * Set by the main-process init observer, or from outside through setMainProcessReady; once
     * true, initializeSdk only calls the init listener.
     */
    private var mainProcessReady = false
    /**
     * Starts at 1 and retryConnection increments it before checking against MAX_RETRY_COUNT (5),
     * so the values 2, 3 and 4 log in again and 5 stops. That allows at most three retries. Every
     * login2 call on this instance shares the counter.
     */
    private var retryCount = 1
    // Kotlin callers read these as properties; Java callers use getTeamId()/getAccount() below.
    var teamId: String? = null
        /**
         * Without this JvmName the generated getter would be getTeamId, which would clash on the
         * JVM with the getTeamId() method below; only setTeamId writes the value.
         */
        @JvmName("teamIdProperty") get
        private set
    /**
     * Starts as an empty string, not null, and resetState puts it back to "", so a null check
     * alone does not show whether an account exists.
     */
    var account: String? = ""
        @JvmName("accountProperty") get
        private set
    private var token: String? = ""

    /**
     * 初始化NIM
     */
    fun initNim(context: Context) {

        val nimOptions: SDKOptions
        // The storage root is the cache directory from FileUtils. NIMClient.config gets null as
        // its login info, so login is requested later through login2.
        nimOptions = SDKOptions().apply {
            appKey = "YOUR_NIM_APP_KEY"
            asyncInitSDK = true
            preloadAttach = true
            sdkStorageRootPath = FileUtils.getCacheFile(context).absolutePath
            LogUtils.d("NimManager", sdkStorageRootPath)

          disableAwake = true
        }
        NIMClient.config(context, null, nimOptions)
    }

    /**
     * 登录
     */
    fun login2(context: Context, account: String?, token: String?) {
        val currentStatus = NIMClient.getStatus()
        LogUtils.d(TAG, "nim开始登录,当前登录状态——>${currentStatus.value}")
        val value1: StatusCode = NIMClient.getStatus()
        // This branch makes no SDK login call and does the same steps the SYNC_COMPLETED observer
        // does, so callers get onSuccess from either path. It does not write the credentials to
        // SpHelper.
        if (value1.value == 6)  {
            //已登录直接回调
            this.account = account
            this.token = token
            loginSucceeded = true
            syncCompleted = true
            GroupSessionManager.getInstance().start()
            setupGroupDisturbListener()
            successListener?.onSuccess()
            LogUtils.d(TAG, "已在线")
            return
        }

        // Stored before the async call so that retryConnection can pass the same account and token
        // back into login2.
        this.account = account
        this.token = token
        val info = LoginInfo(account, token, "YOUR_NIM_APP_KEY",0)
        try {
            // 执行登录操作
            NIMClient.getService(AuthService::class.java).login(info).setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(param: LoginInfo?) {
                    loginSucceeded = true
                    LogUtils.d(TAG, "登录成功")
                    setAccount(param?.account)
                    setToken(param?.token)
                    SpHelper.putString(context, "nim_user_account", param?.account)
                    SpHelper.putString(context, "nim_user_token", param?.token)
                }

                override fun onFailed(code: Int) {
                    loginSucceeded = false
                    LogUtils.d(TAG, "连接失败，错误原因：$code")
                    // 登录失败处理
                    if (code == 408) {
                        //五秒后重新登录
                        GlobalScope.launch {
                            delay(5000)
                            retryConnection(context)
                        }
                        return
                    }
                    if (code == 415) {
                        //五秒后重新登录
                        GlobalScope.launch {
                            delay(5000)
                            retryConnection(context)
                        }
                        return
                    }
                }

                // Any exception is retried after 5 seconds, whatever its cause, and uses the same
                // shared retry budget.
                override fun onException(exception: Throwable?) {
                    loginSucceeded = false
                    LogUtils.d(TAG, "连接失败：${exception?.printStackTrace()}")
                    // 登录失败处理
                    GlobalScope.launch {
                        delay(5000)
                        retryConnection(context)
                    }
                }
            })

        }
        catch (e: Exception){
            e.printStackTrace()
            initializeSdk()
            AppLauncherHelper.openAppLauncher(
                BTApp.getContext(),
                context.getString(R.string.string_error_login_nim)
            )
        }

    }

    /**
     * 重试连接
     */
    private fun retryConnection(context: Context) {
        // Example: the first failure raises the count from 1 to 2, and since 2 < 5, login2 runs
        // again with the stored account and token.
        retryCount++
        LogUtils.d(TAG, "重新链接，当前次数：$retryCount" + " 最大次数：$MAX_RETRY_COUNT")

        if (retryCount < MAX_RETRY_COUNT) {
            // 进行重新登录尝试
            login2(context, account, token)
        } else {
            LogUtils.d(TAG, "重试链接" + retryCount + "失败")
        }
    }

    /**
     * 退出登录
     */
    fun logout2() {
        // Local state is cleared before the status check, so it is reset even when the early
        // return below skips the SDK logout.
        resetState()
        GroupSessionManager.getInstance().reset()

        val currentStatus = NIMClient.getStatus()
        if (currentStatus.value == 1) {
            return
        }
        LogUtils.d(TAG, "退出登录")

        // 执行退出登录操作
        NIMClient.getService(AuthService::class.java).logout()
    }

    /**
     * 发送消息
     */
    fun sendMessage2(message: IMMessage, callback: RequestCallback<Void?>) {
        // The boolean passed to sendMessage is the resend flag: false here, true in resendMessage.
        NIMClient.getService(MsgService::class.java).sendMessage(message, false).setCallback(callback)
    }

    /**
     * 重新发送消息
     */
    fun resendMessage(message: IMMessage, callback: RequestCallback<Void?>) {
        NIMClient.getService(MsgService::class.java).sendMessage(message, true).setCallback(callback)
    }

    /**
     * 小Tab监听
     */
    fun setupGroupDisturbListener() {
        // Each call replaces the filter, so running it on every login leaves only one filter in
        // place. isExcluded returns false when contactId or the account is null; otherwise
        // DisturbHelper decides whether the contact is muted for this account.
        GroupSessionManager.getInstance().setContactFilter(null)
        GroupSessionManager.getInstance().setContactFilter(object : GroupSessionManager.ContactFilter{
            override fun isExcluded(contactId: String?): Boolean {
                if (contactId == null) {
                    return false
                }
                // After resetState the account is "", not null, so DisturbHelper is still asked,
                // with an empty account.
                val currentAccount = getAccount() ?: return false
                return DisturbHelper.getInstance().isMuted(currentAccount, contactId)
            }

        })
    }

    /**
     * 单例获取NIM管理类
     */
    companion object {
        private const val TAG: String = "NimManager"
        private const val MAX_RETRY_COUNT = 5 // 最大重试次数
        /**
         * SYNCHRONIZED makes the first access across threads build exactly one NimManager;
         * INSTANCE, instanceLazy and getInstanceLazy() all return it.
         */
        private val lazyInstance: Lazy<NimManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NimManager() }
        val INSTANCE: NimManager by lazyInstance

        /**
         * Renamed on the JVM because its default getter name would clash with the
         * getInstanceLazy() function below.
         */
        val instanceLazy: NimManager
            @JvmName("instanceLazyProperty") get() = INSTANCE

        @JvmField
        val companion = this

        fun getInstanceLazy() = INSTANCE
    }

    /**
     * 构造文本消息，附带用户头像、昵称和@信息
     */
    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, message: String): IMMessage {
        // The remote extension is sent with the message. Avatar, nickname and nim_ida are added
        // only when a user is logged in, while mentions from AitManager are always added.
        val imm = MessageBuilder.createTextMessage(sessionId, sessionType, message)
        val map: MutableMap<String, Any> = HashMap()
        if (UserManager.getInstance().getUser() != null) {
            map["nim_aver"] = UserManager.getInstance().getUser()!!.headImg
            map["nim_nickname"] = UserManager.getInstance().getUser()!!.nickname
            map["nim_ida"] = ""
        }
        map["mentions"] = AitManager.buildAitJsonArray()
        imm.setRemoteExtension(map)
        return imm
    }

    /**
     * 更新消息
     */
    fun updateMessage(msg: IMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessage(msg)
    }

    /**
     * 单向删除消息
     */
    fun deleteMessage(message: IMMessage, callback: RequestCallback<Long?>) {
        NIMClient.getService(MsgService::class.java).deleteMsgSelf(message, "").setCallback(callback)
    }

    /**
     * 静音群成员
     */
    fun muteTeamMember2(tid: String, account: String, mute: Boolean, callback: RequestCallback<Void>) {
        NIMClient.getService(TeamService::class.java).muteTeamMember(tid, account, mute).setCallback(callback)
    }

    /**
     * 移除群成员
     */
    fun removeTeamMembers(tid: String, accountList: List<String>, callback: RequestCallback<Void?>) {
        NIMClient.getService(TeamService::class.java).removeMembers(tid, accountList).setCallback(callback)
    }

    /**
     * 查询群成员
     */
    fun queryTeamMembers(callback: RequestCallbackWrapper<List<TeamMember>>) {
        // When teamId is null, no query is made and the callback is never called.
        if (teamId != null) {
            NIMClient.getService(TeamService::class.java).queryMemberList(teamId).setCallback(callback)
        }
    }

    /**
     * 退群
     */
    fun quitTeam2(sessionId: String, callback: RequestCallback<Void>) {
        NIMClient.getService(TeamService::class.java).quitTeam(sessionId).setCallback(callback)
    }

    /**
     * 清除历史记录
     */
    fun clearHistory(sessionId: String, sessionType: SessionTypeEnum) {
        // The server history is cleared first and then the local history, and listeners for this
        // sessionId are notified last so the message panels can refresh.
        NIMClient.getService(MsgService::class.java).clearServerHistory(sessionId, sessionType, false, "")//服务器历史记录
        NIMClient.getService(MsgService::class.java).clearChattingHistory(sessionId, sessionType, false)//本地历史记录
        MessageListPanelHelper.getInstance().notifyListeners(sessionId)
    }

    /**
     * 初始化sdk
     */
    fun initializeSdk() {
        // When the main process is already ready, this calls the init listener at once and starts
        // nothing.
        if (mainProcessReady) {
            initListener?.initSuccess()
            return
        }
        NIMClient.initSDK()
        registerObservers()
    }

    /**
     * 注册登录的监听事件
     */
    fun registerObservers() {
        // The listener is notified before mainProcessReady is set, so inside initSuccess the flag
        // is still false.
        NIMClient.getService(SdkLifecycleObserver::class.java).observeMainProcessInitCompleteResult(
            Observer<Boolean> { aBoolean ->
                if (aBoolean != null && aBoolean) {
                    initListener?.initSuccess()
                    LogUtils.d(TAG, "NIM服务器初始化完毕")
                    mainProcessReady = true
                }
            },
            true)

        // Only KICKOUT reaches the kickout listener; every other status change is ignored.
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(
            Observer<StatusCode> { statusCode ->
                if (statusCode == StatusCode.KICKOUT) { // 被踢状态
                    kickoutListener?.onKickout()
                }
            },
            true
        )
        //登录监听
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(
            Observer<LoginSyncStatus> {
                if (it == LoginSyncStatus.BEGIN_SYNC) {
                    LogUtils.d(TAG, "login sync data begin")
                }
                else if (it == LoginSyncStatus.SYNC_COMPLETED) {
                    LogUtils.d(TAG, "login sync data completed")
                    // Steps run in this order: onSuccess first, then the group session start and
                    // filter, then syncCompleted = true. A listener that calls isSyncCompleted
                    // from onSuccess therefore still sees false.
                    GlobalScope.launch {
                        successListener?.onSuccess()
                        GroupSessionManager.getInstance().start()
                        setupGroupDisturbListener()
                        syncCompleted = true
                    }
                }
            },
            true)
        //多端登录监听
        NIMClient.getService(AuthServiceObserver::class.java).observeOtherClients(
            Observer<List<OnlineClient>> {
                // A null or empty client list returns at once; otherwise the first client is
                // logged as a login from elsewhere.
                if (it == null || it.size == 0) {
                    return@Observer
                }
                LogUtils.d(TAG, "异地登录")
                val client: OnlineClient = it[0]
                client.clientType
            },
            true
        )
    }

    /**
     * 获取账号
     */
    fun getAccount(): String? {
        return account
    }

    /**
     * 获取token
     */
    fun getToken(): String? {
        return token
    }

    /**
     * 获取群id
     */
    fun getTeamId(): String? {
        return teamId
    }

    /**
     * 获取同步状态
     */
    fun isSyncCompleted(): Boolean {
        return syncCompleted
    }

    /**
     * 获取登录状态
     */
    fun isLoginSucceeded(): Boolean {
        return loginSucceeded
    }

    /**
     * 设置账号
     */
    fun setAccount(account: String?) {
        this.account = account
    }

    /**
     * 设置token
     */
    fun setToken(token: String?) {
        this.token = token
    }

    /**
     * 设置同步状态
     */
    fun setSyncCompleted(syncCompleted: Boolean) {
        this.syncCompleted = syncCompleted
    }

    /**
     * 设置主进程就绪
     */
    fun setMainProcessReady(ready: Boolean) {
        this.mainProcessReady = ready
    }

    /**
     * 设置群id
     */
    fun setTeamId(teamId: String?) {
        this.teamId = teamId
    }

    /**
     * 设置被踢下线监听
     */
    fun setKickoutListener(kickoutListener: KickoutListener?) {
        this.kickoutListener = kickoutListener
    }

    /**
     * 设置登录状态
     */
    fun setLoginSucceeded(loginSucceeded: Boolean) {
        this.loginSucceeded = loginSucceeded
    }

    /**
     * 初始化监听
     */
    fun setInitListener(listener: InitListener) {
        this.initListener = listener
    }

    /**
     * 登录回执监听
     */
    fun setSuccessListener(successListener: LoginSuccessListener?) {
        this.successListener = successListener
    }

    /**
     * 清除旧账号值
     */
    fun resetState() {
        // Clears only the login data; teamId, retryCount, mainProcessReady and the listeners keep
        // their values.
        this.loginSucceeded = false
        this.syncCompleted = false
        this.account = ""
        this.token = ""
    }

    /**
     * 解绑当前聊天
     */
    fun clearChattingAccount() {
        // Passes the SDK's NONE account and SessionTypeEnum.None, so no conversation is marked as
        // the current chat.
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None)
    }

    /**
     * 本地查找信息
     */
    fun findMessage(messageId: String): IMMessage? {
        // A blocking local query by UUID; it returns the first match, or null when the result is
        // null or empty.
        val messages =
            NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(messageId))
        return if (messages != null && !messages.isEmpty()) messages[0] else null
    }

    /**
     * Called from initializeSdk when the SDK is already ready, and from the main-process init
     * observer.
     */
    interface InitListener {
        fun initSuccess()
    }

    /**
     * Called from the online-status observer only when the status is KICKOUT.
     */
    interface KickoutListener {
        fun onKickout()
    }

    /**
     * Called from login2's already-online branch and from the sync-completed observer, never from
     * the login onSuccess callback.
     */
    interface LoginSuccessListener {
        fun onSuccess()
    }
}
