/*
 * Holds one HTTP request's URL, method, headers and body, plus the response code and data, and
 * formats them as multi-line log text.
 */
package com.brisalin.android.model

/**
 * Http Requrst 日志打印的Model
 */
class HttpRequestLogModel(
    var requestUrl: String? = "",
    var requestMethod: String? = "",
    var requestHeader: Any? = "",
    var requestBody: Any? = "",
    var responseCode: Int? = 0,
    var responseData: Any?= ""
) {
    override fun toString(): String {
        // Each value goes on its own line after a Chinese label, and null fields print as the text
        // null.
        return StringBuffer().append("请求url：" + requestUrl + "\n")
            .append("请求方式：" + requestMethod + "\n")
            .append("请求头：" + "\n")
            .append(requestHeader.toString() + "\n")
            .append("请求参数body：" + "\n")
            .append(requestBody.toString() + "\n")
            .append("收到响应code值：" + responseCode + "\n")
            .append("请求到的数据：" + "\n")
            .append(responseData.toString() + "\n")
            .toString()
    }
}
