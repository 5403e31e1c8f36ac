/*
 * Runs a block on the main thread, at once when already there, else by posting it to the main
 * looper's queue.
 */
@file:JvmName("ThreadSwitchKt")

package com.vellevan.base.utils

import android.os.Handler
import android.os.Looper

/**
 * 线程切换工具类
 * 主线程中执行，可以直接执行，无需切换 子线程中执行，需要切换到UI线程。
 */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post {
            block()
        }
    }
}
