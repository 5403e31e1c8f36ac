/*
 * Groups icon resources under one category name and id; the list may be null.
 */
package com.vellevan.base.model

data class IconTypeListModel(
    var typeName: String? = "",//图标分类名称
    var typeId: String? = "",//图标分类id值
    var iconList: MutableList<ResourceModel>? = null//图标列表
)
