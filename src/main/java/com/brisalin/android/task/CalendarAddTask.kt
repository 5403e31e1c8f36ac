/*
 * Parses a JSON string into a CalendarModel on an IO coroutine and passes its event list to
 * CalendarUtil.addCalendarEvent. If the data is null, blank or has an empty list, a toast is shown
 * on the main thread and the listener is never called. Results from CalendarUtil are relaunched on
 * the main dispatcher before they reach the caller's optional OnFinishListener.
 */
package com.brisalin.android.task

import android.content.Context
import com.brisalin.android.model.CalendarModel
import com.brisalin.android.utils.CalendarUtil
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CalendarAddTask(private val context: Context, private val data: String?, private var finishListener: OnFinishListener?) {
    fun doTask() {
        GlobalScope.launch(Dispatchers.IO) {
            // This check also smart-casts data to non-null for fromJson below.
            if (data.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    ToastUtil.showToast(context, "数据为空，无法设置日历提醒")
                }
                return@launch
            }

            val calendarBean = ConvertUtil.fromJson(data, CalendarModel::class.java)

            if (!calendarBean.list.isNullOrEmpty()) {
                // The wrapper moves each callback onto the main thread, whichever thread
                // CalendarUtil calls it from.
                CalendarUtil.addCalendarEvent(context, calendarBean.list, object : OnFinishListener {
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
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtil.showToast(context, "数据为空，无法设置日历提醒")
                }
            }
        }
    }
}
