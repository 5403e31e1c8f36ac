/*
 * Holds the title, subtitle, picture URL and share URL, all nullable strings.
 */
package com.brisalin.android.model

data class DyShareModel(
    var title: String? = "",
    var subTitle: String? = "",
    var picUrl: String? = "",
    var shareUrl: String? = ""
)
