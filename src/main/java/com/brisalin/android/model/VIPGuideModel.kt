/*
 * A plain class rather than a data class, so equality is by reference; it holds a styled title and
 * subtitle, button text, and a URL.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

class VIPGuideModel(
    var title: List<StrColorList>? = null,
    var subTitle: List<StrColorList>? = null,
    var btnText: String? = "",
    var url: String? = ""
)
