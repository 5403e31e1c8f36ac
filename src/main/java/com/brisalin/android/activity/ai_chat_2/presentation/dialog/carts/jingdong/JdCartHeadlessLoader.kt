/*
 * Loads a cart page in an invisible WebView, works out whether the user is logged in, scrolls
 * until every cart item has rendered, then uploads the compressed page HTML. load() attaches a 1x1
 * transparent container to the activity's content view, configures the WebView, shows a progress
 * dialog, arms an overall timeout and starts loading. onPageFinished starts a polling probe whose
 * script answer chooses what happens next: a login result, an immediate HTML capture, or the
 * auto-scroll script, which reports back through the JavaScript bridge. Every ending passes
 * through one finish method guarded by the finished flag, which tears down the WebView and
 * delivers at most one callback.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.jingdong

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.CartSyncProgressDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CompressionToolUtil
import com.vellevan.base.utils.WebViewHoleUtil
import java.util.HashMap
import java.util.Locale

/**
 * 京东购物车无头加载器：把不可见的 WebView 挂到宿主内容视图上，走完"加载购物车 → 自动滚动到底"
 * 并上传源码。
 *
 * 宿主只需要传入 url + shopType，loader 自行处理登录判定、滚动脚本注入、源码上传。
 */
class JdCartHeadlessLoader(private val host: Activity) {

    /**
     * At most one of these methods is called per load(), because each finish method copies
     * callback and nulls it before invoking it. destroy() nulls callback first, so after destroy()
     * none of them is called. onSyncSuccess is delayed until the progress dialog's markComplete
     * block runs.
     */
    interface Callback {
        /** 上传成功。 */
        fun onSyncSuccess()

        /** 登录判定失败，需要登录。 */
        fun onLoginRequired()

        /** 其他错误。 */
        fun onError(reason: String)
    }

    /**
     * Set only while a load is active. It is cleared before any callback method is invoked, so a
     * late JavaScript or HTTP result cannot report a second outcome.
     */
    private var callback: Callback? = null
    /**
     * Timeout, probe and bridge work are all posted here, so loader state is read and written on
     * the main thread. destroy() removes every pending message in one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by the first finish method or by destroy(), and reset by load(). Each asynchronous
     * callback checks it first and drops its result once the run has ended.
     */
    private var finished = false
    /**
     * Counts probe results other than login, empty or cart. The probe runs first 300 ms after the
     * page finishes, then 500 ms after each undecided result. The 15th undecided result therefore
     * arrives about 300 + 14 × 500 = 7300 ms in, plus script time, and is treated as login
     * required.
     */
    private var probeTimes = 0
    /**
     * Set once a probe reaches a decision, so callbacks still in flight and queued probes stop. It
     * is reset when a new page finishes loading before sync has started.
     */
    private var loginLocked = false
    /**
     * Ensures that captureHtml or startAutoSync is entered only once from the probe. It also makes
     * onPageFinished skip re-probing when the page navigates during scrolling.
     */
    private var syncStarted = false

    /**
     * A non-null value means a run is in progress, and load() rejects a second call.
     * teardownWebView nulls it, so the same loader can be reused after any ending.
     */
    private var webView: WebView? = null
    private var container: FrameLayout? = null
    /**
     * Shown while a run is active. finishWithSuccess moves it to completingDialog, and the other
     * finish methods dismiss it.
     */
    private var syncDialog: CartSyncProgressDialog? = null
    /**
     * Holds the dialog while it plays its completion. destroy() can still dismiss it, and the
     * markComplete block compares identity against it to decide whether success may be reported.
     */
    private var completingDialog: CartSyncProgressDialog? = null
    /**
     * Updated from onPageStarted and onPageFinished, so login detection sees the URL after any
     * redirects rather than the URL originally requested.
     */
    private var currentUrl: String = ""
    private var currentTitle: String = ""
    private var currentShopType: String = ""
    /**
     * Written as a side effect of parseAndStripUseSystemUaParam. load() must call that before
     * configureWebView, which reads this flag to choose the user agent.
     */
    private var useSystemUserAgent = false

