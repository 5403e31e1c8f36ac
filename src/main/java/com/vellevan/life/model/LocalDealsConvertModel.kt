/*
 * Five nullable link strings, each empty by default: web URL, deeplink, mini code, app id and
 * share URL.
 */
package com.vellevan.life.model

data class LocalDealsConvertModel(
    var h5url: String? = "",
    var deeplink: String? = "",
    var miniCode: String? = "",
    var appId: String? = "",
    var shareUrl: String? = ""
)
