/*
 * Holds one item property: its id, its name and a nullable list of values.
 */
package com.vellevan.base.model

data class ItemPropertyModel(
    val propertyId: String? = "",//属性id
    val propertyName: String? = "",//属性名称
    val itemPropertyValues: MutableList<PropertyValueModel>? = null//属性值列表
)
