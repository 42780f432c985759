/*
 * Handles @-mentions in chat text messages. buildAitJsonArray turns the users in aitMap into a
 * JSON array of AitMessageBean. On incoming messages, the "mentions" entry of the remote extension
 * is decoded by parseAitMessage, parseMentions and findMentionMessage. That entry may be a JSON
 * string or an object that Gson re-serializes. The first and third look for entries naming the
 * given account or "all", and highlightMentions colors each "@nickname" found in the text. A
 * "look_status" flag in the local extension, written by markLooked and read by isLookedStatus,
 * keeps a looked state per message.
 */
package com.dalsalor.yiyuan.main.chat.model.ait

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.util.StringUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.AitMessageBean
import com.dalsalor.yiyuan.manager.NimManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norteria.yiyuan.overseas.R
import org.json.JSONArray

object AitManager {
    /**
     * Created on first access and shared by every caller; nothing in this object clears it.
     */
    val aitMap: HashMap<AitBean, NimUserInfo> by lazy { hashMapOf() }

    fun isLookedStatus(messageId: String): Boolean {
        if (TextUtils.isEmpty(messageId)) {
            return false
        }
        val message = NimManager.getInstanceLazy().findMessage(messageId)
        // A missing message, extension or key all give false.
        return message?.localExtension?.get("look_status")?.let {
            it as Boolean
        } ?: false
    }

    fun markLooked(messageId: String?) {
        if (TextUtils.isEmpty(messageId)) {
            return
        }
        val nimManager = NimManager.getInstanceLazy()
        val message = nimManager.findMessage(messageId!!) ?: return
        if (message.msgType != MsgTypeEnum.text) {
            return
        }
        // This replaces the whole local extension with a map holding only look_status, so any
        // other local keys are dropped.
        message.localExtension = hashMapOf<String, Any>("look_status" to true).toMap()
        NimManager.getInstanceLazy().updateMessage(message)
    }

    fun buildAitJsonArray(): JSONArray {
        // One bean is made per entry, in HashMap iteration order rather than insertion order.
        val list = aitMap.entries.map { entry ->
            val userInfo = entry.value
            if (userInfo != null) {
                AitMessageBean(userInfo.account, userInfo.name, "")
            } else {
                // A missing user stands for "all members"
                AitMessageBean(
                    "all",
                    BTApp.getInstances().getString(R.string.tip_all_member),
                    BTApp.getInstances().getString(R.string.tip_all_member)
                )
            }
        }
        val json = Gson().toJson(list)
        // The list is serialized with Gson, then parsed into an org.json JSONArray.
        return JSONArray(json)
    }

    fun parseAitMessage(message: IMMessage?, accountId: String): AitMessageBean? {
        message ?: return null
        if (message.msgType != MsgTypeEnum.text) {
            return null
        }
        if (message.remoteExtension == null
            || message.remoteExtension["mentions"] == null
        ) {
            return null
        }
        var list: List<AitMessageBean>? = null
        try {
            // Both stored forms end up as one JSON string, so a single Gson decode handles either.
            val json: String =
                if (message.remoteExtension["mentions"] is String) message.remoteExtension["mentions"] as String
                else Gson().toJson(message.remoteExtension["mentions"])
            if (TextUtils.isEmpty(json)) {
                return null
            }
            list = Gson().fromJson(json, object : TypeToken<MutableList<AitMessageBean>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (list == null) {
            return null
        }
        // The first entry for accountId or "all" wins. For example, with mentions [u2, all] and
        // accountId "u1", the "all" bean is returned with fromName set to the all-members string.
        list.forEach {
            if (it.account == accountId || it.account == "all") {
                if (TextUtils.isEmpty(message.fromNick)) {
                    // An empty fromNick ends the lookup with null, even if a later entry would
                    // match.
                    return null
                }
                it.fromName =
                    if (it.account == "all") {
                        BTApp.getInstances().getString(R.string.tip_all_member)
                    } else {
                        message.fromNick
                    }
                // The returned bean is the parsed object, now carrying the fromName set above.
                return it
            }
        }
        return null
    }

    fun findAitMessage(messageId: String, accountId: String): AitMessageBean? {
        return parseAitMessage(
            NimManager.getInstanceLazy().findMessage(messageId),
            accountId
        )
    }

    /**
     * Unlike parseAitMessage, this returns every entry and never returns null. It gives an empty
     * list for non-text messages, missing data or a parse error.
     */
    fun parseMentions(message: IMMessage): ArrayList<AitMessageBean> {
        val list = arrayListOf<AitMessageBean>()
        if (message.msgType != MsgTypeEnum.text) {
            return list
        }
        if (message.remoteExtension == null) {
            return list
        }
        if (message.remoteExtension["mentions"] == null) {
            return list
        }
        try {
            val json =
                if (message.remoteExtension["mentions"] is String) message.remoteExtension["mentions"] as String
                else Gson().toJson(message.remoteExtension["mentions"])
            if (TextUtils.isEmpty(json)) {
                return list
            }
            return Gson().fromJson(json, object : TypeToken<ArrayList<AitMessageBean>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Returns the first message, in list order, whose mentions name accountId or "all".
     */
    fun findMentionMessage(messageList: List<IMMessage>, accountId: String): IMMessage? {
        messageList.forEach {
            if (it.msgType != MsgTypeEnum.text) {
                return@forEach
            }
            if (it.remoteExtension == null) {
                return@forEach
            }
            if (it.remoteExtension["mentions"] == null) {
                return@forEach
            }
            var list: List<AitMessageBean>? = null
            try {
                val json: String =
                    if (it.remoteExtension["mentions"] is String) it.remoteExtension["mentions"] as String
                    else Gson().toJson(it.remoteExtension["mentions"])
                if (TextUtils.isEmpty(json)) {
                    // An empty mentions string ends the whole search with null instead of moving
                    // on to the next message.
                    return null
                }
                list = Gson().fromJson(json, object : TypeToken<MutableList<AitMessageBean>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (list != null) {
                list.forEach { bean ->
                    if (bean.account == accountId || bean.account == "all") {
                        // This non-local return exits findMentionMessage with the outer message,
                        // not the bean.
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * Nicknames that do not occur in the text add no span.
     */
    fun highlightMentions(text: String, message: IMMessage): SpannableString {
        val spannableString = SpannableString(text)
        val mentions = parseMentions(message)
        mentions.forEach { aitBean ->
            val mention = "@${aitBean.nickname}"
            // Each returned index is used as the start of a match. For example, in "hi @Ann" the
            // mention "@Ann" at index 3 is spanned from 3 to 7.
            val indexes = StringUtils.indexesOf(text, mention)
            indexes.forEach { index ->
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#50B9C0")), // 设置文字颜色
                    index,
                    index + mention.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The bold span covers the same range as the color span.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), // 设置字体加粗样式
                    index,
                    index + mention.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableString
    }
}
