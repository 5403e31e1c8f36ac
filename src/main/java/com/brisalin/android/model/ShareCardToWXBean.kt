package com.brisalin.android.model

/**
 * 小程序分享原创卡片需要的配置参数
 */
data class ShareCardToWXBean(

    var domainName: String? = "",// 小程序配置分享的域名

    var openTag: String? = "",

    var path: String? = "",

    val title: String? ="",

    val subTitle: String? ="",

    val picUrl: String?=""
)
