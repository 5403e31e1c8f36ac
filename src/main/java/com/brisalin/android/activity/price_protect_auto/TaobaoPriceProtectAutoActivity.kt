/*
 * Drives a WebView through a two-phase price-protection flow on a Tmall page and copies the
 * outcome to the clipboard. init configures the WebView, installs the JS bridge, and sets a chrome
 * client that hands new windows to tracked popup WebViews. It also sets a page client that injects
 * the phase-one script when a price-center page finishes loading and the phase-two script when a
 * price-record page finishes. Per-page flags are cleared in onPageStarted and set in
 * onPageFinished, so each navigation runs its script once. Login is tracked through cookies, and
 * an intercepted bridge request or the first logged-in load each trigger a single reload. Both
 * scripts report through AndroidBridge.onResult into copyResult.
 */
package com.brisalin.android.activity.price_protect_auto

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.databinding.ActivityTaobaoPriceProtectAutoBinding
import com.brisalin.android.utils.CommonUtil
import java.io.ByteArrayInputStream

/**
 * 淘宝价保自动化
 *
 *   1) 进入 https://pages.tmall.com/wow/z/marketing-tools/mkt/price-center?disableNav=YES
 *      → 自动点击"一键价保"按钮（若按钮处于冷却态，则跳过点击）
 *   2) 自动处理确认弹窗（点非"放弃"的按钮）
 *   3) 通过 location.href 跳到价保记录页（price-record），
 *      抓取记录页整页 HTML → 复制到剪贴板
 */
class TaobaoPriceProtectAutoActivity : BaseActivity() {

