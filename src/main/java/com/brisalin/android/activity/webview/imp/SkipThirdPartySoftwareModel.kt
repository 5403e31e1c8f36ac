package com.brisalin.android.activity.webview.imp

/**
 * 跳转第三方应用程序配置 webview
 */

data class SkipThirdPartySoftwareModel(
    var apkPackageName:String? = "",//APP报名
    var matchedStr : String? = "",//H5中的锚点
    var inAppDownload : Boolean? = false //是否已应用下载
)
