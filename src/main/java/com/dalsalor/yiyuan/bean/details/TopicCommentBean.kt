/*
 * Nested data classes that hold one page of topic comments, with each comment carrying its own
 * list of replies. The outer two levels have a default for every field, so they can be built with
 * no arguments, while Result and ReplyList need most fields passed in. One helper turns the vIcon
 * string into a yes-or-no flag.
 */
package com.dalsalor.yiyuan.bean.details

import android.text.TextUtils

/**
 * With no arguments this gives code -1, an empty message and an empty DataPage.
 */
data class TopicCommentBean(
    var code: Int = -1,
    var dataPage: DataPage = DataPage(),
    var message: String = "",
    var popupWindowType: Int = 0
) {
    /**
     * The paging counters start at 0 and result starts as an empty list.
     */
    data class DataPage(
        var firstResult: Int = 0,
        var pageNo: Int = 0,
        var pageSize: Int = 0,
        var totalCount: Int = 0,
        var totalPages: Int = 0,
        var result: ArrayList<Result> = ArrayList()
    ) {
        /**
         * Here likeNum, replyNum and starNum are strings, and createTime and gameTimes are Long.
         */
        data class Result(
            var award: String,
            var comment: String,
            var commentId: Int,
            var createTime: Long,
            var gameTimes: Long,
            var goodFlag: Int,
            var headImg: String,
            var likeNum: String,
            var nickname: String,
            var picList: String,
            var replyNickname: String,
            var replyNum: String,
            var starNum: String,
            var type: Int,
            var updateTime: Long,
            var uptimes: Int,
            var userType: Int,
            var praiseSelf: Boolean,
            var oneself: Boolean, // true:自己本人
            var creatTimeShow: String,
            var isShowTop: Boolean = false,//是否显示置顶按钮
            var vIcon: String = "",//是否是加V玩家
            var vipLevel: Int, //会员等级
            var replyList: List<ReplyList>
        ) {
            /**
             * Returns true for any non-empty vIcon, and false for the default empty string.
             */
            fun showVicon(): Boolean {
                return !TextUtils.isEmpty(vIcon)
            }

            /**
             * Unlike Result, ReplyList holds likeNum, createTime and gameTimes as Int.
             */
            data class ReplyList(
                var award: String,
                var comment: String,
                var commentId: Int,
                var createTime: Int,
                var gameTimes: Int,
                var goodFlag: Int,
                var headImg: String,
                var likeNum: Int,
                var nickname: String,
                var replyNickname: String,
                var updateTime: Long,
                var replyType: Int,
                var userType: Int,
                var vipLevel: Int
            )
        }
    }
}
