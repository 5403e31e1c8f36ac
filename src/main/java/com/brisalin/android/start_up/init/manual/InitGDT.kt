/*
 * Startup task init_gdt that initializes the GDT ad SDK with the application and the app ID held
 * in AdvertAppID.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.brisalin.android.activity.advert.AdvertAppID
import com.brisalin.android.start_up.StartUpTask
import com.qq.e.comm.managers.GDTAdSdk

class InitGDT : StartUpTask("init_gdt") {

    override fun runCustomContent(name: String, application: Application) {
        GDTAdSdk.init(application, AdvertAppID.GDTAppId)
    }
}
