package com.dalsalor.yiyuan.bean.calendar

/**
 * A calendar reminder for a game's start; start and end in epoch ms.
 */
data class CalendarBean(
    val gameId: Int,
    val start: Long,
    val end: Long,
    val title: String?,
    val desc: String?,
    val gameName: String?,
)
