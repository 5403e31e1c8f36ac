package com.brisalin.android.model

import com.brisalin.android.activity.webview.imp.SkipThirdPartySoftwareModel

/**
 * 外链跳转配置信息
 */
class SkipThirdAppModel(

    var linksDirectlyMobileBrowser: MutableList<String>? = null,

    var linksOpenMarketDownload: MutableList<SkipThirdPartySoftwareModel>? = null,

    var linksThirdPartyAPPProtocol: MutableList<SkipThirdPartySoftwareModel>? = null,

    )
