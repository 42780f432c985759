/*
 * Nested mutable data classes: a code and message wrap Data, which carries three message counts
 * plus a Page whose result list holds the individual entries.
 */
package com.dalsalor.yiyuan.bean.message

data class MessageBean(
    var code: Int,
    var `data`: Data,
    var message: String
) {
    data class Data(
        var actMsgNum: Int,
        var page: Page,
        var praiseMsgNum: Int,
        var systemMsgNum: Int
    ) {
        /**
         * Paging numbers are stored exactly as given, and nothing here checks them against
         * result's size.
         */
        data class Page(
            var firstResult: Int,
            var pageNo: Int,
            var pageSize: Int,
            var totalCount: Int,
            var totalPages: Int,
            var result: List<Result>
        ) {
            data class Result(
                var createTime: Int,
                var icon: String,
                var id: Int,
                var msgType: Int,
                var profile: String,
                var readStatus: Int,
                var title: String
            )
        }
    }
}
