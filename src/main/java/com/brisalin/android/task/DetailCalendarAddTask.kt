/*
 * Copies one calendar reminder into a calendar model and passes it to CalendarUtil inside an IO
 * coroutine. The caller's listener is wrapped so that success and error both reach it on the main
 * thread.
 */
package com.brisalin.android.task

import android.content.Context
import com.brisalin.android.model.ListCalendarModel
import com.brisalin.android.utils.CalendarUtil
import com.vellevan.base.model.CalendarRemindModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailCalendarAddTask(private val context: Context?, private val calendarRemindModel: CalendarRemindModel, @JvmField var finishListener: OnFinishListener?) {

    fun doTask() {
        // GlobalScope is not bound to any lifecycle, so the work keeps running after the caller is
        // gone; finishListener is read only when the result arrives.
        GlobalScope.launch(Dispatchers.IO) {
            val calendarModel = ListCalendarModel().apply {
                // String templates turn the times into text, so a null field becomes the literal
                // text "null" here.
                endTime = "${calendarRemindModel.endTime}"
                startTime = "${calendarRemindModel.startTime}"
                title = calendarRemindModel.title
                // The url is appended straight onto the subtitle with no separator.
                subTitle = "${calendarRemindModel.subTitle}${calendarRemindModel.url}"
            }
            val models = mutableListOf(calendarModel)
            // With a null context the coroutine ends quietly and neither callback fires.
            CalendarUtil.addCalendarEvent(context ?: return@launch, models, object : OnFinishListener {
                override fun success() {
                    GlobalScope.launch(Dispatchers.Main) {
                        finishListener?.success()
                    }
                }

                override fun error() {
                    GlobalScope.launch(Dispatchers.Main) {
                        finishListener?.error()
                    }
                }
            })
        }
    }
}