    /**
     * Phase one either ends by calling onResult with a JSON object or by setting location.href to
     * the record page, whose load then starts phase two through onPageFinished.
     */
    companion object {
        private const val TAG = "TbPriceProtect"
        /**
         * Loaded at start and on every login-triggered reload; its URL contains "price-center",
         * which routes it to the phase-one branch.
         */
        private const val TARGET_URL =
            "https://pages.tmall.com/wow/z/marketing-tools/mkt/price-center?disableNav=YES"
        /** 第一阶段 JS：等页面 → 点一键价保(处理弹窗) → 取 location.href 跳转 */
        private const val PHASE1_JS = """
(function(){
  function stage(t){ try{ AndroidBridge.onStage(t); }catch(e){} }
  function sleep(ms){ return new Promise(function(r){ setTimeout(r, ms); }); }
  async function waitFor(fn, timeout, interval){
    var start = Date.now();
    while(Date.now() - start < timeout){
      try{ var v = fn(); if(v) return v; }catch(e){}
      await sleep(interval || 300);
    }
    return null;
  }
  // 淘宝按钮为 Rax 自定义事件，原生 click 不一定触发，派发完整触摸+鼠标序列
  function fireTouch(el){
    if(!el) return;
    var r = el.getBoundingClientRect();
    var x = r.left + r.width / 2, y = r.top + r.height / 2;
    function tev(type, withTouch){
      try{
        var t = new Touch({ identifier: 1, target: el, clientX: x, clientY: y, pageX: x, pageY: y });
        var e = new TouchEvent(type, { bubbles: true, cancelable: true, composed: true,
          touches: withTouch ? [t] : [], targetTouches: withTouch ? [t] : [], changedTouches: [t] });
        el.dispatchEvent(e);
      }catch(err){}
    }
    tev('touchstart', true);
    tev('touchend', false);
    try{
      el.dispatchEvent(new MouseEvent('mousedown', { bubbles: true, cancelable: true, clientX: x, clientY: y }));
      el.dispatchEvent(new MouseEvent('mouseup', { bubbles: true, cancelable: true, clientX: x, clientY: y }));
      el.dispatchEvent(new MouseEvent('click', { bubbles: true, cancelable: true, clientX: x, clientY: y }));
    }catch(err){}
  }
  function findBtn(){
    var b = document.querySelector('.foot_btn');
    if(b) return b;
    var spans = document.querySelectorAll('span');
    for(var i=0;i<spans.length;i++){
      if((spans[i].textContent || '').indexOf('一键价保') > -1){
        return (spans[i].closest && spans[i].closest('.foot_btn')) || spans[i].parentElement;
      }
    }
    return null;
  }
  function isClicked(){
    if(document.querySelector('.foot_btn_disable')) return true;
    var b = document.body ? (document.body.textContent || '') : '';
    if(/后再次尝试/.test(b)) return true;
    return false;
  }
  function recordHref(){
    var a = document.querySelector('[data-spm="record"] a');
    if(a && a.href) return a.href;
    var as = document.querySelectorAll('a');
    for(var i=0;i<as.length;i++){
      if((as[i].href || '').indexOf('price-record') > -1) return as[i].href;
    }
    return null;
  }
  // 订单列表容器：zebra recyclerview（框架稳定 id），订单项与空态占位都渲染在它内部
  function orderList(){
    return document.querySelector('#recyclerview') || document.querySelector('.mui-zebra-page');
  }
  // 是否已有订单数据：列表里出现价格(¥xx) 即视为有订单（订单项必含价格，比文案稳定）
  function hasOrderData(){
    var rv = orderList();
    return !!rv && /[¥￥]\s*[0-9]/.test(rv.textContent || '');
  }
  /**
   * 判定"近90天无可价保订单"。
   * 主判据(组件无数据)：订单列表组件已渲染(出现占位图)但其中没有任何价格订单项。
   * 兜底(文字)：空态文案"没有订单/暂无最近90天"。
   */
  function isEmptyNoOrders(){
    var rv = orderList();
    if(rv && !hasOrderData() && rv.querySelector('img')) return true; // 列表已渲染占位图却无价格 → 无订单
    var b = document.body ? (document.body.textContent || '') : '';
    return /没有订单|暂无最近90天/.test(b);
  }

  (async function(){
    stage('检测页面状态…');
    // 等列表就绪：有订单(价格出现) 或 无订单(空态)。无订单时立即回传，跳过点击/冷却/进记录页的耗时逻辑
    var state = await waitFor(function(){
      if(hasOrderData()) return 'has';
      if(isEmptyNoOrders()) return 'empty';
      return null;
    }, 15000, 400);
    if(state === 'empty'){
      stage('无可价保订单，直接回传');
      AndroidBridge.onResult(JSON.stringify({ status:0, stage:'no_orders', clicked:false, cooldown:false, count:0, records:[] }));
      return;
    }
    var btn = findBtn();
    var didClick = false, cooldown = false;
    if(btn){
      if(isClicked()){
        cooldown = true;
        stage('当前为冷却态，跳过点击');
      } else {
        stage('点击一键价保…');
        fireTouch(btn);
        // 可能弹出确认弹窗（mask 由隐藏变可见时，点非"放弃"的按钮）
        var mask = await waitFor(function(){
          var m = document.querySelector('.rax-modal-mask');
          if(!m) return null;
          var st = getComputedStyle(m);
          return (st.visibility !== 'hidden' && parseFloat(st.opacity) > 0.01) ? m : null;
        }, 2500, 300);
        if(mask){
          stage('点击确认弹窗…');
          var boxes = mask.querySelectorAll('.affirm-modal-box-btn-box');
          for(var i=0;i<boxes.length;i++){
            if((boxes[i].textContent || '').indexOf('放弃') < 0){ fireTouch(boxes[i]); break; }
          }
        }
        var ok = await waitFor(function(){ return isClicked() ? true : null; }, 8000, 400);
        didClick = !!ok;
        cooldown = !!ok;
        stage(didClick ? '一键价保已点击' : '已点击（未检测到冷却态）');
      }
    } else {
      stage('未就绪（可能未登录或页面未渲染）');
    }

    var href = recordHref();
    if(!href){
      AndroidBridge.onResult(JSON.stringify({ status:0, stage:'no_record_entry', clicked:didClick, cooldown:cooldown, count:0, records:[] }));
      return;
    }
    var sep = href.indexOf('?') > -1 ? '&' : '?';
    href = href + sep + 'autoClicked=' + (didClick ? 1 : 0) + '&autoCooldown=' + (cooldown ? 1 : 0);
    stage('进入价保记录…');
    location.href = href;
  })();
})();
"""
        /** 第二阶段 JS：等记录列表 → 滚到底(加载全量 .list .item) → 回传整页 HTML */
        private const val PHASE2_JS = """
(function(){
  function stage(t){ try{ AndroidBridge.onStage(t); }catch(e){} }
  function sleep(ms){ return new Promise(function(r){ setTimeout(r, ms); }); }
  async function waitFor(fn, timeout, interval){
    var start = Date.now();
    while(Date.now() - start < timeout){
      try{ var v = fn(); if(v) return v; }catch(e){}
      await sleep(interval || 300);
    }
    return null;
  }

  (async function(){
    stage('加载价保记录…');
    // 等列表渲染（best-effort，超时也照常取源码，避免拿到空壳页）
    await waitFor(function(){
      return document.querySelectorAll('.list .item').length > 0 ? true : null;
    }, 12000, 400);
    // 滚动到底：出现"到底了"或数量连续稳定即停，确保源码含完整记录列表
    var lastCount = -1, stable = 0;
    for(var k=0;k<30;k++){
      window.scrollTo(0, document.body.scrollHeight);
      await sleep(600);
      var bodyTxt = document.body.textContent || '';
      var cnt = document.querySelectorAll('.list .item').length;
      if(/到底了/.test(bodyTxt)) break;
      if(cnt === lastCount){ stable++; if(stable >= 3) break; } else { stable = 0; lastCount = cnt; }
    }
    stage('复制价保记录页源码…');
    AndroidBridge.onResult(document.documentElement.outerHTML);
  })();
})();
"""
    }

