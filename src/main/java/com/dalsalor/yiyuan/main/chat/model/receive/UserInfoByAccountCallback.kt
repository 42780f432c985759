/*
 * Bridges the SDK's user-info request callback to a suspended coroutine, resuming it with the
 * profile whose account matches, or with null.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserInfoByAccountCallback(private val continuation: Continuation<UserInfo?>,
    util: ReceiverUtil, private val account: String) : RequestCallback<List<NimUserInfo>> {

    override fun onSuccess(list: List<NimUserInfo>?) {
        // The list may hold other accounts, so each entry is checked; the first match resumes the
        // coroutine and the return keeps it from being resumed twice.
        if (list?.isEmpty() == false) {
            for (nimUserInfo in list) {
                if (nimUserInfo.account == account) {
                    continuation.resume(nimUserInfo)
                    return
                }
            }
        }
        // 没有找到对应账号时也要恢复协程
        continuation.resume(null)
    }

    override fun onFailed(code: Int) {
        continuation.resume(null)
    }

    override fun onException(exception: Throwable?) {
        continuation.resume(null)
    }
}
