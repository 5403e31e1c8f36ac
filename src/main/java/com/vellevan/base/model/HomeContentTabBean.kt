/*
 * Holds one tab's ids, name, type and its selected and unselected images.
 */
package com.vellevan.base.model

/**
 * Only isSelect is non-nullable; it defaults to false.
 */
data class HomeContentTabBean(
    var id: String? = "",
    var tabName: String? = "",
    var parentId: String? = "",
    var type: Int? = 0,
    var selectedPic: String? = "",
    var selectedPicRatio: Float? = 0f,
    var unselectedPic: String? = "",
    var unselectedPicRatio: Float? = 0f,
    var isSelect: Boolean = false
)
