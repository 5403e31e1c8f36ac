package com.vellevan.life.model

/**
 * 吃喝玩乐，二级分类model
 */
data class CHWLCategoryModel(
        var catId: String? = "",
        var catName: String? = ""
)
