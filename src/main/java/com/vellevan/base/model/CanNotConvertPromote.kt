package com.vellevan.base.model

/**
 *  无法转链时的推广提示
 */
data class CanNotConvertPromote(
    var title: String? = "",
    var content: String? = "",
    var buttonText: String? = "",
    var buttonClickUrl: String? = "",
    var buttonDeepLink: String? = "",
    var shopType: String? = "MT"
)
