/*
 * Startup task "init_crash_handler" (second argument false) passes the application to the
 * CrashHandler singleton, which sets up the global exception capture.
 */
package com.brisalin.android.start_up.init.auto

import android.app.Application
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.CrashHandler

/**
 * 初始化全局异常捕获
 */
class InitCrashHandler : StartUpTask("init_crash_handler",false) {

    override fun runCustomContent(name: String, application: Application) {
        CrashHandler.getInstance().init(application)
    }

}
