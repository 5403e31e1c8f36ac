package com.brisalin.android.bugly

import android.content.Context
import android.util.Log

/**
 * Crash reporting entry. The app ships no crash-report app id, so reporting is not started: caught
 * exceptions go to the log only.
 */
object BuglyInitManager {
    private var userId: Long = 0

    @JvmStatic
    fun initBugly(context: Context, userId: Long, isDebug: Boolean) {
        this.userId = userId
    }

    @JvmStatic
    fun postCatchException(throwable: Throwable?) {
        Log.w("BuglyInitManager", "caught exception (user $userId)", throwable)
    }
}
