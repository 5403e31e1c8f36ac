/*
 * Describes a chat tag with a title, link, icon and a type string that marks its kind.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiChatTag(
    val title: String,
    val url: String = "",
    val type: String = "", // 标识标签类型
    val iconUrl: String = ""
) {
    fun isShoppingCartTag(): Boolean = type == TYPE_SHOPPING_CART
    companion object {
        const val TYPE_SHOPPING_CART = "shopping_cart"

        /**
         * 全网比价
         */
        const val TYPE_PRICE_COMPARISON_ALL_PLATFORMS = "phone_compare_price"
    }

    /**
     * Exact, case-sensitive string match against the constant, like isShoppingCartTag.
     */
    fun isPriceComparisonAllPlatformsTag(): Boolean = type == TYPE_PRICE_COMPARISON_ALL_PLATFORMS
}
