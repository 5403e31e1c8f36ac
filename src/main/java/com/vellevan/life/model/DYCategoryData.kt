package com.vellevan.life.model

/**
 * 吃喝玩乐分类model
 */
data class DYCategoryData(
        var catId: String? = "",
        var catName: String? = "",
        var subList: List<CHWLCategoryModel>? = null
)
