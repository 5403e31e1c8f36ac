/*
 * Startup task init_KS that initializes KsAdSDK with the KS app ID, the app name read from string
 * resources, download notifications on, debug off and a Controller that limits what data the SDK
 * may use.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.SdkConfig
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.start_up.StartUpTask

class InitKS : StartUpTask("init_KS") {

    override fun runCustomContent(name: String, application: Application) {
        KsAdSDK.init(
                application, SdkConfig.Builder()
                .appId(AdvertAppID.KSAppId)
                .appName(NPlusApplication.getInstance().resources.getString(R.string.app_name))
                .showNotification(true) // 是否显示下载通知栏
                .customController(Controller())
                .debug(false)
                .build()
        )
    }


    /**
     * Answers the SDK's permission questions; each override returns false, so location, MAC
     * address, network state and phone state are all reported as not usable.
     */
    class Controller : KsCustomController() {
        override fun canReadLocation(): Boolean {
            return false
        }

        override fun canUseMacAddress(): Boolean {
            return false
        }

        override fun canUseNetworkState(): Boolean {
            return false
        }

        override fun canUsePhoneState(): Boolean {
            return false
        }
    }
}
