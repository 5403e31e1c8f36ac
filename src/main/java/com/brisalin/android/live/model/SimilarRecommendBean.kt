package com.brisalin.android.live.model

import com.vellevan.base.model.GoodsModel
import java.io.Serializable

/**
 * 相似推荐bean
 */
data class SimilarRecommendBean(
    val articleId: String? = null,
    val goodsInfo: GoodsModel? = null,
    val coverImg: String? = "",
    val price: Long? = null,
    val title: String? = "",
    val routeUrl: String? = "",
    val validStatus: Int? = 1,
    var isBrowse: Boolean = false,
) : Serializable
