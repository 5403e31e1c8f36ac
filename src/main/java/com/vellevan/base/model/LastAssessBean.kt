package com.vellevan.base.model

/**
 * Each status Int comes paired with a display string, so both nullable defaults are kept separate.
 */
data class LastAssessBean(
    // 考核日期
    var assessDate: String? = "",
    // 考核日期描述
    var assessDateStr: String? = "",
    // 积分值
    var pointValue: Long? = 0,
    // 积分状态
    var pointStatus: Int? = 0,
    // 积分状态描述
    var pointStatusStr: String? = "",
    // 任务状态
    var taskStatus: Int? = 0,
    // 任务状态描述
    var taskStatusStr: String? = ""
)
