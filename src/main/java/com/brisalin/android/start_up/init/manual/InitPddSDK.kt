/*
 * Starts the Jinbao SDK and saves whether it succeeded, then passes that result to the risk-token
 * helper, which fetches a token.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.start_up.StartUpTask
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.PddRiskTokenUtil
import com.valdanor.duoduojinbao.JinbaoUtil

class InitPddSDK: StartUpTask("init_pdd_sdk") {
    override fun runCustomContent(name: String, application: Application) {
        // Clears the previous run's flag so a stale result is not read before the callback stores
        // the new one.
        MMKVUtil.getMmkv()?.removeValueForKey("pdd_cps_sdk_init")
        JinbaoUtil.init(application) { isSuccess ->
            MMKVUtil.getMmkv()?.encode("pdd_cps_sdk_init",isSuccess)
            PddRiskTokenUtil.getInstance().setPddInitResult(isSuccess).getPddRiskToken()
        }
    }
}
