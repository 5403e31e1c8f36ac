/*
 * Runs submitted tasks on one cached thread pool, created on first use and shared by every caller.
 */
package com.vellevan.base.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorUtil {

    private val executors: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun execute(runnable: Runnable) {
        executors.execute(runnable)
    }
}
