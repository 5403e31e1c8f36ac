/*
 * Startup task "init_mt_auth" initializes MtAuthSdk with an MtAuthConfig built from
 * RELEASE_APP_ID, then calls setLogEnabled(false). The companion holds app ID and secret constants
 * for debug and release.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.meituan.auth.sdk.MtAuthConfig
import com.meituan.auth.sdk.MtAuthSdk
import com.brisalin.android.start_up.StartUpTask

/**
 *   初始化美团授权
 */
class InitMTAuth: StartUpTask("init_mt_auth",true) {

    companion object{
        const val DEBUG_APP_ID = "YOUR_MT_DEBUG_APP_ID"
        const val DEBUG_APP_SECRET = "YOUR_MT_DEBUG_APP_SECRET"

        const val RELEASE_APP_ID = "YOUR_MT_RELEASE_APP_ID"
        const val RELEASE_APP_SECRET = "YOUR_MT_RELEASE_APP_SECRET"
    }
    override fun runCustomContent(name: String, application: Application) {
        MtAuthSdk.init(MtAuthConfig(RELEASE_APP_ID))
        MtAuthSdk.setLogEnabled(false)
    }


}
