/*
 * Builds the union SDK config from a fixed app key and the WeChat app id, adds the logged-in user
 * as openId, then initialises the SDK.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.mmkv.MMKVUtil
import com.dalrevex.sdk.UnionSdk
import com.dalrevex.sdk.model.UnionInitConfig

class InitWphSDK: StartUpTask("init_wph_sdk") {
    override fun runCustomContent(name: String, application: Application) {
        val initConfig = UnionInitConfig()
        initConfig.appKey = "YOUR_WPH_APP_KEY"  //申请的appKey
        initConfig.wxAppId = WXUtils.WX_APP_ID
        // Only a positive user id is used, so id 1234 gives "1234" and for 0 openId keeps its
        // default.
        if (MMKVUtil.getUserId() > 0){
            initConfig.openId = "${MMKVUtil.getUserId()}"
        }
        //初始化sdk
        UnionSdk.init(application,initConfig)
    }
}
