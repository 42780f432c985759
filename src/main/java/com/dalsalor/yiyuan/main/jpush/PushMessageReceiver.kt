/*
 * Handles push callbacks. Alias results are only logged. A tapped notification's extras JSON is
 * parsed and routed to a screen: MainActivity is opened, then a detail screen chosen by
 * actionType. Types with no branch in the when reach only the main screen. For actionType 26 both
 * steps depend on NimManager: the main screen waits for SDK init success, and the chat room waits
 * for login success unless login has already succeeded.
 */
package com.dalsalor.yiyuan.main.jpush

import android.content.Context
import android.content.Intent
import app.util.LogUtils
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.dalsalor.yiyuan.bean.jpush.PushInfo
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.GsonUtils

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onAliasOperatorResult(p0: Context?, p1: JPushMessage?) {
        LogUtils.log("TAG", "P1:" + p1?.errorCode + "\t" + p1?.alias)
        super.onAliasOperatorResult(p0, p1)
    }

    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, p1)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        jumpByPushInfo(context, message.notificationExtras)
    }

    companion object {
        const val TAG = "PushMessageReceiver"

        fun jumpByPushInfo(context: Context, notificationExtras: String?) {
            LogUtils.log(TAG, "ClickJump: $notificationExtras")
            // A null parse result skips the whole run block, so no screen opens, not even
            // MainActivity.
            val pushInfo = GsonUtils.fromJson(notificationExtras, PushInfo::class.java)
            pushInfo?.run {
                // push 点击后直接拉起MainActivity
                if (actionType == 26) {
                    // The listener is set before initializeSdk is called, so an init-success
                    // report from that call has a listener to reach.
                    NimManager.getInstanceLazy()
                        .setInitListener(object : NimManager.InitListener {
                            override fun initSuccess() {
                                jumpToMain(context)
                            }
                        })
                    NimManager.getInstanceLazy().initializeSdk()
                } else {
                    jumpToMain(context)
                }
                // This dispatch runs right after the step above; for 26 it does not wait for the
                // init callback.
                when (actionType) {
                    // Categories 10 to 16 pass actionType along with classifygameid to the game
                    // screen.
                    10, 11, 12, 13, 14, 15, 16 -> {
                        // 分类跳转
                        GameInfoActivity.jump_push(context, classifygameid, actionType)
                    }
                    24 -> {
                        ApplyWelfareDetailActivity.jump(context, applyResultId)
                    }
                    1 -> {
                        WebActivity.jump_push(context, url)
                    }
                    4 -> {
                        GameTopicActivity.startNewTask(context, id)
                    }
                    26 -> {
                        // If login has already succeeded, the chat room opens now; otherwise the
                        // jump is deferred to the login-success listener.
                        if (NimManager.getInstanceLazy().isLoginSucceeded()) {
                            ChartRoomActivity.jump(context, tid)
                        } else {
                            NimManager.getInstanceLazy().setSuccessListener(object : NimManager.LoginSuccessListener{
                                override fun onSuccess() {
                                    ChartRoomActivity.jump(context, tid)
                                }
                            })
                        }

                    }

                }
            }
        }

        fun jumpToMain(context: Context?) {
            val intent = Intent(context, MainActivity::class.java)
            // A receiver's context is not an Activity, and Android requires NEW_TASK to start an
            // activity from such a context. A null context builds the intent but starts nothing.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
