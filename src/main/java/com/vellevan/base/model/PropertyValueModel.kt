/*
 * One property value, where only isClick and isSelect can change after construction.
 */
package com.vellevan.base.model

data class PropertyValueModel (
    val valueId: String? = "",  // 属性值id
    val value: String? = "",
    val badge: String? = "",
    val pic: String? = "",
    var isClick: Boolean = false,  // 记录设置前的状态
    var isSelect: Boolean = false
)
