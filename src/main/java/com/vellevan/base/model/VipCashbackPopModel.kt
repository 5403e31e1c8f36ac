package com.vellevan.base.model

/**
 * Colour fields default to fixed hex strings, so the popup has a background when no colours are
 * given.
 */
data class VipCashbackPopModel(
    var bgStartColor: String? = "#68574B",
    var bgEndColor: String? = "#372A24",
    var inBgColor: String? = "#2D221F",
    var title: List<StrColorList>? = null,
    var text: List<StrColorList>? = null,
    var url: String? = "",
)
