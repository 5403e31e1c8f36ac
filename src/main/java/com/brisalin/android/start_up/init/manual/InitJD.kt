/*
 * Startup task "init_jd" (second argument true) has an empty run step. Its companion flag
 * isInitSuccess starts false, and this class never changes it.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.start_up.StartUpTask

/**
 * 初始化JD京东
 */
class InitJD : StartUpTask("init_jd",true) {

    companion object{
        var isInitSuccess = false
    }

    override fun runCustomContent(name: String, application: Application) {
    }
}
