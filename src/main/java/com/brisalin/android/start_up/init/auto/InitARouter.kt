/*
 * Startup task "init_arouter" registers the route plugins, initializes ARouter with the
 * application and then initializes Fresco, all in one synchronous pass.
 */
package com.brisalin.android.start_up.init.auto

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.PluginRegister
import com.facebook.drawee.backends.pipeline.Fresco
import com.brisalin.android.start_up.StartUpTask

/**
 * 初始化ARouter
 */
class InitARouter : StartUpTask("init_arouter") {

    override fun runCustomContent(name: String, application: Application) {
        // Plugin registration comes first so that ARouter.init sees the registered routes.
        PluginRegister.registerAll()
        ARouter.init(application)
        Fresco.initialize(application)
    }

}
