package com.brisalin.android.model

/**
 * data :
 * width                                               int            广告图的宽
 * height                                              int            广告图的高
 * adId                                                string         广告ID
 * creativeId                                          string         素材ID
 * imageList                                           List           图片地址
 * action                                              int            动作类型
 * targetUrl                                           string         跳转目标地址
 * deeplinkUrl                                         string         广告跳转Deeplink地址
 * impressionTrackerList                               string列表     广告展示监测地址
 * clickTrackerList                                    string列表     广告点击监测地址
 * price                                               string         广告收益
 * deeplinkAppNottInstalledTrackerList                 string列表     监测 Deeplink 唤醒时,用户设备未安装 App
 * deeplinkAppInstalledTrackerList                     string列表     监测 Deeplink 唤醒时,用户设备已安装 App
 * deeplinkAppInvokeFailedTrackerList                  string列表     监测 Deeplink 唤醒失败
 * deeplinkAppInvokeSuccessTrackerList                 string列表     监测 Deeplink 唤醒成功
 * downloadBeginTrackerList                            string列表     下载开始时监测
 * downloadEndedTrackerList                            string列表     下载完成时监测
 * installBeginTrackerList                             string列表     应用安装开始时监测
 * installEndedTrackerList                             string列表     应用安装完成或者安装取消时监测
 */
data class XYAdvDetailsModule(
    var width: Int? = 0,
    var height: Int? = 0,
    var adId: String? = "",
    var creativeId: String? = "",
    var imageList: List<XYAdvImagesModule>? = null,
    var action: Int? = 0,
    var targetUrl: String? = "",
    var deeplinkUrl: String? = "",
    var impressionTrackerList: List<String>? = null,
    var clickTrackerList: List<String>? = null,
    var price: String? = "",
    var deeplinkAppNottInstalledTrackerList: List<String>? = null,
    var deeplinkAppInstalledTrackerList: List<String>? = null,
    var deeplinkAppInvokeFailedTrackerList: List<String>? = null,
    var deeplinkAppInvokeSuccessTrackerList: List<String>? = null,
    var downloadBeginTrackerList: List<String>? = null,
    var downloadEndedTrackerList: List<String>? = null,
    var installBeginTrackerList: List<String>? = null,
    var installEndedTrackerList: List<String>? = null
)
