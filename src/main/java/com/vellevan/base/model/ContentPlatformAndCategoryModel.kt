/*
 * Holds category and shop type lists, each null until assigned.
 */
package com.vellevan.base.model

data class ContentPlatformAndCategoryModel(
    var categories: MutableList<ContentTypeModel>? = null,
    var shopTypes: MutableList<ContentTypeModel>? = null,
)