    /**
     * 建立 WebView 并加载 [url]。
     *
     * @param url 待加载的购物车地址
     * @param shopType 平台类型
     */
    fun load(url: String, shopType: String, callback: Callback) {
        // Each rejection reports through the callback passed in, but does not store it and does
        // not touch the state of a run already in progress.
        if (host.isFinishing || host.isDestroyed) {
            callback.onError("宿主已销毁")
            return
        }
        // This guard also blocks a new load() while a finished run's completion dialog is still
        // open, because webView is already null by then and the guard does not fire. Only an
        // active WebView counts as busy.
        if (webView != null) {
            callback.onError("已有任务在跑")
            return
        }
        if (shopType.isBlank()) {
            callback.onError("缺少平台类型")
            return
        }
        // All per-run state is reset here because one instance can serve several load() calls in
        // turn.
        this.callback = callback
        this.finished = false
        this.syncStarted = false
        this.loginLocked = false
        this.probeTimes = 0
        this.currentTitle = ""
        this.currentShopType = shopType
        this.currentUrl = parseAndStripUseSystemUaParam(url)

        // The container goes into the activity's own content view, so the WebView is attached to a
        // window and lays out and renders even though nothing of it is visible.
        val decor = host.findViewById<ViewGroup>(android.R.id.content)
        // The callback is cleared and no view has been added yet, so nothing needs tearing down on
        // this path.
        if (decor == null) {
            this.callback = null
            callback.onError("无法附着到宿主")
            return
        }

        // A 1x1 size with alpha 0 keeps the view in the hierarchy without showing it, while the
        // larger child WebView still lays out its page.
        val ctr = FrameLayout(host).apply {
            layoutParams = ViewGroup.LayoutParams(1, 1)
            alpha = 0f
        }
        decor.addView(ctr)
        container = ctr

        val wv = WebView(host).apply {
            // 给 WebView 一个固定大尺寸，使页面在不可见容器里也按正常版面排版。
            layoutParams = FrameLayout.LayoutParams(
                1080,
                1920,
                Gravity.TOP or Gravity.START
            )
        }
        ctr.addView(wv)
        webView = wv

        // The clients and the bridge must be installed before loadUrl, so that the first page
        // events and the script's bridge call reach this loader.
        configureWebView(wv)

        // 显示同步进度弹窗。
        val dialog = CartSyncProgressDialog(host)
        // If show() throws, the dialog is still stored, so later dismiss and markComplete calls
        // act on an instance that was never shown.
        try {
            dialog.show()
        } catch (e: Throwable) {
            // 弹窗失败不影响主流程
        }
        syncDialog = dialog

        // The timeout is counted from load() and covers the whole run, including the upload. Each
        // finish method removes it, and destroy() clears it with every other message.
        mainHandler.postDelayed(timeoutRunnable, OVERALL_TIMEOUT_MS)

        wv.loadUrl(currentUrl)
    }

    /** 强制销毁。 */
    fun destroy() {
        // Returns early only when everything is already released. Otherwise destroy() is safe to
        // repeat and also stops a run in progress.
        if (finished && webView == null && completingDialog == null) return
        finished = true
        callback = null
        mainHandler.removeCallbacksAndMessages(null)
        // Nulling completingDialog before dismissing it makes the identity check in
        // finishWithSuccess's markComplete block fail. As a result, destroying during the
        // completion animation never delivers onSyncSuccess.
        val pending = completingDialog
        completingDialog = null
        runCatching { pending?.dismiss() }
        dismissSyncDialog()
        teardownWebView()
    }

    /**
     * Dismiss errors are swallowed and the field is nulled regardless, so every finish path can
     * call this unconditionally.
     */
    private fun dismissSyncDialog() {
        try {
            syncDialog?.dismiss()
        } catch (_: Throwable) {
            // 静默失败
        }
        syncDialog = null
    }

    /**
     * Example: "…/cart?a=1&useSystemUserAgent=1&b=2" sets the flag and returns "…/cart?a=1&b=2",
     * while "useSystemUserAgent=0" or a missing parameter keeps the URL unchanged and the desktop
     * user agent. The values "1" and "true" in any case enable the flag.
     */
    private fun parseAndStripUseSystemUaParam(url: String): String {
        return try {
            val uri = Uri.parse(url)
            useSystemUserAgent =
                uri.getQueryParameter("useSystemUserAgent")?.let { "1" == it || it.equals("true", ignoreCase = true) } == true
            if (!useSystemUserAgent) {
                url
            } else {
                // The query is rebuilt rather than edited, and getQueryParameters copies every
                // value of a repeated key, so only the flag parameter is removed.
                val builder = uri.buildUpon().clearQuery()
                for (key in uri.queryParameterNames) {
                    if ("useSystemUserAgent" == key) continue
                    for (value in uri.getQueryParameters(key)) {
                        builder.appendQueryParameter(key, value)
                    }
                }
                builder.build().toString()
            }
        } catch (e: Exception) {
            useSystemUserAgent = false
            url
        }
    }

