/*
 * Looks up one message by its uuid and turns it into notification text through ReceiverUtil, or
 * returns null when nothing is found.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

suspend fun getNotificationContentByMessageId(activity: AppCompatActivity, messageId: String): Spanned? {
    val imMessages = NIMClient.getService(MsgService::class.java)
        .queryMessageListByUuidBlock(listOf(messageId))
    return if (imMessages == null || imMessages.isEmpty()) {
        null
    } else {
        // Only the first returned message is used.
        ReceiverUtil.INSTANCE.getNotificationContent(imMessages[0], activity)
    }
}
