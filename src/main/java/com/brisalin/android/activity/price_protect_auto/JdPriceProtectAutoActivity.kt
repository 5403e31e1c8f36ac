/*
 * Hosts a WebView on a price-protection page and waits until login cookies appear. It then injects
 * a script that clicks the one-tap button if it is enabled, switches to the application-records
 * tab and scrolls until the list stops growing. The script sends back that page's HTML, or a
 * no_orders JSON, through a JavaScript bridge. The WebViewClient drives control: onPageStarted
 * clears the injection flag, and onPageFinished either reloads once after a fresh login or injects
 * the script once per page. Results go to copyResult, which copies non-empty text to the clipboard
 * on the UI thread.
 */
package com.brisalin.android.activity.price_protect_auto

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.databinding.ActivityJdPriceProtectAutoBinding
import com.brisalin.android.utils.CommonUtil

class JdPriceProtectAutoActivity : BaseActivity() {

    /**
     * Set in getBindRootView and null before then, so every later access goes through safe calls.
     */
    private var binding: ActivityJdPriceProtectAutoBinding? = null
    /**
     * True once the script has been evaluated for the current page, so repeated onPageFinished
     * calls without a new onPageStarted don't start a second run.
     */
    private var injected = false
    /**
     * Limits the post-login reload to at most one per activity instance.
     */
    private var refreshedAfterLogin = false
    /**
     * Baseline login state. If cookies already exist when init runs, the reload branch never fires
     * and the first finished page is injected directly. Nothing sets it back to false, so a later
     * logout does not re-arm the reload.
     */
    private var wasLoggedIn = false

    companion object {
        private const val TARGET_URL = "https://msitepp-fm.jd.com/rest/priceprophone/priceProPhoneMenu"

        /**
         * 登录后注入的自动化脚本：先等订单列表出结论，空态直接回传 no_orders JSON；
         * 有订单则等一键价保按钮，可点则点击，冷却态跳过；再切到申请记录并滚动加载完，
         * 最后通过 AndroidBridge.onResult 回传整页源码。
         */
        private const val ORCHESTRATION_JS = """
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
  function pickTab(){
    var items = document.querySelectorAll('.nut-tabs__titles-item');
    for(var i=0;i<items.length;i++){
      var t = items[i].querySelector('.nut-tabs__titles-item__text');
      if(t && t.textContent.indexOf('申请记录') > -1) return items[i];
    }
    return null;
  }
  // 无可价保订单/商品的空态判据：
  //  主判据(DOM)：价保申请(订单)列表 #refreshScrollOrder 渲染出 .list-empty，文案"没有找到相关的商品或订单"。
  //  兜底(文案)：页面出现"没有找到相关的商品或订单"。
  // 注意：空态下 #one-btn-dis 仍存在于 .hidden one-jb-btn 容器内，故绝不能靠按钮判空，必须看订单列表空态。
  function noOrders(){
    var order = document.getElementById('refreshScrollOrder');
    if(order && order.querySelector('.list-empty') && /没有找到相关的商品或订单/.test(order.textContent || '')) return true;
    return /没有找到相关的商品或订单/.test(document.body ? (document.body.textContent || '') : '');
  }
  // 有可价保订单：订单列表 #refreshScrollOrder 渲染出订单项 .order-item（真机源码印证：每条为 .InfiniteLiStyle.order-item，id 为订单号）。
  function hasOrders(){
    var order = document.getElementById('refreshScrollOrder');
    return !!order && order.querySelectorAll('.order-item').length > 0;
  }

  (async function(){
    stage('检测订单列表…');
    // 关键时序：一键价保按钮会先于订单列表 .list-empty 渲染出现，若先看按钮会在空态误点。
    // 故先只等"订单列表出结论"(空态 or 有订单)，空态优先；订单列表渲染完前绝不看按钮、绝不点击。
    var listState = await waitFor(function(){
      if(noOrders()) return 'empty';
      if(hasOrders()) return 'has';
      return null;
    }, 6000, 250);

    if(listState === 'empty'){
      // 无可价保订单：不点按钮、不跑自动化，直接回传空态 JSON（对齐淘宝 no_orders）
      stage('无可价保订单，直接回传');
      AndroidBridge.onResult(JSON.stringify({ status:0, stage:'no_orders', clicked:false, cooldown:false, count:0, records:[] }));
      return;
    }

    // 有订单(或订单列表判定超时兜底) → 再等一键价保按钮并跑自动化
    stage('等待一键价保按钮…');
    var btnState = await waitFor(function(){
      if(document.getElementById('one-btn')) return 'ready';
      if(document.getElementById('one-btn-dis')) return 'cooldown';
      return null;
    }, 10000, 200);

    if(!btnState){
      // 既非空态也无按钮：页面未就绪（未登录已由 native 门控兜底）。回传整页源码便于排查
      stage('未就绪，回传整页源码');
      try{ AndroidBridge.onResult(document.documentElement.outerHTML); }catch(e){}
      return;
    }

    var clicked = false, cooldown = false;
    if(btnState === 'ready'){
      stage('点击一键价保…');
      var b = document.getElementById('one-btn');
      if(b) b.click();
      var dis = await waitFor(function(){ return document.getElementById('one-btn-dis'); }, 8000, 300);
      clicked = !!dis;
      cooldown = !!dis;
      stage(clicked ? '一键价保已点击' : '已点击（未检测到冷却态变化）');
    } else {
      cooldown = true;
      stage('当前为冷却态，跳过点击');
    }

    stage('切换申请记录…');
    var tab = await waitFor(pickTab, 8000, 300);
    if(tab) tab.click();

    // 等申请记录列表渲染（best-effort，超时也照常取源码，避免拿到空壳页）
    await waitFor(function(){
      return document.querySelectorAll('#refreshScrollApply .order-item').length > 0 ? true : null;
    }, 10000, 400);

    // 滚动到底：数量连续稳定即停，确保源码含完整记录列表（容器与 window 都滚，兼容内部滚动容器）
    var lastCount = -1, stable = 0;
    for(var k=0;k<30;k++){
      var sc = document.getElementById('refreshScrollApply');
      if(sc) sc.scrollTop = sc.scrollHeight;
      window.scrollTo(0, document.body.scrollHeight);
      await sleep(600);
      var cnt = document.querySelectorAll('#refreshScrollApply .order-item').length;
      if(cnt === lastCount){ stable++; if(stable >= 3) break; } else { stable = 0; lastCount = cnt; }
    }
    // 不再解析成 JSON：直接把申请记录页整页源码回传复制（对齐淘宝 PHASE2）
    stage('复制申请记录页源码…');
    AndroidBridge.onResult(document.documentElement.outerHTML);
  })();
})();
"""
    }

