/*
 * Three constants that pick a day relative to the present one.
 */
package com.dalsalor.yiyuan.main.category

/**
 * The day of the new-server / new-test calendars.
 */
enum class TimeType {
    today, tomorrow, yesterday
}
