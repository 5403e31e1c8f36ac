/*
 * Reads and writes the system calendar through its content provider on the calling thread, so the
 * calendar permissions must be granted first. addCalendarEvent gets a calendar from calendarId,
 * then inserts one event and one reminder row per model. checkCalendarVaild and deleteCalendar
 * find the app's events with a LIKE match on the tag in the description. addCalendarEvent writes
 * model.subTitle as the description unchanged.
 */
package com.brisalin.android.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.brisalin.android.model.CalendarModel
import com.brisalin.android.model.ListCalendarModel
import com.brisalin.android.task.OnFinishListener
import java.util.TimeZone

/**
 * Reminders in the system calendar. The app's events carry ListCalendarModel's tag in their
 * description, which is how they are found again (check, delete).
 */
object CalendarUtil {
    /**
     * Used as the name, account, display name and owner of the calendar that calendarId creates.
     */
    private const val ACCOUNT_NAME = "nplus_calendar"

    /** The first calendar on the device, else a local one made for the app; -1 if none can be had. */
    private fun calendarId(context: Context): Long {
        // Any calendar counts: the first row the provider returns wins, whatever account it
        // belongs to, and use closes the cursor even on the early return.
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // Reached only when the query gives null or no rows; the values describe a visible local
        // calendar that the app owns.
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        }
        // The provider accepts calendar inserts only as a sync adapter, with the account name and
        // type in the uri; without these query parameters the insert is refused.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        // The new id is the last path segment of the returned uri, so ".../calendars/7" gives 7; a
        // null uri or a non-numeric segment gives -1.
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull() ?: -1
    }

    /** Adds each event with a reminder advanceReminderTime minutes before it starts. */
    @JvmStatic
    fun addCalendarEvent(context: Context, list: List<ListCalendarModel>?, listener: OnFinishListener?) {
        // The try also covers calendarId, so a missing calendar permission ends in
        // listener.error() instead of an exception.
        try {
            val calendarId = calendarId(context)
            // calendarId runs before the list check, so an empty or null list can still create the
            // app calendar before it reports an error.
            if (calendarId < 0 || list.isNullOrEmpty()) {
                listener?.error()
                return
            }
            for (model in list) {
                val event = ContentValues().apply {
                    put(CalendarContract.Events.TITLE, model.title)
                    put(CalendarContract.Events.DESCRIPTION, model.subTitle)
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.DTSTART, model.startTimeMillis)
                    put(CalendarContract.Events.DTEND, model.endTimeMillis)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }
                val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                val eventId = eventUri?.lastPathSegment?.toLongOrNull()
                // A failed event insert stops the loop and reports an error, but the events added
                // before it, with their reminders, stay in the calendar.
                if (eventId == null) {
                    listener?.error()
                    return
                }
                // The result of the reminder insert is not checked; only event inserts decide
                // failure.
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    // MINUTES counts back from DTSTART, so an advanceReminderTime of 15 with a
                    // 20:00 start alerts at 19:45.
                    put(CalendarContract.Reminders.MINUTES, model.advanceReminderTime)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                })
            }
            // Reached only after every model has had its event and reminder inserted.
            listener?.success()
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.error()
        }
    }

    /** The app's events starting within [begin, end] as a JSON list of ListCalendarModel. */
    @JvmStatic
    fun checkCalendarVaild(context: Context, begin: Long, end: Long): String {
        val result = ArrayList<ListCalendarModel>()
        try {
            // Both bounds are inclusive, so with begin 1000 and end 2000 an event starting at 2000
            // is returned; a % or _ inside the tag would act as a LIKE wildcard.
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND),
                "${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTSTART} <= ? AND ${CalendarContract.Events.DESCRIPTION} LIKE ?",
                arrayOf(begin.toString(), end.toString(), "%" + ListCalendarModel.getCalendarTag() + "%"), null
            )?.use {
                while (it.moveToNext()) {
                    result.add(ListCalendarModel().apply {
                        // Column indexes 0 to 3 follow the projection order: title, description,
                        // start, end.
                        title = it.getString(0)
                        // Removes every occurrence of the tag; a null description stays null.
                        subTitle = it.getString(1)?.replace(ListCalendarModel.getCalendarTag(), "")
                        startTime = it.getLong(2).toString()
                        endTime = it.getLong(3).toString()
                    })
                }
            }
        } catch (e: Exception) {
            // When the query fails, the events gathered before the failure are still returned as
            // JSON.
            e.printStackTrace()
        }
        return ConvertUtil.toJson(result)
    }

    /** Deletes the app's events with the titles and start times in [data] (CalendarModel JSON). */
    @JvmStatic
    fun deleteCalendar(context: Context, data: String?) {
        // Returns without touching the calendar when the JSON gives no model or no list.
        val list = ConvertUtil.fromJson(data, CalendarModel::class.java)?.list ?: return
        try {
            for (model in list) {
                // An event is deleted only when its title and start millis match exactly and its
                // description contains the tag; a null title matches events titled "", not events
                // with no title.
                context.contentResolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ? AND ${CalendarContract.Events.DESCRIPTION} LIKE ?",
                    arrayOf(model.title ?: "", model.startTimeMillis.toString(), "%" + ListCalendarModel.getCalendarTag() + "%")
                )
            }
        } catch (e: Exception) {
            // A failing delete ends the loop, and the deletes made before it stay done.
            e.printStackTrace()
        }
    }
}
