/*
 * Holds a list of cart goods with counts, sync and account fields; every field has a default, so
 * no-argument construction works.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ShoppingCartListModel(
    var thirdCartUrl: String? = "",
    var list: MutableList<ShoppingCartDialogGoodsModel>? = null,
    var lastSyncTime: Long? = 0,
    var endPage: Boolean = false,
    var totalCount: Int? = 0,
    var comparePriceItemCount: Int? = 0,
    var syncedMessage: String? = "",
    var accountInfo: AccountInfoModel? = null,
    var needAutoSync: Boolean? = false
)
