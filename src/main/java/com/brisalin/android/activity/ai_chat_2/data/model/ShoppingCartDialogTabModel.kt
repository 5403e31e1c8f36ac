/*
 * Groups a dialog's cart tabs under session and message ids, with optional toast text; list
 * defaults null.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ShoppingCartDialogTabModel(
    var sessionId: String = "",

    /**
     * 当前聊天一级
     */
    var messageId: String = "",

    /**
     * 购物车toast提示文案
     */
    var tipText: String? = "",

    /**
     * 购物车标题
     */
    var list: MutableList<ShoppingCartTabModel>? = null
)
