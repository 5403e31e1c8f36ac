/*
 * Samples the app's received bytes once a second on the main thread and reports the rate to the
 * handler most recently passed to getInstance. startCalculateNetSpeed records a baseline and
 * schedules tick. tick calls sample and schedules itself again until stopCalculateNetSpeed removes
 * it. sample turns the byte and time deltas into a rate, then keeps the new values as the next
 * baseline.
 */
package com.torrerex.njia_lib_video.video.utils

import android.content.Context
import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import java.util.Locale

/**
 * The app's download speed: while started, every second the handler gets what 1 with the speed in
 * kb/s as text. One instance per process; getInstance hands it the caller's handler.
 */
class TrafficInfo private constructor(context: Context) {

    private val uid = context.applicationInfo.uid
    private var handler: Handler? = null
    private var lastBytes = 0L
    private var lastTime = 0L
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            sample()
            ticker.postDelayed(this, 1000)
        }
    }

    fun startCalculateNetSpeed() {
        // Removing any pending tick first stops a second start from running two chains at once.
        stopCalculateNetSpeed()
        lastBytes = rxBytes()
        lastTime = SystemClock.elapsedRealtime()
        ticker.postDelayed(tick, 1000)
    }

    fun stopCalculateNetSpeed() {
        ticker.removeCallbacks(tick)
    }

    private fun rxBytes(): Long {
        val bytes = TrafficStats.getUidRxBytes(uid)
        return if (bytes == TrafficStats.UNSUPPORTED.toLong()) 0 else bytes
    }

    private fun sample() {
        val bytes = rxBytes()
        val now = SystemClock.elapsedRealtime()
        // Example: 204800 bytes over 1000 ms gives 204800 × 1000 / 1024 / 1000 = 200.0, sent as
        // "200.0"; a zero interval gives 0.0.
        val kbps = if (now > lastTime) (bytes - lastBytes) * 1000.0 / 1024 / (now - lastTime) else 0.0
        lastBytes = bytes
        lastTime = now
        handler?.obtainMessage(1, String.format(Locale.US, "%.1f", kbps))?.sendToTarget()
    }

    companion object {
        private var instance: TrafficInfo? = null

        @Synchronized
        fun getInstance(context: Context, handler: Handler): TrafficInfo {
            val info = instance ?: TrafficInfo(context.applicationContext).also { instance = it }
            info.handler = handler
            return info
        }
    }
}
