/*
 * Pairs two optional TypeModel lists, categories and shop types, both null by default.
 */
package com.vellevan.base.model

data class MoneySavingStrategyPlatformAndCategoryModel(
    var categories: List<TypeModel>? = null,
    var shopTypes: List<TypeModel>? = null
)
