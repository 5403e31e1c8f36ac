package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 购物车卡片内容
 */
data class CartCardModel(
    var cartTips: String? = "",  // 购物车提示
)
