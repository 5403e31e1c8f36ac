package com.brisalin.android.activity.ai_chat_2.data.model

import com.vellevan.base.model.GoodsModel

/**
 * 推荐商品数据
 */
data class RecommendedGoodsCardModel(
    var searchId: String? = "",
    var lastId: String? = "",
    var list: MutableList<GoodsModel>? = ArrayList(),
    var items: MutableList<GoodsModel>? = ArrayList(),
)
