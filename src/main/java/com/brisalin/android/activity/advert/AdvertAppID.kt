package com.brisalin.android.activity.advert

/**
 * App ids for each ad SDK. The var entries can be reassigned at runtime, while the val entries are
 * fixed.
 */
object AdvertAppID {
    /**
     * 广点通 appId
     */
    var GDTAppId = "YOUR_GDT_APP_ID" //广点通

    /**
     * 快手 appId
     */
    var KSAppId = "YOUR_KS_APP_ID" // 快手

    /**
     * GroMoreAppId 穿山甲
     */
    var GroMoreAppId = "YOUR_GROMORE_APP_ID" // 穿山甲

    /**
     * 百度 appId
     */
    val BDAppsId = "YOUR_BD_APP_ID" // 百度

    /**
     * 瑞狮 appid
     */
    val BZAppId = "YOUR_BZ_APP_ID" //瑞狮

    /**
     * 新量象
     */
    var XLXAppId = "YOUR_XLX_APP_ID" //新量象

    /**
     * 沃凯
     */
    val XHDAppId = "YOUR_XHD_APP_ID"
}