    /**
     * Inner class so the bridge can call copyResult. Its JavascriptInterface methods run on a
     * WebView thread rather than the UI thread, which is why copyResult posts to the UI thread.
     */
    private inner class AndroidBridge {
        @JavascriptInterface
        fun onStage(text: String?) {
            // 进度回调，不做处理
        }

        /**
         * Receives the records page HTML, the HTML of a page where neither button showed up within
         * the wait, or the no_orders JSON. A null value becomes an empty string, which copyResult
         * drops.
         */
        @JavascriptInterface
        fun onResult(json: String?) {
            // json == outerHTML(整页源码) 或 no_orders JSON；原样回传复制到剪贴板
            copyResult(json ?: "")
        }
    }

    /**
     * Keeps the binding so init and initView can reach the WebView and the title bar.
     */
    override fun getBindRootView(): View {
        val binding = ActivityJdPriceProtectAutoBinding.inflate(LayoutInflater.from(this))
        this.binding = binding
        return binding.root
    }

    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        binding?.webView?.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Cookies must be accepted so that the login made inside the page leaves cookies that
            // isJdLoggedIn can read.
            CookieManager.getInstance().setAcceptCookie(true)
            // The name must match the global that the injected script calls. Otherwise its calls
            // throw, and only onStage swallows the error.
            addJavascriptInterface(AndroidBridge(), "AndroidBridge")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // 每次新页面重置注入标记，确保新页面会被注入
                    injected = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    val loggedIn = isJdLoggedIn()
                    // 监测登录态：未登录 → 已登录时（仅一次）重新加载目标页
                    if (!wasLoggedIn && !refreshedAfterLogin && loggedIn) {
                        refreshedAfterLogin = true
                        wasLoggedIn = true
                        injected = false
                        // The load is posted, so it runs after this callback returns.
                        view?.post { view.loadUrl(TARGET_URL) }
                        return
                    }
                    // Login pages never receive the script, because their finish returns here.
                    if (!loggedIn) return // 未登录不注入
                    if (injected) return
                    injected = true
                    view?.evaluateJavascript(ORCHESTRATION_JS, null)
                }
            }
            // 初始读一次登录态，作为 reload 触发条件的基线
            wasLoggedIn = isJdLoggedIn()
            // Loaded after the client is installed, so the first page also passes through the
            // callbacks.
            loadUrl(TARGET_URL)
        }
    }

    override fun getContentView(): Int = 0

    override fun initView() {
        binding?.titleBar?.run {
            titleMiddleText.text = "京东价保自动化"
            titleLeftImageIv.setOnClickListener {
                val wv = binding?.webView
                // Walks back through the WebView history first and closes the activity only when
                // there is nothing to go back to.
                if (wv != null && wv.canGoBack()) {
                    wv.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 登录态判定：合并 h5.m.jd.com / msitepp-fm.jd.com 两个 host 的 cookie，
     * 含 pt_key / pt_pin / pin / unick 之一即视为已登录。
     */
    private fun isJdLoggedIn(): Boolean {
        val cm = CookieManager.getInstance()
        // Missing cookies for a host are dropped. The rest are joined with "; ", so the first
        // cookie of the second host still follows a separator.
        val cookies = listOfNotNull(
            cm.getCookie("https://h5.m.jd.com"),
            cm.getCookie("https://msitepp-fm.jd.com")
        ).joinToString("; ")
        // The key must follow the start, ";" or whitespace, so "xpin=1" does not match. The value
        // must be non-empty, so "pt_key=;" does not count. For example, "a=1; pt_pin=abc" matches
        // through the space before pt_pin.
        return Regex("(?:^|;|\\s)(?:pt_key|pt_pin|pin|unick)=[^;\\s]+").containsMatchIn(cookies)
    }

    // 非空结果在主线程复制到剪贴板
    private fun copyResult(json: String) {
        // An empty result, including a null from the bridge, copies nothing.
        if (TextUtils.isEmpty(json)) return
        runOnUiThread {
            CommonUtil.copy(this, json, "结果已复制")
        }
    }

    override fun onDestroy() {
        // 摧毁前持久化登录态 cookie
        CookieManager.getInstance().flush()
        // The WebView is detached from its parent before destroy, and the cookies are flushed
        // earlier so the login survives the next launch.
        binding?.webView?.run {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }
}
