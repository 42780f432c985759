/*
 * Holds a game-comment response: a status code and message, plus Data with the comment count,
 * whether commenting is allowed, score text, per-star entries, sort options and one page of
 * comments. Each comment is a Result whose replyList holds further Result objects, so replies nest
 * under their parent comment. All fields are mutable vars, so items can be changed in place after
 * parsing.
 */
package com.dalsalor.yiyuan.bean.details

import android.text.TextUtils

/**
 * With no arguments, data is a placeholder whose numbers are -1, flags false, strings empty and
 * lists empty, so callers always get a non-null Data object.
 */
data class GameCommentBean(
    var code: Int = -1,
    var data: Data = Data(
        -1,
        Data.DataPage(-1, -1, -1, -1, -1, arrayListOf()),
        false,
        "",
        "",
        arrayListOf(),
        arrayListOf()
    ),
    var message: String = "",
    var popupWindowType: Int = -1
) {
    /**
     * orderTypeList is the only nullable list here, so readers must handle null; the placeholder
     * default passes an empty list instead.
     */
    data class Data(
        var commentNum: Int,
        var dataPage: DataPage,
        var canComment: Boolean,
        var gameScore: String,
        var gameScoreShow: String,
        var starVos: List<StarVos>,
        var orderTypeList: List<OrderType>?
    ) {

        data class DataPage(
            var firstResult: Int,
            var pageNo: Int,
            var pageSize: Int,
            var totalCount: Int,
            var totalPages: Int,
            var result: ArrayList<Result>
        ) {
            /**
             * replyList uses this same type, so a reply can carry its own replies and its own
             * display flags.
             */
            data class Result(
                var award: String,
                var comment: String,
                var commentId: Int,
                var createTime: Long,
                var gameTimes: Long,
                var gameTimesShow: String,
                var goodFlag: Int,
                var headImg: String,
                var likeNum: String,
                var nickname: String,
                var picList: String,
                var replyNickname: String,
                //自己的评论
                var oneself: Boolean = false,
                var replyNum: String,
                var starNum: Float,
                var creatTimeShow: String,
                var praiseSelf: Boolean = false,
                var type: Int,
                var updateTime: Long,
                var uptimes: Long,
                var userType: Int,
                var vipLevel: Int,
                //V图标
                var vIcon: String = "",
                //好评图标
                var goodIcon: String = "",
                //置顶
                var showTop: Boolean = false,
                //查看更多
                var showLookMore: Boolean = false,
                //楼中楼，不显示分隔线
                var notShowSplit: Boolean = false,
                var replyType: Int,
                var replyList: List<Result>
            ) {
                /**
                 * TextUtils.isEmpty returns true for an empty string, so this is true only when
                 * goodIcon has at least one character; the default "" gives false.
                 */
                fun showGoodIcon(): Boolean {
                    return !TextUtils.isEmpty(goodIcon)
                }

                /**
                 * Same rule as showGoodIcon, applied to vIcon.
                 */
                fun showVIcon(): Boolean {
                    return !TextUtils.isEmpty(vIcon)
                }
            }
        }

        /**
         * progress defaults to 0 when not supplied, while ratio and star must be given.
         */
        data class StarVos(var ratio: Int, var star: Int, var progress: Int = 0)

        data class OrderType(
            var orderType: Int,
            var desc: String,
            //是否是正在选择的Type
            var nowOrderType: Boolean
        )
    }
}
