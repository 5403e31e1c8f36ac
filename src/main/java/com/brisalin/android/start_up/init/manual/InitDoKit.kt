/*
 * Startup task "init_do_kit" has a runCustomContent with no statements.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.start_up.StartUpTask

/**
 * 初始化闲时工具
 */
class InitDoKit : StartUpTask("init_do_kit") {

    override fun runCustomContent(name: String, application: Application) {
    }
}
