/*
 * Groups title, refresh description and rule URL strings with current, last and task-list
 * assessment objects, all nullable.
 */
package com.vellevan.base.model

data class PointAssessModel(
    var title: String? = "",
    var refreshDesc: String? = "",
    var ruleUrl: String? = "",
    var currentAssess: CurrentAssessBean? = null,
    var assessTasks: List<AssessTasksBean>? = null,
    var lastAssess: LastAssessBean? = null
)
