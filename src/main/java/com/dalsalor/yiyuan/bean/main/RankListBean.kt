/*
 * Models a paged ranking response: an outer code and message wrap a page record whose result list
 * holds one entry per ranked game.
 */
package com.dalsalor.yiyuan.bean.main

import com.dalsalor.yiyuan.bean.details.TabBean

/**
 * The default page sets every count to -1 and uses an empty result list, so an unfilled bean still
 * has a page to read.
 */
data class RankListBean(
    var code: Int = -1,
    var dataPage: DataPage = DataPage(-1, -1, -1,
        -1, -1, result = ArrayList()
    ),
    var message: String = "",
    var popupWindow: Any = -1,
    var popupWindowType: Int = -1
) {
    data class DataPage(
        var firstResult: Int = -1,
        var pageNo: Int,
        var pageSize: Int,
        var totalCount: Int,
        var totalPages: Int,
        var result: List<Result>
    ) {
        /**
         * Each entry carries both a gameTag string and a gameTagList of TabBean items.
         */
        data class Result(
            var gameId: Int,
            var gameName: String,
            var gameTag: String,
            var iconUrl: String,
            var isFirst: Int,
            var keyPoint: String,
            var score: Double,
            var serviceTime: String,
            var shortDesc: String,
            var position: Int,//运营位置
            var gameTagList: List<TabBean>
        )
    }
}
