/*
 * Registers a startup task named init_qy whose run step does nothing.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.brisalin.android.start_up.StartUpTask

class InitQY:StartUpTask("init_qy"){

    override fun runCustomContent(name: String, application: Application) {
    }
}
