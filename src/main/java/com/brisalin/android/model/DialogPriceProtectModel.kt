/*
 * Mutable holder of image, title, link and price strings, all defaulting empty; secondLineText
 * defaults null.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

data class DialogPriceProtectModel(
    var img: String? = "",
    var title: String? = "",
    var secondLineText: MutableList<StrColorList>? = null,
    var itemChangePrice: String? = "",
    var linkText: String? = "",
    var link: String? = "",
    var itemTitle: String? = ""
)
