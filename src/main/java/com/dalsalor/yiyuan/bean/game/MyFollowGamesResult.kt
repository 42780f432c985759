/*
 * Immutable value holder for one followed game's identity, icon, category, tag list, score and
 * size.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.TabBean

data class MyFollowGamesResult(
    val categoryName: String,
    val gameIcon: String,
    val gameId: Int,
    val gameName: String,
    val gameTagList: List<TabBean>,
    val score: Double,
    val size: String
)
