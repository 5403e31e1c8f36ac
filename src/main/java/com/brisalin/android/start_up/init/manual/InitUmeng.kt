/*
 * Asks the Umeng SDK for the device OAID and, when its callback fires, stores it both in umOAID
 * and in PhoneParamsManager.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.start_up.StartUpTask
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.utils.LogUtil
import com.umeng.commonsdk.UMConfigure

class InitUmeng:StartUpTask("init_umeng",true) {

    companion object {
        /**
         * Stays an empty string until the callback delivers a value, which may itself be null.
         */
        var umOAID: String? = ""
    }

    override fun runCustomContent(name: String, application: Application) {
        try {
            UMConfigure.getOaid(application) { oaid ->
                LogUtil.debugLog("oaid==", "oaid = $oaid")
                umOAID = oaid
                PhoneParamsManager.getInstance().setOAID(oaid)
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }
}
