/*
 * Holds one game search result and derives display values from it: a first-server flag, a rating
 * label from app strings, a joined tag line and a TabBean list.
 */
package com.dalsalor.yiyuan.bean.search

import android.text.TextUtils
import app.analytics.ListUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.TabBean
import com.norteria.yiyuan.overseas.R

class SearchBean {

    var gameId: Int = 0

    var gameName: String? = null

    var gameIcon: String? = null

    var onlineStatus: Int = 0

    var exchangeTag: String? = null

    var vipTag: String? = null

    var cashBackTag: String? = null

    /**
     * 新游标签列表
     */
    var tagList: List<String>? = null

    var activityList: List<String>? = null

    var customTag: List<String>? = null

    var score :Double = 0.0

    //开服时间
    var openServer: String? = null

    var searchRatio: Double = 0.0

    var isDone: Boolean = false

    var isFirstServer: Int = 0

    var playerNum: Int = 0

    /**
     * True only when isFirstServer equals 1.
     */
    val isFirstServerS: Boolean
        get() = isFirstServer == 1


    val scoreS: String?
        get() = if (score == 0.0) {
            BTApp.getInstances().getString(R.string.string_no_comment_source)
        } else score.toString() + BTApp.getInstances().getString(R.string.string_source)

    val tag: String?
        get() {
            return when {
                // With two or more tags, for example [new, hot], this yields "hot | new"; one tag
                // shows alone, and none gives an empty string.
                ListUtils.safeGet(tagList, 1).isFound -> tagList!![1] + " | " + tagList!![0]
                ListUtils.safeGet(tagList, 0).isFound -> tagList!![0]
                else -> ""
            }
        }

    val allTag: List<TabBean>?
        get() {
            // Builds a fresh list on each read: the exchange, VIP and cash-back tags get codes 1
            // to 3 when non-empty, then every custom tag follows as code 4.
            val tabBeans = ArrayList<TabBean>()

            if (!TextUtils.isEmpty(exchangeTag)) {
                tabBeans.add(TabBean(1, exchangeTag))
            }

            if (!TextUtils.isEmpty(vipTag)) {
                tabBeans.add(TabBean(2, vipTag))
            }

            if (!TextUtils.isEmpty(cashBackTag)) {
                tabBeans.add(TabBean(3, cashBackTag))
            }

            if (customTag != null) {
                for (s in customTag!!) {
                    tabBeans.add(TabBean(4, s))
                }
            }

            return tabBeans
        }

}
