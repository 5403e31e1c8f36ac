/*
 * Maps a throwable to one of two user-facing messages: a network-disconnect text or a generic busy
 * text. Null counts as non-network and yields the generic text.
 */
package com.brisalin.android.activity.ai_chat_2.utils.sse

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * SseFriendlyErrorResolver：SSE 异常转用户态文案。
 *
 * 网络类异常（含所有 IOException）展示断网文案，其余异常展示通用文案。
 */
object SseFriendlyErrorResolver {

    /**
     * 通用系统异常用户态文案。
     */
    private const val GENERIC_ERROR_MESSAGE = "系统繁忙，请稍后再试"

    /**
     * 网络异常时展示的用户态文案。
     */
    private const val NETWORK_ERROR_MESSAGE = "网络连接已断开，请您重试"

    /**
     * 根据异常对象解析最终用户态提示文案。
     */
    fun resolve(throwable: Throwable?): String {
        return if (isNetworkError(throwable)) {
            NETWORK_ERROR_MESSAGE
        } else {
            GENERIC_ERROR_MESSAGE
        }
    }

    /**
     * 判断异常是否属于网络异常。
     */
    private fun isNetworkError(throwable: Throwable?): Boolean {
        // All the socket and host exceptions listed are IOException subclasses, so any
        // IOException, such as an interrupted stream read, is classed as a network error.
        return throwable is SocketException
                || throwable is SocketTimeoutException
                || throwable is ConnectException
                || throwable is UnknownHostException
                || throwable is IOException
    }
}
