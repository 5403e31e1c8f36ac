/*
 * Initialises and starts the KS ad SDK as the startup task named init_KS. An SdkConfig carries the
 * KS app id, the app name from resources, notifications on, debug off and a Controller that
 * refuses each listed kind of device data. The init and start callbacks have empty bodies, so
 * their results are not acted on. The built config goes to KsAdSDK.init before KsAdSDK.start is
 * called.
 */
package com.brisalin.android.start_up.init.manual.advs

import android.app.Application
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.brisalin.android.R
import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.start_up.StartUpTask

class InitKS : StartUpTask("init_KS", true) {
    override fun runCustomContent(name: String, application: Application) {
        // The app name is read from string resources when the task runs, so it follows the
        // device's current locale.
        val config = SdkConfig.Builder()
            .appId(AdvertAppID.KSAppId)
            .appName(application.resources.getString(R.string.app_name))
            .showNotification(true)
            .customController(Controller())
            .debug(false).setInitCallback(object : KsInitCallback {
                override fun onSuccess() {
                }

                override fun onFail(code: Int, msg: String?) {
                }
            }).setStartCallback(object : KsInitCallback {
                override fun onSuccess() {
                }

                override fun onFail(code: Int, msg: String?) {
                }
            })
            .build()
        KsAdSDK.init(application, config)
        // Start is called straight after init in the same method, without waiting for the init
        // callback.
        KsAdSDK.start()
    }

    /** Denies the SDK access to location, MAC address, network/phone state and installed packages. */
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

        override fun canReadInstalledPackages(): Boolean {
            return false
        }
    }
}