    /**
     * Runs before loadUrl and sets everything the run depends on: user agent, cookies, the bridge,
     * and the page-event handlers that drive probing.
     */
    private fun configureWebView(wv: WebView) {
        val settings = wv.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // 使用宽视口且关闭 overview 缩放，页面保持原始响应式宽度。
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.defaultTextEncodingName = "utf-8"
        // The desktop user agent is the default. The system user agent is used only when the URL
        // asked for it, and the fixed mobile string replaces it if the lookup throws or returns
        // blank.
        val ua = if (useSystemUserAgent) {
            val def = runCatching { WebSettings.getDefaultUserAgent(host) }.getOrNull()
            if (def.isNullOrBlank()) FALLBACK_SYSTEM_UA else def
        } else {
            DESKTOP_USER_AGENT
        }
        settings.userAgentString = ua
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // CookieManager is process-wide, so any session cookies already stored there are sent with
        // the cart request. Without them, the page would be expected to show its login state.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(wv, true)
        }

        // The name must match the global that the auto-scroll script calls in notifyDone.
        // Otherwise onAllLoaded is never reached and the run ends by timeout.
        wv.addJavascriptInterface(Bridge(), BRIDGE_NAME)

        wv.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title is kept because isJdLoginPage also checks for login words in the
                // title, not only in the URL.
                if (!title.isNullOrEmpty()) currentTitle = title
            }
        }

        wv.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!url.isNullOrEmpty()) currentUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page events after the run has ended are ignored. teardownWebView also replaces
                // this client, but a page event may already be queued.
                if (finished) return
                if (!url.isNullOrEmpty()) currentUrl = url
                // The login check runs on every finished page, including after sync has started,
                // so a redirect to login at any point ends the run.
                if (isJdLoginPage(currentUrl, currentTitle)) {
                    finishWithLoginRequired()
                    return
                }
                // 注入 viewport 脚本，把 initial-scale 限制在 0.65。
                view?.evaluateJavascript(DESKTOP_ZOOM_SCRIPT, null)
                // After sync has begun, later page loads only get the zoom script. Restarting the
                // probe would start a second sync path.
                if (syncStarted) return
                // 首屏页面加载完毕后再给一次渲染窗口，再进入识别轮询
                probeTimes = 0
                loginLocked = false
                mainHandler.removeCallbacks(probeRunnable)
                mainHandler.postDelayed(probeRunnable, PROBE_INITIAL_DELAY_MS)
            }
        }

        WebViewHoleUtil.removeWebViewNativeHole(wv)
    }

    // ==================== 登录态识别 ====================

    private fun probeLoginState() {
        // The probe runs the detection script and acts on its answer, either by ending the run, by
        // starting a capture or scroll, or by scheduling itself again.
        if (finished || loginLocked) return
        val wv = webView ?: return
        wv.evaluateJavascript(JD_LOGIN_DETECT_SCRIPT) { result ->
            if (finished || loginLocked) return@evaluateJavascript
            // evaluateJavascript returns the script value JSON-encoded, so a result of "\"cart\""
            // becomes cart once the quotes are stripped. A null result becomes an empty string and
            // counts as undecided.
            val state = (result ?: "").replace("\"", "").trim()
            // The URL and title are checked again because the page can change them without firing
            // onPageFinished.
            if (isJdLoginPage(currentUrl, currentTitle) || state == "login") {
                loginLocked = true
                mainHandler.removeCallbacks(probeRunnable)
                finishWithLoginRequired()
                return@evaluateJavascript
            }
            // An empty cart has no items to scroll into view, so the HTML is captured straight
            // away.
            if (state == "empty") {
                // 京东空购物车页不需要再注入懒加载脚本，直接抓源码上传。
                loginLocked = true
                mainHandler.removeCallbacks(probeRunnable)
                if (!syncStarted) {
                    syncStarted = true
                    captureHtml()
                }
                return@evaluateJavascript
            }
            if (state == "cart") {
                loginLocked = true
                mainHandler.removeCallbacks(probeRunnable)
                if (!syncStarted) {
                    syncStarted = true
                    startAutoSync()
                }
                return@evaluateJavascript
            }
            // Undecided results, including the script's err answer, use up one attempt. Running
            // out of attempts is reported as login required rather than as an error.
            probeTimes++
            if (probeTimes >= MAX_PROBE_TIMES) {
                loginLocked = true
                finishWithLoginRequired()
            } else {
                mainHandler.postDelayed(probeRunnable, PROBE_INTERVAL_MS)
            }
        }
    }

    // ==================== 自动同步：滚动 → 扫描 → 捕获 ====================

    private fun startAutoSync() {
        // Runs three scripts in a chain, each started from the previous one's result callback.
        // Every step checks finished and webView again, because teardown can happen between steps.
        val wv = webView ?: return
        // 复位脚本内部的"已启动"自保护标记，使自动滚动脚本可以重新跑一次完整流程。
        wv.evaluateJavascript(RESET_AUTO_LOAD_FLAG_SCRIPT) {
            if (finished) return@evaluateJavascript
            val innerWv = webView ?: return@evaluateJavascript
            // 先探测一次推荐列表：已可见则直接抓源码，否则注入自动滚动脚本继续加载。
            innerWv.evaluateJavascript(DETECT_CART_END_SCRIPT) { endResult ->
                if (finished) return@evaluateJavascript
                // The detection script returns the strings 'true' or 'false', which arrive quoted.
                // isJsBooleanTrue strips the quotes before comparing.
                if (isJsBooleanTrue(endResult)) {
                    captureHtml()
                } else {
                    val innerWvInner = webView ?: return@evaluateJavascript
                    // The script reports completion only through Bridge.onAllLoaded. It scrolls by
                    // an adaptive step and, from the third tick on, also jumps to the bottom. For
                    // a 1000 px viewport the steps are 600, 900 and then 1350 px. It stops once
                    // #jdRecommend is visible, first scrolling its title to 120 px below the top
                    // and then notifying after 200 ms. It also stops when the product_ id
                    // signature is non-empty and unchanged across consecutive checks while the
                    // scroll position moves by 50 px or less.
                    innerWvInner.evaluateJavascript(JD_AUTO_LOAD_ALL_CART_ITEMS_SCRIPT, null)
                }
            }
        }
    }

    /**
     * Reached from the empty-cart probe result, from the end detection in startAutoSync, or from
     * the bridge. Only the first result that arrives before finished is set can end the run.
     */
    private fun captureHtml() {
        val wv = webView ?: run {
            finishWithError("WebView 已销毁")
            return
        }
        wv.evaluateJavascript(EXTRACT_HTML_SCRIPT) { result ->
            if (finished) return@evaluateJavascript
            // An empty result, including a script return of null, ends the run as an error instead
            // of uploading an empty page.
            val html = decodeHtmlFromJs(result)
            if (html.isEmpty()) {
                finishWithError("源码为空")
                return@evaluateJavascript
            }
            uploadCartHtml(html)
        }
    }

    // ==================== 上传 ====================

    private fun uploadCartHtml(html: String) {
        // A null or empty result from the compression helper ends the run before any request is
        // made.
        val gzipBase64 = CompressionToolUtil.compressString(html)
        if (gzipBase64.isNullOrEmpty()) {
            finishWithError("源码压缩失败")
            return
        }
        // The server receives only the platform type and the compressed HTML. Parsing the cart
        // happens on the server side at Urls.URL_CART_HTML_PARSE.
        val params = HashMap<String, String>()
        params["shopType"] = currentShopType
        params["gzipHtmlBase64"] = gzipBase64
        HttpHelp.getInstance().requestPost(
            host,
            Urls.URL_CART_HTML_PARSE,
            params,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    // Responses that arrive after a timeout or destroy() are dropped, so a late
                    // success cannot override an ending that has already been reported.
                    if (finished) return
                    finishWithSuccess()
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    if (finished) return
                    // The server's own message in the body is preferred, then the HTTP response
                    // message, then a generic fallback.
                    val msg = response?.body()?.message ?: response?.message() ?: "上传失败"
                    finishWithError(msg)
                }
            }
        )
    }

    // ==================== 结束 / 清理 ====================

    private val timeoutRunnable = Runnable { finishWithError("加载超时") }

    /**
     * The same instance is used for posting and for removeCallbacks. A fresh lambda would not
     * match, and its pending probes would survive.
     */
    private val probeRunnable = Runnable { probeLoginState() }

    /**
     * The WebView is released immediately, but the success callback waits for the dialog's
     * completion block. If no dialog was stored, success is reported at once.
     */
    private fun finishWithSuccess() {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(probeRunnable)
        val cb = callback
        callback = null
        teardownWebView()
        val dialog = syncDialog
        syncDialog = null
        // 由进度弹窗收尾后再回调成功。
        if (dialog != null) {
            completingDialog = dialog
            dialog.markComplete {
                // destroy() nulls completingDialog, which makes this comparison fail. The success
                // callback is therefore suppressed if the loader is destroyed during the
                // completion animation.
                if (completingDialog === dialog) {
                    completingDialog = null
                    cb?.onSyncSuccess()
                }
            }
        } else {
            cb?.onSyncSuccess()
        }
    }

    /**
     * The captured callback is invoked last, after teardown, so the host can call load() again
     * from inside onLoginRequired.
     */
    private fun finishWithLoginRequired() {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(probeRunnable)
        dismissSyncDialog()
        val cb = callback
        callback = null
        teardownWebView()
        cb?.onLoginRequired()
    }

    /**
     * This follows the same order as finishWithLoginRequired, and the reason text is passed
     * through to the host unchanged.
     */
    private fun finishWithError(reason: String) {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(probeRunnable)
        dismissSyncDialog()
        val cb = callback
        callback = null
        teardownWebView()
        cb?.onError(reason)
    }

    /**
     * Teardown first stops loading, removes the bridge and detaches the clients, so no more page
     * events or bridge calls reach this loader. It then destroys the WebView and removes the
     * container from the content view.
     */
    private fun teardownWebView() {
        webView?.let { wv ->
            try {
                wv.stopLoading()
                wv.removeJavascriptInterface(BRIDGE_NAME)
                wv.webChromeClient = null
                wv.webViewClient = WebViewClient()
                wv.removeAllViews()
                wv.destroy()
            } catch (_: Throwable) {
                // 清理失败不阻塞
            }
        }
        webView = null
        container?.let { ctr ->
            val parent = ctr.parent
            if (parent is ViewGroup) parent.removeView(ctr)
        }
        container = null
    }

    // ==================== 工具 ====================

    private inner class Bridge {
        /**
         * JavascriptInterface methods are called on a WebView background thread, so the work is
         * posted to the main handler before it reads finished or touches the WebView.
         */
        @JavascriptInterface
        fun onAllLoaded() {
            mainHandler.post {
                if (finished) return@post
                captureHtml()
            }
        }
    }

    /** 按地址中的登录域名/路径或标题中的登录字样判定是否为京东登录页。 */
    private fun isJdLoginPage(url: String, title: String): Boolean {
        // Example: any URL on plogin.m.jd.com, or one whose path contains nologin, counts as a
        // login page. The match is a substring test on the lowercased URL.
        if (url.isNotEmpty()) {
            val lowerUrl = url.lowercase(Locale.ROOT)
            if (lowerUrl.contains("passport.jd.com")
                || lowerUrl.contains("plogin.m.jd.com")
                || lowerUrl.contains("login.jd.com")
                || lowerUrl.contains("/common/login")
                || lowerUrl.contains("nologin")
            ) {
                return true
            }
        }
        // A title such as one containing 登录, or login in any letter case, also counts. This means
        // any page whose title merely mentions logging in ends the run as login required.
        if (title.isNotEmpty()) {
            val lowerTitle = title.lowercase(Locale.ROOT)
            if (title.contains("登录") || lowerTitle.contains("login")) {
                return true
            }
        }
        return false
    }

    /** evaluateJavascript 返回的是 JSON 字符串，解码失败时原样返回。 */
    private fun decodeHtmlFromJs(value: String?): String {
        // The literal "null" is what evaluateJavascript returns for a null script value. Gson
        // turns the quoted, escaped JSON string back into the raw HTML, and on a parse failure the
        // raw value is returned as it came.
        if (value.isNullOrEmpty() || value == "null") return ""
        return runCatching { Gson().fromJson(value, String::class.java) ?: "" }.getOrDefault(value)
    }

    /**
     * Both "\"true\"" and a bare true are accepted, because quotes are stripped before the
     * case-insensitive comparison.
     */
    private fun isJsBooleanTrue(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        return value.replace("\"", "").trim().equals("true", ignoreCase = true)
    }

    /**
     * 京东登录识别脚本，基于可见文本 + 可点击登录按钮判定：
     * - 页面文本命中登录提示语：返回 `login`
     * - 存在文本完全为登录字样的按钮/链接：返回 `login`
     * - 存在空购物车容器：返回 `empty`
     * - 页面文本命中购物车区域文案：返回 `cart`
     * - 其余返回 `pending`，异常返回 `err`
     */
    private val JD_LOGIN_DETECT_SCRIPT: String =
        "(function(){try{" +
                // 1. 可见文本关键词（命中即认为用户未登录）
                "var loginPhraseKws=['请先登录','请登录','登录后查看','您尚未登录','亲,请先登录','亲，请先登录','扫码登录','登录后可同步购物车中的商品'];" +
                "var txt=document.body?(document.body.innerText||''):'';" +
                "for(var i=0;i<loginPhraseKws.length;i++){if(txt.indexOf(loginPhraseKws[i])>=0){return 'login';}}" +
                // 2. 文本为登录字样的可点击节点
                "var btnKws=['登录','立即登录','去登录','点击登录'];" +
                "var loginNodes=document.querySelectorAll('a,button,[role=\"button\"],[class*=\"login\"],[id*=\"login\"]');" +
                "for(var j=0;j<loginNodes.length;j++){var t=((loginNodes[j].innerText||loginNodes[j].textContent||'')+'').trim();" +
                "for(var k=0;k<btnKws.length;k++){if(t===btnKws[k]){return 'login';}}}" +
                // 3. 空购物车页：京东用 #emptyScrollView / EmptyCart_container 容器标识
                "if(document.getElementById('emptyScrollView')||document.querySelector('[class*=\"EmptyCart_container\"]')){return 'empty';}" +
                // 4. 已登录且购物车有商品：`全选/结算/合计` 之类的区域文案
                "var cartKws=['去结算','结算','合计','全选','清空购物车','去逛逛'];" +
                "for(var m=0;m<cartKws.length;m++){if(txt.indexOf(cartKws[m])>=0){return 'cart';}}" +
                "return 'pending';" +
                "}catch(e){return 'err';}})();"

    companion object {
        /**
         * This must match the global name the auto-scroll script checks in notifyDone. If the two
         * differ, completion is never reported.
         */
        private const val BRIDGE_NAME = "NJIAJdCartHeadlessBridge"

        /**
         * The limit covers loading, probing, scrolling and the upload together, not each stage
         * separately.
         */
        private const val OVERALL_TIMEOUT_MS = 45_000L
        private const val PROBE_INITIAL_DELAY_MS = 300L
        private const val PROBE_INTERVAL_MS = 500L
        private const val MAX_PROBE_TIMES = 15

        /**
         * Sent by default, which requests the page as for a desktop browser. The zoom script then
         * rescales the page inside the 1080 px WebView.
         */
        private const val DESKTOP_USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Safari/537.36"
        /**
         * Used only when the system user agent was requested but could not be read.
         */
        private const val FALLBACK_SYSTEM_UA =
            "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/134.0.0.0 Mobile Safari/537.36"

        /**
         * 清除页面 zoom，并把 viewport 设为 width=device-width、initial-scale=0.65。
         */
        private const val DESKTOP_ZOOM_SCRIPT: String =
            "(function(){" +
                    "try{" +
                    "document.body.style.zoom='';" +
                    "document.documentElement.style.zoom='';" +
                    "var meta=document.querySelector('meta[name=\"viewport\"]');" +
                    "if(!meta){meta=document.createElement('meta');meta.setAttribute('name','viewport');document.head.appendChild(meta);}" +
                    "meta.setAttribute('content','width=device-width,initial-scale=0.65,minimum-scale=0.3,maximum-scale=5.0,user-scalable=yes');" +
                    "}catch(e){}" +
                    "})();"

        /**
         * The same visibility test as isNodeRenderable in the scroll script: the element must
         * exist, must not be hidden by display, visibility or opacity, and must have a non-zero
         * size. Any exception counts as not reached.
         */
        private const val DETECT_CART_END_SCRIPT: String =
            "(function(){" +
                    "try{" +
                    "var recommend=document.querySelector('#jdRecommend');" +
                    "if(!recommend){return 'false';}" +
                    "var style=window.getComputedStyle?window.getComputedStyle(recommend):null;" +
                    "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return 'false';}" +
                    "var rect=recommend.getBoundingClientRect();" +
                    "if(!(rect.width>0||rect.height>0)){return 'false';}" +
                    "return 'true';" +
                    "}catch(e){return 'false';}" +
                    "})();"

        /**
         * Returns the serialized HTML of the whole document as it is after scrolling, or an empty
         * string when there is no root element, which captureHtml treats as an error.
         */
        private const val EXTRACT_HTML_SCRIPT: String =
            "(function(){return document.documentElement?document.documentElement.outerHTML:'';})();"

        // 自动滚动加载全部购物车商品：按当前可视高度动态调整前两段步长，再逐步恢复到 stepPx；
        // 推荐区出现或商品签名稳定后回调 Bridge.onAllLoaded。
        // 脚本头部通过 __njiaJdCartHeadlessAutoLoadStarted 标记保证同一页面只跑一次滚动循环。
        private val JD_AUTO_LOAD_ALL_CART_ITEMS_SCRIPT: String =
            "(function(){" +
                    "try{" +
                    "if(window.__njiaJdCartHeadlessAutoLoadStarted){return;}" +
                    "window.__njiaJdCartHeadlessAutoLoadStarted=true;" +
                    "var stepPx=1800;var intervalMs=400;var scrollBackDone=false;" +
                    "var stableRounds=0;var lastCartSignature='';var tickCount=0;" +
                    "function getScrollRoot(){" +
                    "try{" +
                    "var docRoot=document.scrollingElement||document.documentElement||document.body;" +
                    "var nodes=document.querySelectorAll('div,main,section,taro-scroll-view-core,[class*=\"scroll\"],[class*=\"list\"],[class*=\"cart\"]');" +
                    "var best=docRoot;var bestScore=Math.max((docRoot&&docRoot.scrollHeight?docRoot.scrollHeight:0)-(docRoot&&docRoot.clientHeight?docRoot.clientHeight:0),0);" +
                    "for(var i=0;i<nodes.length;i++){" +
                    "var el=nodes[i];" +
                    "if(!el){continue;}" +
                    "var style=window.getComputedStyle?window.getComputedStyle(el):null;" +
                    "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){continue;}" +
                    "var overflowY=style?(style.overflowY||style.overflow||''):'';" +
                    "var scrollable=(overflowY==='auto'||overflowY==='scroll'||overflowY==='overlay');" +
                    "var delta=(el.scrollHeight||0)-(el.clientHeight||0);" +
                    "if(delta<=200){continue;}" +
                    "if(!scrollable&&delta<=bestScore){continue;}" +
                    "best=el;bestScore=delta;" +
                    "}" +
                    "return best||docRoot;" +
                    "}catch(e){return document.scrollingElement||document.documentElement||document.body;}" +
                    "}" +
                    "function getScrollHeight(){" +
                    "var root=getScrollRoot();" +
                    "if(root===document.body||root===document.documentElement||root===document.scrollingElement){" +
                    "var d=document.documentElement,b=document.body;" +
                    "return Math.max(d?d.scrollHeight:0,b?b.scrollHeight:0);" +
                    "}" +
                    "return root&&root.scrollHeight?root.scrollHeight:0;" +
                    "}" +
                    "function getScrollTop(){" +
                    "var root=getScrollRoot();" +
                    "if(root===document.body||root===document.documentElement||root===document.scrollingElement){" +
                    "return window.pageYOffset||document.documentElement.scrollTop||document.body.scrollTop||0;" +
                    "}" +
                    "return root&&typeof root.scrollTop==='number'?root.scrollTop:0;" +
                    "}" +
                    "function getViewportHeight(){" +
                    "var root=getScrollRoot();" +
                    "if(root===document.body||root===document.documentElement||root===document.scrollingElement){" +
                    "return window.innerHeight||document.documentElement.clientHeight||document.body.clientHeight||0;" +
                    "}" +
                    "return root&&root.clientHeight?root.clientHeight:0;" +
                    "}" +
                    "function getAdaptiveStepPx(){" +
                    "var viewportHeight=getViewportHeight();" +
                    "if(viewportHeight<=0){return stepPx;}" +
                    "if(tickCount===0){return Math.max(420,Math.min(Math.floor(viewportHeight*0.6),900));}" +
                    "if(tickCount===1){return Math.max(560,Math.min(Math.floor(viewportHeight*0.9),1200));}" +
                    "return Math.max(900,Math.min(Math.floor(viewportHeight*1.35),stepPx));" +
                    "}" +
                    "function isNodeRenderable(node){" +
                    "if(!node){return false;}" +
                    "var style=window.getComputedStyle?window.getComputedStyle(node):null;" +
                    "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return false;}" +
                    "var rect=node.getBoundingClientRect();" +
                    "return !!(rect.width>0||rect.height>0);" +
                    "}" +
                    "function findRecommendNode(){" +
                    "try{" +
                    "var recommend=document.querySelector('#jdRecommend');" +
                    "return isNodeRenderable(recommend)?recommend:null;" +
                    "}catch(e){return null;}" +
                    "}" +
                    "function findRecommendAnchorNode(){" +
                    "var recommend=findRecommendNode();" +
                    "if(!recommend){return null;}" +
                    "try{" +
                    "var titleNode=recommend.querySelector('.title .text,.title,[class*=\"title\"] [class*=\"text\"]');" +
                    "if(isNodeRenderable(titleNode)){return titleNode;}" +
                    "}catch(e){}" +
                    "return recommend;" +
                    "}" +
                    "function buildCartProductSignature(){" +
                    "try{" +
                    "var root=document.querySelector('#scrollview')||document.body||document.documentElement;" +
                    "var recommend=findRecommendNode();" +
                    "var nodes=root?root.querySelectorAll('[id^=\"product_\"]'):[];" +
                    "var keys=[];var keyMap={};" +
                    "for(var i=0;i<nodes.length;i++){" +
                    "var node=nodes[i];" +
                    "if(!node||!node.id){continue;}" +
                    "if(recommend){" +
                    "if(node===recommend||recommend.contains(node)){continue;}" +
                    "var relation=node.compareDocumentPosition(recommend);" +
                    "if(!(relation&Node.DOCUMENT_POSITION_FOLLOWING)){continue;}" +
                    "}" +
                    "var key=node.id.replace(/^product_/,'');" +
                    "if(!key||keyMap[key]){continue;}" +
                    "keyMap[key]=true;" +
                    "keys.push(key);" +
                    "}" +
                    "keys.sort();" +
                    "return keys.join('|');" +
                    "}catch(e){return '';}" +
                    "}" +
                    "function doScrollTo(targetTop){" +
                    "var root=getScrollRoot();" +
                    "if(root===document.body||root===document.documentElement||root===document.scrollingElement){" +
                    "window.scrollTo(0,targetTop);" +
                    "}else if(root){" +
                    "root.scrollTop=targetTop;" +
                    "}" +
                    "}" +
                    "function doScrollBy(offset){" +
                    "var root=getScrollRoot();" +
                    "if(root===document.body||root===document.documentElement||root===document.scrollingElement){" +
                    "window.scrollBy(0,offset);" +
                    "}else if(root){" +
                    "root.scrollTop=(root.scrollTop||0)+offset;" +
                    "}" +
                    "}" +
                    "function scrollBackToStopNode(node){" +
                    "if(!node){return false;}" +
                    "try{" +
                    "var rect=node.getBoundingClientRect();" +
                    "var currentTop=getScrollTop();" +
                    "var targetTop=currentTop+rect.top-120;" +
                    "if(targetTop<0){targetTop=0;}" +
                    "doScrollTo(targetTop);" +
                    "return true;" +
                    "}catch(e){return false;}" +
                    "}" +
                    "function notifyDone(){" +
                    "try{" +
                    "if(window.NJIAJdCartHeadlessBridge&&typeof NJIAJdCartHeadlessBridge.onAllLoaded==='function'){NJIAJdCartHeadlessBridge.onAllLoaded();}" +
                    "}catch(e){}" +
                    "}" +
                    "function tick(){" +
                    "var stopNodeBeforeScroll=findRecommendAnchorNode();" +
                    "if(stopNodeBeforeScroll){" +
                    "if(!scrollBackDone){" +
                    "scrollBackDone=scrollBackToStopNode(stopNodeBeforeScroll);" +
                    "setTimeout(function(){notifyDone();},200);" +
                    "}else{notifyDone();}" +
                    "return;" +
                    "}" +
                    "var beforeTop=getScrollTop();" +
                    "var beforeSignature=buildCartProductSignature();" +
                    "var currentStepPx=getAdaptiveStepPx();" +
                    "try{" +
                    "doScrollBy(currentStepPx);" +
                    "if(tickCount>=2){doScrollTo(getScrollHeight());}" +
                    "}catch(e){}" +
                    "tickCount++;" +
                    "setTimeout(function(){" +
                    "var stopNodeAfterScroll=findRecommendAnchorNode();" +
                    "if(stopNodeAfterScroll){" +
                    "if(!scrollBackDone){" +
                    "scrollBackDone=scrollBackToStopNode(stopNodeAfterScroll);" +
                    "setTimeout(function(){notifyDone();},200);" +
                    "}else{notifyDone();}" +
                    "return;" +
                    "}" +
                    "var afterSignature=buildCartProductSignature();" +
                    "if(afterSignature&&afterSignature===beforeSignature&&afterSignature===lastCartSignature){stableRounds++;}else{stableRounds=0;}" +
                    "lastCartSignature=afterSignature;" +
                    "var afterTop=getScrollTop();" +
                    "if(afterTop<=beforeTop+50&&stableRounds>=1){notifyDone();return;}" +
                    "setTimeout(tick,30);" +
                    "},intervalMs);" +
                    "}" +
                    "setTimeout(tick,400);" +
                    "}catch(e){}" +
                    "})();"

        // 每次 startAutoSync 前复位自保护标记，使自动滚动脚本可以重新跑一次完整流程。
        private val RESET_AUTO_LOAD_FLAG_SCRIPT: String =
            "(function(){try{window.__njiaJdCartHeadlessAutoLoadStarted=false;}catch(e){}})();"
    }
}
