/*
 * Holds one game role record as an immutable value: game details, server and role identifiers, the
 * owning user, and numeric status, level and score fields, with no behaviour of its own.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * All 29 properties are non-null vals without defaults, so every construction must supply each
 * one; generated equals and hashCode compare all of them, and the two tag lists are List<Any>,
 * leaving element types unchecked.
 */
data class MyGameRoleResult(
    val categoryName: String,
    val categoryid: Int,
    val createTime: Int,
    val discount: Int,
    val exchange: String,
    val gameDownUrl: String,
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val gameTagList: List<Any>,
    val imei: String,
    val isBtGame: Int,
    val level: Int,
    val mac: String,
    val onlineStatus: Int,
    val openServerFirst: Int,
    val openServerTimeStr: String,
    val roleId: String,
    val roleName: String,
    val score: Double,
    val serverId: String,
    val serverName: String,
    val shortdesc: String,
    val tagList: List<Any>,
    val trackingId: Int,
    val updateTime: Int,
    val userId: Int,
    val vipLevel: Int,
    val vipTag: String
)
