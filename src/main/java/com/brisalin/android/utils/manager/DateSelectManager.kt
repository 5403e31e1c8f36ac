package com.brisalin.android.utils.manager

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TextView
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import java.util.Calendar

/**
 * Date then time pickers that write "yyyy-MM-dd HH:mm:ss" into a text view; the picked time is
 * kept at least [countTime] ms from now.
 */
class DateSelectManager {

    fun selectTime(activity: Activity, textView: TextView, countTime: Long) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(activity, { _, year, month, dayOfMonth ->
            TimePickerDialog(activity, { _, hourOfDay, minute ->
                calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)
                val earliest = System.currentTimeMillis() + countTime
                val time = maxOf(calendar.timeInMillis, earliest)
                textView.text = DateUtil.getDateStr(time / 1000, DateStyle.YYYY_MM_DD_HH_MM_SS)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
