/*
 * Provides an empty interceptor list and a URL hook that does nothing.
 */
package com.evlario.monitor

import okhttp3.Interceptor

object MonitorHelper {

    val hookInterceptors: List<Interceptor> =
        emptyList()

    fun setWebUrlToRoom(url: String?) {

    }
}
