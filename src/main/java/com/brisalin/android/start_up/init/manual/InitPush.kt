/*
 * Startup task named "init_push" that gives the application to the GeTui helper so it can
 * initialise push.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.activity.push.GeTuiUtils
import com.brisalin.android.start_up.StartUpTask

class InitPush:StartUpTask("init_push",true) {
    override fun runCustomContent(name: String, application: Application) {
        //推送初始化
        GeTuiUtils.getInstance().init(application)
    }
}
