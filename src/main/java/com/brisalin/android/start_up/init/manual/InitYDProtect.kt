/*
 * Registers the startup task "init_yd_protect", and running it does nothing.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import com.brisalin.android.start_up.StartUpTask

class InitYDProtect:StartUpTask("init_yd_protect") {
    override fun runCustomContent(name: String, application: Application) {

    }
}
