/*
 * Startup task "init_pre_umeng" calls UMConfigure.preInit with UMENG_APP_ID and the channel that
 * CommonUtil.getApkChannel reads from the APK.
 */
package com.brisalin.android.start_up.init.auto

import android.app.Application
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.CommonUtil
import com.umeng.commonsdk.UMConfigure

/**
 * 预初始化友盟
 */
class InitPreUmeng : StartUpTask("init_pre_umeng",false) {

    companion object {
        const val UMENG_APP_ID = "YOUR_UMENG_APP_ID"
        const val UMENG_APP_PUSH = "YOUR_UMENG_PUSH_SECRET"
    }

    override fun runCustomContent(name: String, application: Application) {
        UMConfigure.preInit(application, UMENG_APP_ID, CommonUtil.getApkChannel(application))
    }
}
