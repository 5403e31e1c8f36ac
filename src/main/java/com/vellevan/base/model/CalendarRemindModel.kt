/*
 * Carries a calendar reminder: titles, a url, start and end times, and a message.
 */
package com.vellevan.base.model

data class CalendarRemindModel(
    var title: String? = "",
    var subTitle: String? = "",
    var url: String? = "",
    var startTime: Long? = 0,
    var endTime: Long? = 0,
    var message: String? = ""
)
