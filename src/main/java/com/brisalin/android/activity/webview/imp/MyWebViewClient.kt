/*
 * Routes a WebView's requests through WebViewSkipThirdPartySoftwareManager. Resource loads that
 * the manager flags are answered with an empty text/plain response, and navigations it reports as
 * handled are kept out of the page. Both shouldOverrideUrlLoading overloads apply the same check,
 * and any SSL error cancels the load.
 */
package com.brisalin.android.activity.webview.imp

import android.app.Activity
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.effective.android.anchors.log.Logger
import com.just.agentweb.WebViewClient
import java.io.ByteArrayInputStream

open class MyWebViewClient(private val activity: Activity) : WebViewClient() {

    /**
     * An exception thrown by the check falls through to default handling rather than propagating
     * on WebView's loading thread.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        try {
            var httpsUrl = request?.url?.toString()
            Logger.d("SKIP_WEB_URL_Intercept", "shouldInterceptRequest：${httpsUrl ?: "空 空"}")
            //这里判断，如果需要拦截，直接返回一个空的WebResourceResponse对象，如果不需要，则调用super方法。
            if (WebViewSkipThirdPartySoftwareManager.getInstance().interceptHttpsUrl(activity, httpsUrl)) {
                // An empty body stops the resource from loading while still giving WebView a valid
                // response.
                return WebResourceResponse("text/plain", "UTF-8", ByteArrayInputStream("".toByteArray()))
            }
            return super.shouldInterceptRequest(view, request)
        } catch (e: Exception) {

        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        //目的：跳转第三方应用  比如浏览器  淘宝  支付宝等，如果返回true则表示拦截，防止跳转
        if (WebViewSkipThirdPartySoftwareManager.getInstance().toSkipThirdPartySoftware(activity, view, request.url.toString())) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        //目的：跳转第三方应用  比如浏览器  淘宝  支付宝等，如果返回true则表示拦截，防止跳转
        if (view != null && url != null && WebViewSkipThirdPartySoftwareManager.getInstance().toSkipThirdPartySoftware(activity, view, url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * super is not called, so the only handling of the error is the cancel below.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // 证书校验失败时不继续加载
        handler?.cancel()
    }
}
