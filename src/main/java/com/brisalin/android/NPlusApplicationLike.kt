package com.brisalin.android

import android.content.Context

/**
 * Static access to the running application (the application-like entry of the hot-fix setup);
 * everything is NPlusApplication's.
 */
object NPlusApplicationLike {
    @JvmStatic
    fun getInstance(): NPlusApplication = NPlusApplication.instance

    @JvmStatic
    fun getContext(): Context = NPlusApplication.instance

    /** When the application started (ms). */
    val appLauncherTime: Long
        get() = NPlusApplication.instance.appLauncherTime
}
