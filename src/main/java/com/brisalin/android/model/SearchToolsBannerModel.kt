/*
 * Holds a title, picture, target URL and aspectRatio, which defaults to 1f.
 */
package com.brisalin.android.model

data class SearchToolsBannerModel(
    var title: String? = "",
    var pic: String? = "",
    var targetUrl: String? = "",
    var aspectRatio: Float? = 1f
)
