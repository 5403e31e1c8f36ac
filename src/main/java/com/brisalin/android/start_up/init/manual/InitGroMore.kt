/*
 * Startup task init_gromore that passes the application to GMAdManagerHolder.init for the GroMore
 * ad setup.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.brisalin.android.activity.advert.csj.GMAdManagerHolder
import com.brisalin.android.start_up.StartUpTask

class InitGroMore : StartUpTask("init_gromore") {

    override fun runCustomContent(name: String, application: Application) {
        GMAdManagerHolder.init(application)
    }
}
