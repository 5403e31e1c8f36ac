/*
 * Startup task registered as "init_kdf" that turns off the debug flag in Params and then
 * initializes KDFInterface with the application.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.android.sdklibrary.admin.KDFInterface
import com.android.sdklibrary.presenter.util.Params
import com.brisalin.android.start_up.StartUpTask
import com.vellevan.base.utils.ConfigUtil

class InitKDF : StartUpTask("init_kdf"){

    override fun runCustomContent(name: String, application: Application) {
        ConfigUtil.getInstance().serverIndex
        Params.isDebug = false
        if (Params.isDebug) {
            Params.serverScene = "210"
        }
        // Runs last, after the Params flags above have been set.
        KDFInterface.getInstance().init(application, "fenxiang")
    }
}
