package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * @describe: 新人专享
 */
data class NewUserModule(
    var guideImageUrl: String? = "",
    var benefitTitle: String? = "",
    var goodsList: MutableList<NewGoodsModel>? = null
)
