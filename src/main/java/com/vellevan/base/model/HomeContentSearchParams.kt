/*
 * Page size and number, a last id and two tab ids.
 */
package com.vellevan.base.model

data class HomeContentSearchParams(
    var size: Int,
    var page: Int,
    var lastId: String? = "",
    var firstTabId: String? = "",
    var secondTabId: String? = ""
)
