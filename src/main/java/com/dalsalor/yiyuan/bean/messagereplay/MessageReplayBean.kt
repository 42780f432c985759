/*
 * Models one comment-reply response: a status code, message and popup type around a single Data
 * record. Each Data can hold more Data in replyList, so one object can carry a reply thread. Data
 * also holds display flags and two helpers that say whether a badge string is set.
 */
package com.dalsalor.yiyuan.bean.messagereplay

import android.text.TextUtils

/**
 * Every field has a default, so the class can be built with no arguments; -1 and "" are the
 * starting values.
 */
data class MessageReplayBean(
    var code: Int = -1,
    var data: Data = Data(),
    var message: String = "",
    var popupWindowType: Int = -1
){
    /**
     * Each instance gets its own new ArrayList for replyList, so adding replies to one Data never
     * changes another.
     */
    data class Data(
        var award: String = "",
        var comment: String = "",
        var commentId: Int = -1,
        var createTime: Long = 0L,
        var gameTimes: Long = 0L,
        var goodFlag: Int = -1,
        var headImg: String = "",
        var likeNum: String = "",
        var nickname: String = "",
        var oneself: Boolean = false,
        var picList: String = "",
        var replyNickname: String = "",
        var replyNum: String = "",
        var starNum: Float = 0f,
        var type: Int = -1,
        var updateTime: Long = 0L,
        var uptimes: Int = -1,
        var creatTimeShow: String = "",
        var userType: Int = -1,
        var totalPages: Int = -1,
        var vipLevel: Int = -1,
        var praiseSelf: Boolean = false,
        var replyPageNum: Int = -1,
        //是否显示置顶
        var showTop: Boolean = false,
        //是否显示分割线
        var showSplit: Boolean = true,
        //是否显示回复按钮
        var showReplay: Boolean = false,
        //是否显示空
        var showEmpty: Boolean = false,
        //V标
        var vIcon: String = "",
        //优质标
        var goodIcon: String = "",
        //评论类型
        var replyType: Int = 1,
        var replyList: MutableList<Data> = ArrayList()
    ){
        /**
         * TextUtils.isEmpty is true for null or "", so the V badge shows only when vIcon has at
         * least one character.
         */
        fun showVIcon(): Boolean{
            return !TextUtils.isEmpty(vIcon)
        }
        /**
         * Uses the same rule for goodIcon: an empty string hides the quality badge.
         */
        fun showGoodIcon(): Boolean{
            return !TextUtils.isEmpty(goodIcon)
        }
    }
}
