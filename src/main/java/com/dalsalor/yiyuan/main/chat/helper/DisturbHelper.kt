/*
 * Keeps a mute switch for each account and tid pair in one shared instance. It reads the saved
 * JSON string once through SpHelper under "key_disturb_switch", and binds statusMap to the
 * record's "status" entry, so edits to the map are what record serializes. isMuted reads only
 * memory, while setMuted changes memory and then saves the whole record.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.text.TextUtils
import app.util.SpHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp

class DisturbHelper {

    companion object {
        /**
         * The synchronized lazy delegate creates at most one instance, and getInstance and getLazy
         * both return it.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DisturbHelper() }
        fun getInstance(): DisturbHelper {
            return INSTANCE
        }

        fun getLazy() = INSTANCE

    }

    private val record: JSONObject

    // Mute switches keyed by "account_tid", persisted inside record under "status"
    private val statusMap: MutableMap<String, Boolean>

    init {
        val recordJson = SpHelper.getString(BTApp.getContext(), "key_disturb_switch", "")
        record = if (!TextUtils.isEmpty(recordJson)) {
            JSON.parseObject(recordJson)
        } else {
            JSONObject()
        }
        statusMap = if (record.containsKey("status")) {
            // The parsed entry is used directly as the map, so later writes to statusMap land
            // inside record.
            record["status"] as MutableMap<String, Boolean>
        } else {
            HashMap()
        }
        // Putting statusMap back in record also covers a fresh HashMap, so the next save includes
        // it.
        record["status"] = statusMap
    }

    fun isMuted(account: String, tid: String): Boolean {
        // For example, account "u1" and tid "42" give the key "u1_42".
        val key = "${account}_$tid"
        if (statusMap.containsKey(key)) {
            return statusMap[key]?.run {
                this
            } ?: false
        }
        // Keys that were never set read as not muted.
        return false
    }

    fun setMuted(account: String, tid: String, status: Boolean) {
        val key = "${account}_$tid"
        statusMap[key] = status
        record["status"] = statusMap
        SpHelper.putString(BTApp.getContext(), "key_disturb_switch", record.toString())
    }
}
