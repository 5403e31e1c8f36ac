/*
 * Becomes the process-wide default handler for uncaught exceptions and remembers the one it
 * replaced. Each crash is logged and then passed on to that previous handler.
 */
package com.brisalin.android.utils

import android.app.Application
import android.util.Log

/**
 * Uncaught-exception hook: logs the crash, then hands it to the handler that was there before.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        private val instance = CrashHandler()

        @JvmStatic
        fun getInstance() = instance
    }

    fun init(application: Application) {
        // Without this check, a second init would store this instance as its own previous handler,
        // and every crash would call itself endlessly.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "uncaught exception in ${thread.name}", throwable)
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
