/*
 * Bundles a free activity with its items; icon and button URLs default to empty strings, the rest
 * to null or false.
 */
package com.brisalin.android.model

data class HomeNewTalentModel(
    var freeActivityUrl: String? = null,
    var freeActivityItemList: List<HomeNewTalentFirstOrderModel>? = null,
    var freeActivityTitle: String? = null,
    var freeActivityForceLogin: Boolean? = false,
    var iconUrl: String? = "",
    var btnUrl: String? = ""
)
