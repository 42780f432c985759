/*
 * Returns fixed account values and parses the color string on every call; the class keeps no
 * state.
 */
package app.common.data.config.calendar

import android.graphics.Color
import android.provider.CalendarContract

/**
 * 应用写入系统日历时使用的本地日历账户
 */
class CalendarAccount {
    fun accountName(): String = "yiyuan"

    fun accountType(): String = CalendarContract.ACCOUNT_TYPE_LOCAL

    fun calendarColor(): Int = Color.parseColor("#FF6A00")
}
