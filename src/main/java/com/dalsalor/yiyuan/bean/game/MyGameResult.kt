/*
 * Immutable record of one game entry, grouping its listing, download, discount, server-opening and
 * paging values; as a data class it compares by value.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * gameRoleData holds nested MyGameRoleResult entries, while gameTagList and tagList are typed
 * List<Any>, so their elements carry no compile-time type.
 */
data class MyGameResult(
    val categoryName: String,
    val categoryid: Int,
    val discount: Int,
    val exchange: String,
    val gameDownUrl: String,
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val gameRoleData: List<MyGameRoleResult>,
    val gameTagList: List<Any>,
    val gameTimes: Long,
    val isBtGame: Int,
    val onlineStatus: Int,
    val openServerFirst: Int,
    val openServerTimeStr: String,
    val pageNo: Int,
    val pageSize: Int,
    val score: Double,
    val shortdesc: String,
    val tagList: List<Any>,
    val vipTag: String
)