    /**
     * Created in getBindRootView; init and initView quietly do nothing if it is still null.
     */
    private var binding: ActivityTaobaoPriceProtectAutoBinding? = null

    /** 第二阶段是否已注入（防止 record 页二次 onPageFinished 重复跑） */
    private var phase2Injected = false
    /** 第一阶段是否已注入（防止 price-center 页重复跑） */
    private var phase1Injected = false
    /** 登录成功后是否已刷新过一次 */
    private var refreshedAfterLogin = false
    /** 首次加载价保页前是否已登录 */
    private var wasLoggedIn = false
    /** 是否已调度过"登录后重载"（避免同一次登录重复触发） */
    private var loginReloadScheduled = false
    /** onCreateWindow 创建的代理 WebView，页面销毁时一并释放 */
    private val popupWebViews = mutableListOf<WebView>()

    override fun getBindRootView(): View? {
        binding = ActivityTaobaoPriceProtectAutoBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()

        val webView = binding?.webView ?: return
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            // Lets page scripts open windows without a user gesture; together with multiple-window
            // support, these requests reach onCreateWindow instead of replacing the current page.
            javaScriptCanOpenWindowsAutomatically = true
            // 配合 onCreateWindow 接管页面打开的新窗口
            setSupportMultipleWindows(true)
            // Allows http subresources on the https pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        // The name must match the global the scripts call: stage() wraps its call in try, but
        // onResult is called directly.
        webView.addJavascriptInterface(AndroidBridge(), "AndroidBridge")

        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // 新窗口交给一个代理 WebView 承载，同样处理 tbopen:// 与登录桥接 URL
                val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
                // The popup gets JavaScript, DOM storage and cookies, but not the AndroidBridge
                // interface or any script injection, so nothing in it reports results.
                val popup = WebView(this@TaobaoPriceProtectAutoActivity).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean = handleProxyUrlLoading(request?.url?.toString())

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean = handleProxyUrlLoading(url)

                        // 同上：弹窗内的死域登录桥接请求也拦掉
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): WebResourceResponse? =
                            interceptLoginBridge(request) ?: super.shouldInterceptRequest(view, request)
                    }
                }
                // Kept only so onDestroy can destroy them; entries are never removed earlier, so
                // the list grows with every window a page opens.
                popupWebViews.add(popup)
                transport.webView = popup
                // Sending the message hands the transport back to the WebView, which then loads
                // the new window into the popup; returning true reports that a window was
                // supplied.
                resultMsg.sendToTarget()
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean = handleUrlLoading(request?.url?.toString())

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                handleUrlLoading(url)

            private fun handleUrlLoading(url: String?): Boolean {
                if (url == null) return false
                if (url.startsWith("tbopen://", ignoreCase = true)) {
                    handleTbOpenUrl(url)
                    return true
                }
                return !url.startsWith("http://") && !url.startsWith("https://")
            }

            // 拦截淘宝 pass 域的登录桥接 URL，同步其携带的登录 cookie
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? =
                interceptLoginBridge(request) ?: super.shouldInterceptRequest(view, request)

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val target = url ?: ""
                when {
                    // Clearing here lets a new navigation to the same page inject again, while the
                    // check in onPageFinished suppresses repeat callbacks within one load.
                    target.contains("price-record") -> phase2Injected = false
                    target.contains("price-center") -> phase1Injected = false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val target = url ?: ""
                Log.d(TAG, "onPageFinished: $target")
                when {
                    target.contains("price-record") -> {
                        // onPageFinished can fire more than once for one load; only onPageStarted
                        // for a record URL re-arms this.
                        if (phase2Injected) return
                        phase2Injected = true
                        // Phase two polls up to 12000 ms for ".list .item" rows but continues on
                        // timeout. It then scrolls to the bottom at most 30 times, 600 ms apart,
                        // stopping at the "到底了" marker or after the row count repeats three times.
                        // With counts 10,10,10,10 it stops on the fourth pass, because lastCount
                        // starts at -1. It then sends the whole page's outerHTML to onResult.
                        view?.evaluateJavascript(PHASE2_JS, null)
                    }
                    target.contains("price-center") -> {
                        // Checked on every price-center load, so a user who logs in inside the
                        // page is noticed on the next finish.
                        val loggedInNow = isTaobaoLoggedIn()
                        // 之前未登录、现在已登录 → 自动刷新一次价保页，等下一次加载再自动化
                        if (!wasLoggedIn && !refreshedAfterLogin && loggedInNow) {
                            // refreshedAfterLogin limits this reload to once per activity;
                            // clearing phase1Injected makes sure the reloaded page gets the
                            // script.
                            refreshedAfterLogin = true
                            wasLoggedIn = true
                            phase1Injected = false
                            // Posting defers the load until this callback has returned.
                            view?.post { view.loadUrl(TARGET_URL) }
                            return
                        }
                        // When logged out nothing is injected and the page is left for the user to
                        // log in; a later load that finds cookies takes the branch above.
                        if (!loggedInNow) {
                            Log.d(TAG, "price-center 未登录，跳过自动化与复制")
                            return
                        }
                        if (phase1Injected) return
                        phase1Injected = true
                        // Phase one polls up to 15000 ms, every 400 ms, for a price in the order
                        // list ("has") or an empty state; on empty it reports stage "no_orders"
                        // and stops. If neither appears it carries on. A cooldown marker skips the
                        // click. Otherwise it fires synthetic touch and mouse events, waits 2500
                        // ms for a visible modal to confirm, then up to 8000 ms for cooldown. With
                        // no record link it reports "no_record_entry". Otherwise flags are
                        // appended, e.g. ".../price-record" becomes
                        // ".../price-record?autoClicked=1&autoCooldown=1", using "&" when a "?"
                        // already exists.
                        view?.evaluateJavascript(PHASE1_JS, null)
                    }
                }
            }
        }

        // Captured before the first load, so the refresh-after-login branch fires only if the
        // session started logged out.
        wasLoggedIn = isTaobaoLoggedIn()
        webView.loadUrl(TARGET_URL)
    }

    override fun initView() {
        binding?.titleBar?.apply {
            titleMiddleText.text = "淘宝价保自动化"
            titleLeftImageIv.setOnClickListener {
                val wv = binding?.webView
                // The back button walks WebView history first and closes the screen only when
                // there is none.
                if (wv != null && wv.canGoBack()) wv.goBack() else finish()
            }
        }
    }

    /**
     * 代理窗口的 URL 处理：tbopen:// 吞掉，非 http(s) 的 scheme 拦下，http(s) 放行。
     */
    private fun handleProxyUrlLoading(url: String?): Boolean {
        // Same rules as the main client's handler, applied to popup windows so their navigations
        // are filtered the same way.
        if (url == null) return false
        if (url.startsWith("tbopen://", ignoreCase = true)) {
            handleTbOpenUrl(url)
            return true // 已消费，吞掉
        }
        return !url.startsWith("http://") && !url.startsWith("https://")
    }

    /**
     * shouldInterceptRequest 统一出口：命中登录桥接 URL 时，把 URL 携带的登录 cookie
     * 同步到 CookieManager，安排一次重载，并返回空的占位 response，不实际请求该 URL。
     */
    private fun interceptLoginBridge(request: WebResourceRequest?): WebResourceResponse? {
        // Returning null lets the WebView fetch the request normally; only matching bridge URLs
        // are answered locally.
        val urlStr = request?.url?.toString() ?: return null
        if (!isUnresolvableLoginBridgeUrl(urlStr)) return null
        Log.d(TAG, "拦截死域登录 iframe(mainFrame=${request.isForMainFrame})，同步登录cookie")
        syncLoginBridgeCookies(urlStr)
        // Flushed before scheduling the reload so the reloaded page sends the newly written
        // cookies.
        CookieManager.getInstance().flush()
        scheduleReloadAfterLogin()
        // The empty body with no-store answers the request in place, so the bridge host is never
        // contacted and the response is not cached.
        return WebResourceResponse(
            "text/html", "utf-8",
            ByteArrayInputStream(ByteArray(0))
        ).apply { setResponseHeaders(mapOf("Cache-Control" to "no-store")) }
    }

    /** 登录成功后稍延时重载一次价保页，让自动化以"已登录"上下文重跑 */
    private fun scheduleReloadAfterLogin() {
        // The flag is never cleared, so only the first intercepted bridge request schedules a
        // reload, however many follow.
        if (loginReloadScheduled) return
        loginReloadScheduled = true
        // Runs 600 ms later on the view's UI thread; clearing phase1Injected lets the reloaded
        // price-center page receive the phase-one script.
        binding?.webView?.postDelayed({
            Log.d(TAG, "登录cookie已同步，重载价保页, 登录态=${isTaobaoLoggedIn()}")
            phase1Injected = false
            binding?.webView?.loadUrl(TARGET_URL)
        }, 600)
    }

    /** 无法解析的登录桥接域名（pass.pages.tmall.com/add） */
    private fun isUnresolvableLoginBridgeUrl(url: String): Boolean {
        // A parse failure counts as no match, and a null host fails the equals check.
        val uri = try { Uri.parse(url) } catch (e: Exception) { return false }
        // The path is a prefix match, so "/add" and "/addCookie" both qualify but "/ad" does not.
        return uri.host.equals("pass.pages.tmall.com", ignoreCase = true) &&
            (uri.path ?: "").startsWith("/add", ignoreCase = true)
    }

    /**
     * 只打日志，不做其他处理。
     */
    private fun handleTbOpenUrl(url: String) {
        Log.d(TAG, "handleTbOpenUrl swallowed: $url")
    }

    /** 判断淘宝登录 cookie 是否已存在（登录态） */
    private fun isTaobaoLoggedIn(): Boolean {
        // listOfNotNull drops a domain with no cookies; if both are missing, merged is empty and
        // the result is false.
        val cm = CookieManager.getInstance()
        // 合并 taobao 与 tmall 两个域下的 cookie 一起判断
        val merged = listOfNotNull(
            cm.getCookie("https://www.taobao.com"),
            cm.getCookie("https://pages.tmall.com")
        ).joinToString("; ")
        // The name must begin the string or follow ";" or whitespace, and the value must be
        // non-empty. "t=1; unb=123" matches through " unb=123", while "unb=" and "xunb=1" do not.
        val hit = Regex("(?:^|;|\\s)(?:unb|tracknick|dnk|_nk_|cookie17|lgc|lid|_l_g_)=[^;\\s]+")
            .containsMatchIn(merged)
        Log.d(TAG, "isTaobaoLoggedIn=$hit")
        return hit
    }

    /**
     * 把登录桥接 URL 参数中的登录 cookie 写入全局 CookieManager，
     * 同时落到 `.taobao.com` 与 `.tmall.com` 域。
     */
    private fun syncLoginBridgeCookies(url: String) {
        // A URL that fails to parse writes no cookies, but the caller still flushes and schedules
        // the reload.
        val uri = try { Uri.parse(url) } catch (e: Exception) {
            Log.w(TAG, "parse login bridge url failed", e)
            return
        }
        val cm = CookieManager.getInstance()
        val keys = listOf(
            "_l_g_", "cookie1", "cookie2", "sg", "_tb_token_", "dnk",
            "tracknick", "unb", "cookie17", "_nk_", "t", "csg", "login",
            "tmsc", "pacc"
        )
        // Each listed key is copied only when present with a non-empty value; absent keys leave
        // existing cookies unchanged.
        for (k in keys) {
            uri.getQueryParameter(k)?.takeIf { it.isNotEmpty() }?.let { setTaobaoCookie(cm, k, it) }
        }
        // uc1 是 "_k=v;_k=v;..." 形式，逐个拆解写入
        uri.getQueryParameter("uc1")?.let { uc1 ->
            uc1.split(";").forEach { pair ->
                val idx = pair.indexOf("=")
                // Splitting on the first "=" keeps later ones in the value, so "_a=1;_b=x=y"
                // yields _a=1 and _b=x=y. Pieces with no "=" or a leading "=" are skipped, and
                // unlike the listed keys, empty values are written.
                if (idx > 0) {
                    val name = pair.substring(0, idx)
                    val value = pair.substring(idx + 1)
                    setTaobaoCookie(cm, name, value)
                }
            }
        }
    }

    /**
     * The same cookie is written twice, once for each root domain.
     */
    private fun setTaobaoCookie(cm: CookieManager, name: String, value: String) {
        // 跳过空名或含换行/分号的 value，避免构造非法 cookie 串
        if (name.isBlank() || value.contains('\n') || value.contains('\r') || value.contains(';')) return
        // For name "unb" and value "123" this produces "unb=123; Path=/; Domain=.taobao.com" and
        // the matching tmall.com string.
        val base = "$name=$value; Path=/"
        cm.setCookie("https://taobao.com", "$base; Domain=.taobao.com")
        cm.setCookie("https://tmall.com", "$base; Domain=.tmall.com")
    }

    /**
     * Receives both the phase-one JSON and the phase-two HTML. Bridge methods run off the main
     * thread, so the copy is posted to the UI thread.
     */
    private fun copyResult(json: String) {
        if (TextUtils.isEmpty(json)) return
        runOnUiThread {
            CommonUtil.copy(this@TaobaoPriceProtectAutoActivity, json, "结果已复制")
        }
    }

    /**
     * Cookies are flushed to storage before teardown. The popups are destroyed first, and the main
     * WebView is detached from its parent before its own destroy.
     */
    override fun onDestroy() {
        CookieManager.getInstance().flush()
        popupWebViews.forEach { it.destroy() }
        popupWebViews.clear()
        binding?.webView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }

    override fun getContentView() = 0

    private inner class AndroidBridge {
        @JavascriptInterface
        fun onStage(text: String?) { /* JS 侧会调用，此处不做处理 */ }

        @JavascriptInterface
        fun onResult(json: String?) {
            // A null payload becomes an empty string, which copyResult then ignores.
            Log.d(TAG, "onResult: $json")
            copyResult(json.orEmpty())
        }
    }
}
