/*
 * Holds one game entry of a category list. The check methods test for a missing score, tag and
 * opening time, and toString returns only the date string.
 */
package com.dalsalor.yiyuan.bean.category

import android.text.TextUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.TabBean
import com.norteria.yiyuan.overseas.R

data class CategoryGameBean(
        val dateStr: String,
        val gameId: Int,//游戏id
        val gameName: String,//游戏名字
        val gameTag: String,//游戏标签
        val gameTagList: List<TabBean>,//游戏标签List
        val iconUrl: String,//游戏图标
        val isFirst: Int,//是否是列表第一个
        val score: Double,//游戏评分
        val serviceTime: String,//开服时间
        var shortDesc: String,//游戏简介
        var video: String,//视频介绍
        var videoPicture: String
) {
    /**
     * True only when score is exactly 0.0 and both gameTag and serviceTime are null or empty;
     * canShowDes2 leaves out the tag check.
     */
    fun canShowDes(): Boolean {
        return score == 0.0 && TextUtils.isEmpty(gameTag) && TextUtils.isEmpty(serviceTime)
    }

    fun canShowDes2(): Boolean {
        return score == 0.0 && TextUtils.isEmpty(serviceTime)
    }

    /**
     * Score followed by a localized suffix, e.g. a score of 4.5 gives "4.5" plus the string_source
     * text.
     */
    val scoreDesc: String?
        get() = score.toString() + BTApp.getInstances().getString(R.string.string_source)

    override fun toString(): String {
        return dateStr
    }
}
