/*
 * Holds a paged list of related games as nested data classes: the outer result carries a status
 * code, message and popup fields, DataPage carries the paging counts, and each Result describes
 * one game with its tags and score.
 */
package com.dalsalor.yiyuan.bean.details

data class GameRelateResult(
    var code: Int,
    var dataPage: DataPage,
    var message: String,
    var popupWindow: Any,
    var popupWindowType: Int
) {
    data class DataPage(
        var firstResult: Int,
        var pageNo: Int,
        var pageSize: Int,
        var totalCount: Int,
        var totalPages: Int,
        var result: List<Result>
    ) {
        data class Result(
            var cashBackTag: String,
            var exchangeTag: String,
            var gameIcon: String,
            var gameId: Int,
            var gameName: String,
            var isFirstServer: Int,
            var onlineStatus: Int,
            var openServer: String,
            var playerNum: Int,
            var score: Float,
            var searchRatio: Int,
            var vipTag: String,
            var customTag:List<String>,
            var tagList:List<String>
        )
    }
}
