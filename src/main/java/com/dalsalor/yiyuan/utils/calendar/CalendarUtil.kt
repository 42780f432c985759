/*
 * Adds a calendar event with an on-start alert to the device calendar, after asking the user for
 * calendar read and write permission. addEventQuiesce drives the flow: RxPermissions requests both
 * permissions, and on a grant a coroutine in the activity's lifecycle scope resolves the app's
 * calendar through obtainCalendarId, inserts an Events row from the CalendarBean, then attaches a
 * Reminders row keyed by the new event id. obtainCalendarId queries for a calendar matching the
 * shared accountProvider's name and type, and inserts one only when the query returns -1. Each
 * outcome is reported by a toast and an EventTracker call.
 */
package com.dalsalor.yiyuan.utils.calendar

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.provider.CalendarContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.common.data.config.calendar.CalendarAccount
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.norteria.yiyuan.overseas.R
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * Holds no state of its own, since the account provider and the projection live in the companion,
 * so every instance behaves the same.
 */
class CalendarUtil {


    companion object {
        /**
         * Created once on first access, and the synchronized lazy makes concurrent first reads
         * share that one instance.
         */
        val INSTANCE: CalendarUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CalendarUtil() }

        //- 账户名
        private var accountProvider = CalendarAccount()


        //CalendarContract.Calendars
        private val calendarProjection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.OWNER_ACCOUNT
        )
    }


    /**
     * 新增日历
     */
    private fun insertCalendar(activity: AppCompatActivity): Long {
        // Stays -1 when the provider returns no URI, which obtainCalendarId passes on and
        // addEventQuiesce treats as failure.
        var result = -1L
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, accountProvider.accountName())//日历名称
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountProvider.accountName())//账户id
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountProvider.accountType())//日历账户类型
        // Owner is set to the account type, and queryCalendarId matches OWNER_ACCOUNT against that
        // same type, so a calendar created here is found by later queries.
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountProvider.accountType())//表示日历的所有者和账户名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accountProvider.accountName())//日历在用户界面上显示的名字
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, accountProvider.calendarColor())//日历颜色
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_ROOT
        )//访问级别
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)//日历的区域
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1)
        value.put(CalendarContract.Calendars.IS_PRIMARY, 1)
        var uri = CalendarContract.Calendars.CONTENT_URI
        // The calendar provider accepts inserts into Calendars only from a sync adapter, which is
        // why the URI carries CALLER_IS_SYNCADAPTER together with the account name and type.
        uri = uri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountProvider.accountName())
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountProvider.accountType())
            .build()
        val insertUri = activity.contentResolver.insert(uri, value)
        if (insertUri != null) {
            // parseId reads the trailing path segment as the new row id, e.g. a URI ending in /7
            // gives 7.
            result = ContentUris.parseId(insertUri)
        }
        return result
    }

    /**
     * 新增提醒
     */
    private fun insertReminder(eventId: Long, activity: AppCompatActivity) {
        val value = ContentValues()
        value.put(CalendarContract.Reminders.MINUTES, 0)//提前多少时间提醒，0指在事件开始时提醒
        value.put(CalendarContract.Reminders.EVENT_ID, eventId)//关联的EVENT_ID
        value.put(
            CalendarContract.Reminders.METHOD,
            CalendarContract.Reminders.METHOD_ALERT
        )//set to METHOD_ALERT
        activity.contentResolver.insert(
            CalendarContract.Reminders.CONTENT_URI,
            value
        )
    }

    /**
     * 查询账户对应的日历ID，不存在返回-1
     */
    fun queryCalendarId(activity: AppCompatActivity): Long {
        var result = -1L
        // The placeholders are bound in order to name, type and type, so the third one binds
        // OWNER_ACCOUNT to the account type, just as insertCalendar stores it.
        val cursor: Cursor? = activity.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, calendarProjection,
            "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?)" + " AND (" +
                    CalendarContract.Calendars.ACCOUNT_TYPE + " = ?)" + " AND (" +
                    CalendarContract.Calendars.OWNER_ACCOUNT + " = ?))",
            arrayOf(
                accountProvider.accountName(),
                accountProvider.accountType(),
                accountProvider.accountType()
            ),
            null
        )
        if (cursor != null) {
            cursor.use {
                // Only the first matching row is read, and any further duplicates are ignored.
                if (cursor.moveToNext()) {
                    result = cursor.getLong(0)
                }
            }
        }
        return result
    }

    /**
     * 获取日历ID，不存在就新增一个
     */
    private fun obtainCalendarId(activity: AppCompatActivity): Long {
        val queryCalendarId = queryCalendarId(activity)
        // -1 is the not-found marker from queryCalendarId, and insertCalendar can also return -1,
        // which the caller checks.
        return if (queryCalendarId == -1L) {
            insertCalendar(activity)
        } else {
            queryCalendarId
        }
    }

    /**
     * 插入事件到日历中
     */
    fun addEventQuiesce(activity: AppCompatActivity, bean: CalendarBean) {
        //动态申请权限
        val rxPermissions = RxPermissions(activity)
        //权限申请
        var disposable: Disposable? = null
        disposable = rxPermissions
            .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .subscribe({ grant ->
                disposable?.dispose()
                disposable = null
                if (grant) {
                    // The calendar writes run in a coroutine bound to the activity's lifecycle,
                    // and everything inside is wrapped by the catch below, so any provider or
                    // parse exception ends in the failure toast.
                    activity.lifecycleScope.launch {
                        try {
                            val id = obtainCalendarId(activity)
                            // Neither an existing calendar nor a newly inserted one is available,
                            // so no event is written.
                            if (id == -1L) {
                                ToastUtils.show(
                                    activity,
                                    activity.getString(R.string.set_calendar_fail)
                                )
                                return@launch
                            }
                            val value = ContentValues()
                            value.put(CalendarContract.Events.DTSTART, bean.start)//自定义加入新增事件的开始时间
                            value.put(CalendarContract.Events.DTEND, bean.end)//自定义加入新增事件的结束时间
                            value.put(
                                CalendarContract.Events.LAST_DATE,
                                bean.end
                            )//自定义加入新增事件的结束时间
                            value.put(CalendarContract.Events.TITLE, bean.title)//标题
                            value.put(CalendarContract.Events.DESCRIPTION, bean.desc)//内容
                            value.put(CalendarContract.Events.CALENDAR_ID, id)//所属的日历id
                            value.put(CalendarContract.Events.EVENT_COLOR, accountProvider.calendarColor())//事件颜色
                            value.put(CalendarContract.Events.HAS_ALARM, bean.start)//设置事件提醒，开始时间
                            value.put(
                                CalendarContract.Events.EVENT_TIMEZONE,
                                TimeZone.getDefault().id
                            )//事件时区，用TimeZone.getDefault()
                            // bean.start and bean.end go into DTSTART and DTEND as given, together
                            // with the default time zone id for the event.
                            val uri = activity.contentResolver.insert(
                                CalendarContract.Events.CONTENT_URI,
                                value
                            )
                            uri?.let {
                                // The event id is the last path segment, e.g. .../events/42 gives
                                // 42, and a non-numeric segment throws and reaches the catch.
                                val eventId = it.lastPathSegment?.toLong()
                                eventId?.let { insertReminder(it, activity) }
                            }

                            // Outcome code 1 is recorded after the insert attempt, even when the
                            // provider returned no URI and no reminder was added.
                            EventTracker.trackReservationCalendarAuthPageview(
                                bean.gameName,
                                1
                            )
                        } catch (exception: java.lang.Exception) {
                            ToastUtils.show(
                                activity,
                                activity.getString(R.string.set_calendar_fail)
                            )
                        }
                    }
                } else {
                    // Denied: the user is told to enable calendar permission and outcome code 2 is
                    // recorded, with no calendar access attempted.
                    ToastUtils.show(
                        activity,
                        activity.getString(R.string.pleasr_open_calendar_permission)
                    )
                    EventTracker.trackReservationCalendarAuthPageview(
                        bean.gameName,
                        2
                    )
                }
            }, { throwable ->
                disposable?.dispose()
                disposable = null
                ToastUtils.show(
                    activity,
                    activity.getString(R.string.open_permission_fail)
                )
                // Code 3 marks an error from the permission request itself, distinct from a
                // denial.
                EventTracker.trackReservationCalendarAuthPageview(bean.gameName, 3)
                throwable.printStackTrace()
            })
    }


}
