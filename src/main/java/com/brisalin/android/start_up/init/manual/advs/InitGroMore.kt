/*
 * A startup task named init_gromore that passes the Application to GMAdManagerHolder.init, which
 * does all the setup.
 */
package com.brisalin.android.start_up.init.manual.advs

import android.app.Application
import com.brisalin.android.activity.advert.csj.GMAdManagerHolder
import com.brisalin.android.start_up.StartUpTask

class InitGroMore : StartUpTask("init_gromore", true) {
    override fun runCustomContent(name: String, application: Application) {
        GMAdManagerHolder.init(application)
    }
}
