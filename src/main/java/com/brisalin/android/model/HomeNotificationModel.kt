package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

/**
 * Text fields default to "", while title and subTitle default to null.
 */
data class HomeNotificationModel(
    /**
     * 消息id
     */
    var id: String? = "",
    var type: String? = "",
    var itemId: String? = "",
    var picUrl: String? = "",
    var title: List<StrColorList>? = null,
    var subTitle: List<StrColorList>? = null,
    var tip: String? = "",
    var targetUrl: String? = ""
) {
    // Uses the message id, falling back to the item id, or "" when both are blank
    fun getBurialPointId(): String {
        // A blank id counts as absent, so a whitespace-only id falls through to itemId.
        if (!id.isNullOrBlank()) {
            // Cannot be null after the check, so the elvis only satisfies the String return type.
            return id ?: ""
        }
        // Same blank rule applies to itemId.
        if (!itemId.isNullOrBlank()) return itemId ?: ""
        return ""
    }
}
