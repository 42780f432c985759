/*
 * Nested data classes model a message-detail payload: the outer wrapper carries a status code and
 * message around Data, whose Action holds a type and optional arguments.
 */
package com.dalsalor.yiyuan.bean.message

data class MessageDetailBean(
        var code: Int,
        var data: Data,
        var message: String
) {
    data class Data(
            var action: Action,
            var content: String,
            var createTime: Long,
            var id: Int,
            var msgType: Int,
            var profile: String,
            var title: String
    ) {
        data class Action(
                var args: ActionBean?,
                var type: Int
        ) {
            /**
             * The constructor requires every field, with no defaults.
             */
            data class ActionBean(
                    var gameid: Int,
                    var gametab: Int,
                    var gameName: String,
                    var link_id: Int,
                    var url: String,
                    var commentId: Int,
                    var objId: String,
                    var objType: Int,
                    var replyType: Int,
                    var articleId: String
            )
        }
    }
}
