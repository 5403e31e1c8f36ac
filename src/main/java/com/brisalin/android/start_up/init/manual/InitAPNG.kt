/*
 * Startup task "init_apng" initializes two APNG image loaders with the application: the library's
 * ApngImageLoader first, then FxApngImageLoader.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.github.sahasbhop.apngview.ApngImageLoader
import com.brisalin.android.start_up.StartUpTask
import com.vellevan.base.view.apng.FxApngImageLoader

/**
 * 初始化APNG
 */
class InitAPNG : StartUpTask("init_apng",true) {

    override fun runCustomContent(name: String, application: Application) {
        ApngImageLoader.getInstance().init(application)
        FxApngImageLoader.getInstance().init(application)
    }
}
