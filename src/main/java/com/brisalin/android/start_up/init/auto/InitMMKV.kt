/*
 * Startup task "init_mmkv" initializes MMKV with the application, then runs
 * MMKVVersionHelp.toMMKVuserInfo and loads the cached phone parameters.
 */
package com.brisalin.android.start_up.init.auto

import android.app.Application
import com.brisalin.android.start_up.StartUpTask
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.mmkv.MMKVVersionHelp
import com.tencent.mmkv.MMKV

/**
 *   初始化mmkv
 */
class InitMMKV :StartUpTask("init_mmkv",false){

    override fun runCustomContent(name: String, application: Application) {
        // MMKV cannot hand out instances before initialize, so this call must stay ahead of the
        // two calls after it.
        MMKV.initialize(application)
        MMKVVersionHelp.toMMKVuserInfo()
        PhoneParamsManager.getInstance().getCachePhoneParamsData()
    }
}
