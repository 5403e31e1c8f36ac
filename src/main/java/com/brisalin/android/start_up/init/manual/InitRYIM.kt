/*
 * Startup task init_ry_im that initializes the RongIMClient messaging client with the application
 * and the app key from NplusConstant.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.brisalin.android.common.NplusConstant
import com.brisalin.android.start_up.StartUpTask

import io.rong.imlib.RongIMClient

class InitRYIM : StartUpTask("init_ry_im") {

    override fun runCustomContent(name: String, application: Application) {
        RongIMClient.init(application, NplusConstant.IM_APPKEY)
    }
}
