/*
 * Adapts the SDK's user-info request callback to ReceiverUtil.UserInfoCallback, reporting either
 * the profile for one account or a failure.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class UserInfoLookupCallback(
    private val account: String,
    private val userInfoCallback: ReceiverUtil.UserInfoCallback)
    : RequestCallback<List<NimUserInfo>> {

    override fun onSuccess(param: List<NimUserInfo>?) {
        if (param?.isEmpty() == false) {
            for (nimUserInfo in param) {
                if (nimUserInfo.account == account) {
                    // Called for the first entry whose account matches; returns after the
                    // call.
                    userInfoCallback.onUserInfoReady(nimUserInfo)
                    return
                }
            }
        }
        // Reached when the list is null, empty, or lacks the account, so each of these ends in a
        // failure call.
        userInfoCallback.onUserInfoFailed()
    }

    /**
     * Error codes and exceptions both end in the same failure call; the code is not passed on.
     */
    override fun onFailed(code: Int) {
        userInfoCallback.onUserInfoFailed()
    }

    override fun onException(exception: Throwable?) {
        userInfoCallback.onUserInfoFailed()
    }
}
