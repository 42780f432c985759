/*
 * Remembers, per chat-room notice, whether it should be shown, using the same pattern as the mute
 * store: one shared instance loads "key_new_notice_record" once, and statusMap is the record's
 * "notice" entry. Callers make a key with buildKey and pass it to applyShowState, which sets
 * isShow on the bean. setShown changes one entry and saves the whole record again.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.text.TextUtils
import app.util.SpHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.EnterChartBean

class NoticeHelper {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NoticeHelper() }

        fun getInstance(): NoticeHelper {
            return INSTANCE
        }

        fun getLazy() = INSTANCE
    }
    private val record: JSONObject

    // Notice visibility keyed by buildKey(), persisted inside record under "notice"
    private val statusMap: MutableMap<String, Boolean>

    init {
        val recordJson = SpHelper.getString(BTApp.getContext(), "key_new_notice_record", "")
        record = if (!TextUtils.isEmpty(recordJson)) {
            JSON.parseObject(recordJson)
        } else {
            JSONObject()
        }
        statusMap = if (record.containsKey("notice")) {
            record["notice"] as MutableMap<String, Boolean>
        } else {
            HashMap()
        }
        record["notice"] = statusMap
    }

    fun buildKey(roomId: String, noticeId: String, createTime: String, account: String): String {
        // For example, "r1", "n7", "1700" and "u1" give "r1_n7_1700_u1". A notice with the same id
        // but a different createTime therefore gets its own entry.
        return "${roomId}_${noticeId}_${createTime}_$account"
    }

    fun setShown(key: String, status: Boolean) {
        statusMap[key] = status
        record["notice"] = statusMap
        SpHelper.putString(BTApp.getContext(), "key_new_notice_record", record.toString())
    }

    fun applyShowState(key: String, bean: EnterChartBean.DataList.Notice): EnterChartBean.DataList.Notice {
        if (statusMap.containsKey(key)) {
            // A stored value wins, including false written earlier by setShown.
            bean.isShow = statusMap[key]!!
        } else {
            bean.isShow = true
            // A key seen for the first time defaults to shown and is saved, so this branch writes
            // storage once per new key.
            setShown(key, true)
        }
        return bean
    }
}
