package com.vellevan.base.model

/**
 * 稽核列表
 */
data class AssessTasksBean(
    var title: String? = "",
    var name: String? = "",
    var value: String? = "",
    var finish: Boolean = false,
    var supplyValue: String = "",
)
