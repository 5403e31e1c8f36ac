/*
 * Configures and starts the GDT ad SDK as the startup task named init_gdt. Privacy settings go
 * into GlobalSetting first. The SDK is then initialised with the app's GDT id and started. A start
 * failure is logged as an analytics event, and a successful start does nothing.
 */
package com.brisalin.android.start_up.init.manual.advs

import android.app.Application
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.dot.DotLog
import com.brisalin.android.start_up.StartUpTask
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class InitGDT : StartUpTask("init_gdt") {
    override fun runCustomContent(name: String, application: Application) {
        GlobalSetting.setAgreePrivacyStrategy(true)
        // Maps five device-info keys to false and passes them to setAgreeReadPrivacyInfo, along
        // with the blanket privacy agreement above.
        val readPrivacyMap = HashMap<String, Boolean>()
        readPrivacyMap["mac_address"] = false
        readPrivacyMap["android_id"] = false
        readPrivacyMap["device_id"] = false
        readPrivacyMap["mipaddr"] = false
        readPrivacyMap["wipaddr"] = false
        GlobalSetting.setAgreeReadPrivacyInfo(readPrivacyMap)
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        // Initialisation and start are separate calls. Start comes last, after every GlobalSetting
        // call.
        GDTAdSdk.initWithoutStart(application, AdvertAppID.GDTAppId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartFailed(e: Exception) {
                // Records the ad source, result and app id. If the exception has no message, the
                // result falls back to a fixed text.
                DotLog()
                    .setEventName("app_ad_sdk_init")
                    .add("ad_from", "腾讯优量汇")
                    .add("result", e.message ?: "初始化失败")
                    .add("appId", AdvertAppID.GDTAppId)
                    .commit()
            }

            override fun onStartSuccess() {
            }
        })
    }
}
