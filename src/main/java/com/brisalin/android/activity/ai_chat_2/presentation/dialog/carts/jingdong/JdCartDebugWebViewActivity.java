/*
 * Shows a shopping site's cart page in a WebView, finds out whether the user must log in or the
 * cart is on screen, scrolls the page with injected script until the item list has fully rendered,
 * then takes the page HTML, compresses it and posts it to a parse endpoint. Each qualifying page
 * finish schedules probeJdLoginState on the main-thread handler. A "cart" or "empty" result starts
 * an automatic sync behind a loading mask. proceedAutoSync resets an in-page flag and checks for
 * the list-end marker, then either captures at once or runs the scroll script, whose bridge call
 * onAllLoaded leads to captureLatestHtml and uploadCartHtml. A 30-second timeout runnable and the
 * running and auto-mode flags guard against stuck or repeated runs, and each failure path brings
 * back a draggable floating button for a manual retry.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.jingdong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.AiChatShoppingCartDialog;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommExKt;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.CompressionToolUtil;
import com.brisalin.android.utils.LoadingUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.utils.WebViewHoleUtil;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every callback here runs on the main thread. Script results and bridge calls are posted back
 * through mainHandler, so the boolean flags need no locking.
 */
public class JdCartDebugWebViewActivity extends BaseLightStyleActivity {

    public static final String ROUTE_PATH = "/app/JdCartDebugWebViewActivity";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_SHOP_TYPE = "extra_shop_type";
    private static final String EXTRA_TITLE = "extra_title";
    /**
     * Only this shop type, and only with the system user agent, has its UI turned off on login
     * pages in shouldEnableCartDebugUi.
     */
    private static final String SHOP_TYPE_J = "J";
    /**
     * Must match the global name the scroll script checks before calling onAllLoaded. It is
     * registered in initWebView and removed again in onDestroy.
     */
    private static final String CART_BRIDGE_NAME = "NJIAJdCartAutoLoadBridge";

    /**
     * Setting the flag to false does two things. It lets the next injection of the auto-load
     * script pass its started guard. It also makes isActive() false for a loop that is already
     * running, so that loop stops at its next tick.
     */
    private static final String RESET_AUTO_LOAD_FLAG_SCRIPT =
            "(function(){try{window.__njiaJdCartAutoLoadStarted=false;}catch(e){}})();";

    /** 空购物车探测脚本 */
    private static final String EMPTY_CART_DETECT_SCRIPT =
            "(function(){try{"
                    + "return (document.getElementById('emptyScrollView')||document.querySelector('[class*=\"EmptyCart_container\"]'))?'true':'false';"
                    + "}catch(e){return 'false';}})();";

    /** 判定列表结束标记 */
    private static final String DETECT_CART_END_SCRIPT =
            "(function(){try{"
                    + "var recommend=document.querySelector('#jdRecommend');"
                    + "if(!recommend){return 'false';}"
                    + "var style=window.getComputedStyle?window.getComputedStyle(recommend):null;"
                    + "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return 'false';}"
                    + "var rect=recommend.getBoundingClientRect();"
                    + "if(!(rect.width>0||rect.height>0)){return 'false';}"
                    + "return 'true';"
                    + "}catch(e){return 'false';}})();";

    /** 重置页面缩放倍率，允许用户双指缩放 */
    private static final String DESKTOP_ZOOM_SCRIPT =
            "(function(){try{"
                    + "document.body.style.zoom='';" // 清空页面上可能存在的 zoom 样式
                    + "document.documentElement.style.zoom='';"
                    + "var meta=document.querySelector('meta[name=\"viewport\"]');"
                    + "if(!meta){meta=document.createElement('meta');meta.setAttribute('name','viewport');document.head.appendChild(meta);}"
                    + "meta.setAttribute('content','width=device-width,initial-scale=0.65,minimum-scale=0.3,maximum-scale=5.0,user-scalable=yes');"
                    + "}catch(e){}})();";

    /**
     * Runs once per started flag, and each run gets a new runId so an older loop can tell it is
     * stale. It scrolls the element with the largest scrollable range above 200 px, or the
     * document. With a viewport height of 800 the steps are 480, then 720, then 1080 px, and from
     * the third tick it also jumps to the bottom. It ends when the recommend section is visible:
     * it scrolls back so that section sits 120 px below the top and calls the bridge 200 ms later.
     * It also ends when the product id signature is unchanged for two rounds and the page moved 50
     * px or less. An empty signature never counts as stable.
     */
    private static final String JD_AUTO_LOAD_ALL_CART_ITEMS_SCRIPT =
            "(function(){try{"
                    + "if(window.__njiaJdCartAutoLoadStarted){return;}"
                    + "window.__njiaJdCartAutoLoadStarted=true;"
                    + "var runId=(window.__njiaJdCartAutoLoadRunId||0)+1;"
                    + "window.__njiaJdCartAutoLoadRunId=runId;"
                    + "var isActive=function(){return !!window.__njiaJdCartAutoLoadStarted&&window.__njiaJdCartAutoLoadRunId===runId;};"
                    + "var stepPx=1800;"
                    + "var intervalMs=400;"
                    + "var scrollBackDone=false;"
                    + "var stableRounds=0;"
                    + "var lastCartSignature='';"
                    + "var tickCount=0;"
// 寻找当前有效的滚动容器：页面根节点或可滚动距离最大的内部节点
                    + "function getScrollRoot(){"
                    + "try{"
                    + "var docRoot=document.scrollingElement||document.documentElement||document.body;"
                    + "var nodes=document.querySelectorAll('div,main,section,taro-scroll-view-core,[class*=\"scroll\"],[class*=\"list\"],[class*=\"cart\"]');"
                    + "var best=docRoot;"
                    + "var bestScore=Math.max((docRoot&&docRoot.scrollHeight?docRoot.scrollHeight:0)-(docRoot&&docRoot.clientHeight?docRoot.clientHeight:0),0);"
                    + "for(var i=0;i<nodes.length;i++){"
                    + "var el=nodes[i];"
                    + "if(!el){continue;}"
                    + "var style=window.getComputedStyle?window.getComputedStyle(el):null;"
                    + "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){continue;}"
                    + "var overflowY=style?(style.overflowY||style.overflow||''):'';"
                    + "var scrollable=(overflowY==='auto'||overflowY==='scroll'||overflowY==='overlay');"
                    + "var delta=(el.scrollHeight||0)-(el.clientHeight||0);"
                    + "if(delta<=200){continue;}"
                    + "if(!scrollable&&delta<=bestScore){continue;}"
                    + "best=el;bestScore=delta;"
                    + "}"
                    + "return best||docRoot;"
                    + "}catch(e){return document.scrollingElement||document.documentElement||document.body;}"
                    + "}"
                    + "function getScrollHeight(){"
                    + "var root=getScrollRoot();"
                    + "if(root===document.body||root===document.documentElement||root===document.scrollingElement){var d=document.documentElement,b=document.body;return Math.max(d?d.scrollHeight:0,b?b.scrollHeight:0);}"
                    + "return root&&root.scrollHeight?root.scrollHeight:0;"
                    + "}"
                    + "function getScrollTop(){"
                    + "var root=getScrollRoot();"
                    + "if(root===document.body||root===document.documentElement||root===document.scrollingElement){return window.pageYOffset||document.documentElement.scrollTop||document.body.scrollTop||0;}"
                    + "return root&&typeof root.scrollTop==='number'?root.scrollTop:0;"
                    + "}"
                    + "function getViewportHeight(){"
                    + "var root=getScrollRoot();"
                    + "if(root===document.body||root===document.documentElement||root===document.scrollingElement){return window.innerHeight||document.documentElement.clientHeight||document.body.clientHeight||0;}"
                    + "return root&&root.clientHeight?root.clientHeight:0;"
                    + "}"
                    + "function getAdaptiveStepPx(){"
                    + "var viewportHeight=getViewportHeight();"
                    + "if(viewportHeight<=0){return stepPx;}"
                    + "if(tickCount===0){return Math.max(420,Math.min(Math.floor(viewportHeight*0.6),900));}"
                    + "if(tickCount===1){return Math.max(560,Math.min(Math.floor(viewportHeight*0.9),1200));}"
                    + "return Math.max(900,Math.min(Math.floor(viewportHeight*1.35),stepPx));"
                    + "}"
                    + "function isNodeRenderable(node){"
                    + "if(!node){return false;}"
                    + "var style=window.getComputedStyle?window.getComputedStyle(node):null;"
                    + "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return false;}"
                    + "var rect=node.getBoundingClientRect();"
                    + "return !!(rect.width>0||rect.height>0);"
                    + "}"
                    + "function findRecommendNode(){"
                    + "try{"
                    + "var recommend=document.querySelector('#jdRecommend');"
                    + "return isNodeRenderable(recommend)?recommend:null;"
                    + "}catch(e){return null;}"
                    + "}"
                    + "function findRecommendAnchorNode(){"
// 只以真正可见的推荐区作为终点锚点
                    + "var recommend=findRecommendNode();"
                    + "if(!recommend){return null;}"
                    + "try{"
                    + "var titleNode=recommend.querySelector('.title .text,.title,[class*=\"title\"] [class*=\"text\"]');"
                    + "if(isNodeRenderable(titleNode)){return titleNode;}"
                    + "}catch(e){}"
                    + "return recommend;"
                    + "}"
                    + "function buildCartProductSignature(){"
// 把推荐区之前已渲染的商品 id 收集成签名，用来判断列表是否不再增加
                    + "try{"
                    + "var root=document.querySelector('#scrollview')||document.body||document.documentElement;"
                    + "var recommend=findRecommendNode();"
                    + "var nodes=root?root.querySelectorAll('[id^=\"product_\"]'):[];"
                    + "var keys=[];"
                    + "var keyMap={};"
                    + "for(var i=0;i<nodes.length;i++){"
                    + "var node=nodes[i];"
                    + "if(!node||!node.id){continue;}"
                    + "if(recommend){"
                    + "if(node===recommend||recommend.contains(node)){continue;}"
                    + "var relation=node.compareDocumentPosition(recommend);"
                    + "if(!(relation&Node.DOCUMENT_POSITION_FOLLOWING)){continue;}"
                    + "}"
                    + "var key=node.id.replace(/^product_/,'');"
                    + "if(!key||keyMap[key]){continue;}"
                    + "keyMap[key]=true;"
                    + "keys.push(key);"
                    + "}"
                    + "keys.sort();"
                    + "return keys.join('|');"
                    + "}catch(e){return '';}"
                    + "}"
                    + "function doScrollTo(targetTop){"
                    + "var root=getScrollRoot();"
                    + "if(root===document.body||root===document.documentElement||root===document.scrollingElement){window.scrollTo(0,targetTop);}"
                    + "else if(root){root.scrollTop=targetTop;}"
                    + "}"
                    + "function doScrollBy(offset){"
                    + "var root=getScrollRoot();"
                    + "if(root===document.body||root===document.documentElement||root===document.scrollingElement){window.scrollBy(0,offset);}"
                    + "else if(root){root.scrollTop=(root.scrollTop||0)+offset;}"
                    + "}"
                    + "function scrollBackToStopNode(node){"
                    + "if(!node){return false;}"
                    + "try{"
                    + "var rect=node.getBoundingClientRect();"
                    + "var currentTop=getScrollTop();"
                    + "var targetTop=currentTop+rect.top-120;"
                    + "if(targetTop<0){targetTop=0;}"
                    + "doScrollTo(targetTop);"
                    + "return true;"
                    + "}catch(e){return false;}"
                    + "}"
                    + "function notifyDone(){"
                    + "if(!isActive()){return;}"
                    + "try{"
                    + "if(window.NJIAJdCartAutoLoadBridge&&typeof NJIAJdCartAutoLoadBridge.onAllLoaded==='function'){NJIAJdCartAutoLoadBridge.onAllLoaded();}"
                    + "}catch(e){}"
                    + "}"
                    + "function tick(){"
                    + "if(!isActive()){return;}"
// 出现可见的推荐区锚点即视为列表结束；否则继续滚动，商品签名稳定且无法下滑时也视为结束
                    + "var stopNodeBeforeScroll=findRecommendAnchorNode();"
                    + "if(stopNodeBeforeScroll){"
                    + "if(!scrollBackDone){scrollBackDone=scrollBackToStopNode(stopNodeBeforeScroll);setTimeout(function(){notifyDone();},200);}else{notifyDone();}"
                    + "return;"
                    + "}"
                    + "var beforeTop=getScrollTop();"
                    + "var beforeSignature=buildCartProductSignature();"
                    + "var currentStepPx=getAdaptiveStepPx();"
                    + "try{doScrollBy(currentStepPx);if(tickCount>=2){doScrollTo(getScrollHeight());}}catch(e){}"
                    + "tickCount++;"
                    + "setTimeout(function(){"
                    + "if(!isActive()){return;}"
                    + "var stopNodeAfterScroll=findRecommendAnchorNode();"
                    + "if(stopNodeAfterScroll){"
                    + "if(!scrollBackDone){scrollBackDone=scrollBackToStopNode(stopNodeAfterScroll);setTimeout(function(){notifyDone();},200);}else{notifyDone();}"
                    + "return;"
                    + "}"
                    + "var afterSignature=buildCartProductSignature();"
                    + "if(afterSignature&&afterSignature===beforeSignature&&afterSignature===lastCartSignature){stableRounds++;}else{stableRounds=0;}"
                    + "lastCartSignature=afterSignature;"
                    + "var afterTop=getScrollTop();"
                    + "if(afterTop<=beforeTop+50&&stableRounds>=1){notifyDone();return;}"
                    + "setTimeout(tick,30);"
                    + "},intervalMs);"
                    + "}"
                    + "setTimeout(tick,400);"
                    + "}catch(e){}})();";

    /** 京东登录 / 加载状态探测脚本 */
    private static final String JD_LOGIN_DETECT_SCRIPT =
            "(function(){" +
                    "try{" +
                    // 1. 检查页面文本中的登录提示语
                    "var loginPhraseKws=['请先登录','请登录','登录后查看','您尚未登录','亲,请先登录','亲，请先登录','扫码登录','登录后可同步购物车中的商品'];" +
                    "var txt=document.body?(document.body.innerText||''):'';" +
                    "for(var i=0;i<loginPhraseKws.length;i++){" +
                    "if(txt.indexOf(loginPhraseKws[i])>=0){return 'login';}" +
                    "}" +
                    // 2. 未命中提示语时，检查文案完全匹配的登录按钮
                    "var btnKws=['登录','立即登录','去登录','点击登录'];" +
                    "var loginNodes=document.querySelectorAll('a,button,[role=\"button\"],[class*=\"login\"],[id*=\"login\"]');" +
                    "for(var j=0;j<loginNodes.length;j++){" +
                    "var t=((loginNodes[j].innerText||loginNodes[j].textContent||'')+'').trim();" +
                    "for(var k=0;k<btnKws.length;k++){" +
                    "if(t===btnKws[k]){return 'login';}" +
                    "}" +
                    "}" +
                    // 3. 检测空购物车
                    "if(document.getElementById('emptyScrollView')||document.querySelector('[class*=\"EmptyCart_container\"]')){" +
                    "return 'empty';" +
                    "}" +
                    // 4. 根据结算等文案判定购物车已加载
                    "var cartKws=['去结算','结算','合计','全选','清空购物车','去逛逛'];" +
                    "for(var m=0;m<cartKws.length;m++){" +
                    "if(txt.indexOf(cartKws[m])>=0){return 'cart';}" +
                    "}" +
                    "return 'pending';" +
                    "}catch(e){return 'err';}" +
                    "})();";

    /**
     * The first probe runs 300 ms after the page finishes and each later one 500 ms after the
     * previous result. Fifteen probes therefore span about 300 + 14 × 500 = 7300 ms.
     */
    private static final long JD_PROBE_INTERVAL_MS = 500L;
    private static final int JD_MAX_PROBE_TIMES = 15; // 最多探测次数，防止无限轮询

    /** 自动触发同步加载最大等待时间（毫秒） */
    private static final long AUTO_LOAD_TIMEOUT_MS = 30000L;

    private TextView titleText;
    private ImageView closeImage;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Hidden from initView on. Only exitAutoTriggerToManualMode shows it, as a manual retry after
     * an automatic sync fails or finishes.
     */
    private View cartFloatLayout;
    // 自动触发模式下的加载遮罩（隐藏按钮，显示整体加载 loading）
    private View cartLoadingMask;
    private TextView loginTipText;

    /**
     * Overwritten on every page start and finish. It is the URL that shouldEnableCartDebugUi is
     * checked against when probing and syncing.
     */
    private String currentUrl = "";
    private String currentShopType = "";
    /**
     * Taken from the launch URL's query in init. It picks the WebView's own user agent instead of
     * the desktop one and turns on login-page gating.
     */
    private boolean useSystemUserAgent;
    /**
     * Set only after a successful upload. It blocks further automatic syncs and lets exit skip the
     * confirmation dialog.
     */
    private boolean hasSyncedCartHtml;
    // 当前页面是否已完成一次京东自动触发同步（防止重复上报）
    private boolean hasAutoSyncTriggered;
    // 当前是否处于自动触发模式（从页面上静默拉取 HTML 后自动上报）
    private boolean isAutoTriggeredMode;
    // 当前是否正在执行 HTML 自动上报（防止重复点击）
    private boolean isAutoSyncRunning;
    /**
     * Holds the probe and timeout runnables. onDestroy clears all its callbacks, so neither can
     * touch views after they are torn down.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 京东专用回调探测控制
    private int jdProbeTimes = 0;
    /**
     * True once probing has reached a final state, and late script results are then ignored. Each
     * qualifying page finish resets it along with the probe count.
     */
    private boolean jdLoginLocked = false;
    private final Runnable jdLoginProbeRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run evaluates the detect script once. Any repeat is scheduled from inside the
            // result callback, so at most one probe is in flight.
            probeJdLoginState();
        }
    };

    /** 自动触发模式的超时兜底 Runnable（防止列表滚动卡死后遮罩无法消失） */
    private final Runnable autoLoadTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the in-page started flag first, so a scroll loop stuck in the page stops
            // before the UI goes back to manual mode.
            if (webView != null) {
                webView.evaluateJavascript(RESET_AUTO_LOAD_FLAG_SCRIPT, null);
            }
            finishAutoSyncLoading(true);
        }
    };
    /**
     * Raw touch position and view translation at ACTION_DOWN. Drag offsets are measured from
     * these.
     */
    private float downRawX;
    private float downRawY;
    private float dragStartTranslationX;
    private float dragStartTranslationY;
    /**
     * Stays true from the end of a drag until the next ACTION_DOWN, so onClick can ignore the
     * click that the drag's release sends.
     */
    private boolean isDraggingFloat;

    // 桌面端浏览器 UA
    private static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Safari/537.36";

    public static void openActivity(Context context, String URL, String shopType, String title) {
        // An empty URL shows a toast naming the title and starts nothing.
        if (URL.isEmpty()) {
            ToastUtil.showToast(context, "无法打开" + title + "购物车页面");
            return;
        }
        Intent intent = new Intent(context, JdCartDebugWebViewActivity.class);
        intent.putExtra(EXTRA_URL, URL);
        intent.putExtra(EXTRA_SHOP_TYPE, shopType);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_taobao_cart_debug_webview;
    }

    @Override
    public void init() {
        hideCopyDialog();
        // Only the URL and shop type are read here. initView loads currentUrl, so it stays empty
        // if the extra was missing.
        String rawUrl = getIntent().getStringExtra(EXTRA_URL);
        currentShopType = getIntent().getStringExtra(EXTRA_SHOP_TYPE);
        if (!TextUtils.isEmpty(rawUrl)) {
            Uri uri = Uri.parse(rawUrl);
            String systemUaFlag = uri.getQueryParameter("useSystemUserAgent");
            // Accepts "1" or "true" in any case. Any other value, or no parameter, keeps the
            // desktop user agent.
            useSystemUserAgent = "1".equals(systemUaFlag) || "true".equalsIgnoreCase(systemUaFlag);
            if (useSystemUserAgent) {
                // Rebuilds the query without the flag, copying every other value in order,
                // repeated keys included. For example, ?a=1&useSystemUserAgent=1&a=2 becomes
                // ?a=1&a=2, so the page never sees the flag.
                Uri.Builder builder = uri.buildUpon().clearQuery();
                for (String key : uri.getQueryParameterNames()) {
                    if ("useSystemUserAgent".equals(key)) {
                        continue;
                    }
                    for (String value : uri.getQueryParameters(key)) {
                        builder.appendQueryParameter(key, value);
                    }
                }
                currentUrl = builder.build().toString();
            } else {
                currentUrl = rawUrl;
            }
        }
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.title_middle_text);
        closeImage = findViewById(R.id.btn_close);
        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        cartFloatLayout = findViewById(R.id.layout_cart_float);
        cartLoadingMask = findViewById(R.id.layout_cart_loading_mask);
        loginTipText = findViewById(R.id.tv_cart_login_tip);
        // Setting the view as selected is what lets a marquee-ellipsized TextView keep scrolling.
        loginTipText.setText(buildLoginTipText());
        loginTipText.setSelected(true);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            titleText.setText("京东购物车");
        } else {
            titleText.setText(title);
        }
        closeImage.setVisibility(View.VISIBLE);
        cartFloatLayout.setVisibility(View.GONE);
        // The settings, clients and JS bridge are in place before loadUrl, so the first page can
        // already call the bridge.
        initWebView();
        webView.loadUrl(currentUrl);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        closeImage.setOnClickListener(this);
        cartFloatLayout.setOnClickListener(this);
        // The touch handler returns false unless a drag is under way, so a short tap still reaches
        // onClick.
        cartFloatLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return handleFloatTouch(view, event);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            handleExitRequest();
        } else if (id == R.id.btn_close) {
            handleExitRequest();
        } else if (id == R.id.layout_cart_float && !isDraggingFloat) {
            if (isAutoSyncRunning) {
                return;
            }
            startAutoSync();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the back and close buttons, so leaving before a sync
        // asks for confirmation.
        handleExitRequest();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Uses the page's own viewport width without fitting it to the screen. Along with the
        // desktop user agent, this gives the desktop layout that the zoom script later scales.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(false);

        // 支持页面双击缩放与手势缩放
        settings.setSupportZoom(true);
        // Built-in pinch zoom is on, but its on-screen buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");

        String defaultUserAgent = settings.getUserAgentString();
        // The WebView's default agent is read before it is replaced, so the system-agent option
        // keeps the stock string.
        settings.setUserAgentString(useSystemUserAgent ? defaultUserAgent : DESKTOP_USER_AGENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Cookies from other hosts are accepted as well, so cookies set by other hosts during
            // sign-in are kept for the cart page.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is stored before updateCartDebugUi runs, because the login-page check
                // reads currentPageTitle.
                currentPageTitle = title;
                if (!TextUtils.isEmpty(title)) {
                    titleText.setText(title);
                }
                updateCartDebugUi(view == null ? "" : view.getUrl());
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar == null) {
                    return;
                }
                // The bar shows only below 100%. onPageFinished forces 100 so the bar ends up
                // hidden.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http and https load inside the WebView. Any other scheme is blocked by returning
                // true. A URL with no scheme is left to the WebView.
                Uri uri = request.getUrl();
                String scheme = uri == null ? null : uri.getScheme();
                if (TextUtils.isEmpty(scheme)) {
                    return false;
                }
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recording the URL at start means a probe or sync during loading already checks
                // against the new page.
                currentUrl = url;
                progressBar.setVisibility(View.VISIBLE);
                updateCartDebugUi(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentUrl = url;
                progressBar.setProgress(100);
                updateCartDebugUi(url);
                // Restarts probing for the new page. Removing the pending runnable first keeps a
                // single probe chain. The counters reset so each page gets the full 15 tries.
                if (shouldEnableCartDebugUi(url)) {
                    // 重置京东页面缩放倍率，用户可以自由双指缩放
                    view.evaluateJavascript(DESKTOP_ZOOM_SCRIPT, null);

                    jdProbeTimes = 0;
                    jdLoginLocked = false;
                    mainHandler.removeCallbacks(jdLoginProbeRunnable);
                    mainHandler.postDelayed(jdLoginProbeRunnable, 300L);
                } else {
                    // Pages where the UI is disabled, such as a login page in system-agent mode,
                    // stop any probing left from an earlier page.
                    mainHandler.removeCallbacks(jdLoginProbeRunnable);
                }
            }
        });

        webView.addJavascriptInterface(new CartAutoLoadBridge(), CART_BRIDGE_NAME);
        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }

    /**
     * Holds the last received title. isJdLoginPage reads it as a second signal when the URL alone
     * does not reveal a login page.
     */
    private String currentPageTitle = "";

    /**
     * Can hide the floating button but never shows it. The login tip's visibility follows
     * isJdLoginPage on every page start, finish and title change.
     */
    private void updateCartDebugUi(String url) {
        if (cartFloatLayout != null && !shouldEnableCartDebugUi(url)) {
            cartFloatLayout.setVisibility(View.GONE);
        }
        if (loginTipText != null) {
            loginTipText.setVisibility(isJdLoginPage(url, currentPageTitle) ? View.VISIBLE : View.GONE);
        }
    }

    private CharSequence buildLoginTipText() {
        String raw = "京东账号授权登录，仅用于购物车商品返利同步，严格保障您的信息安全";
        SpannableString spannableString = new SpannableString(raw);
        
        // Character offsets into raw. The end is exclusive, so characters 9 through 20, twelve in
        // all, get the red bold style.
        int start = 9;
        int end = 21; 
        
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FA3D4F")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        
        return spannableString;
    }

    private boolean shouldEnableCartDebugUi(String url) {
        // Any shop type other than "J" keeps the UI on for every URL.
        if (!TextUtils.equals(SHOP_TYPE_J, currentShopType)) {
            return true;
        }
        // In desktop-agent mode login pages are not gated, so the UI stays on.
        if (!useSystemUserAgent) {
            return true;
        }
        return !isJdLoginPage(url, currentPageTitle);
    }

    // 自动探测京东购物车登陆/填充/空购物车状态，驱动按钮/loading 的显示消失
    private void probeJdLoginState() {
        // Does nothing after onDestroy has nulled the WebView or once a final state is locked.
        if (webView == null || jdLoginLocked) {
            return;
        }
        // The script returns a JSON-quoted string. For example, "\"login\"" becomes login once the
        // quotes are stripped. It checks login phrases first, then buttons whose text exactly
        // matches a login label, then empty-cart markers, then cart keywords. Anything else is
        // pending, and a thrown error is err.
        webView.evaluateJavascript(JD_LOGIN_DETECT_SCRIPT, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // A result that arrives after locking, for example from a probe started before the
                // lock, is dropped.
                if (cartFloatLayout == null || jdLoginLocked) {
                    return;
                }
                String result = value == null ? "" : value.replace("\"", "").trim();
                // The page counts as a login page, so probing stops and the tip stays visible
                // until navigation.
                if (!shouldEnableCartDebugUi(currentUrl)) {
                    jdLoginLocked = true;
                    mainHandler.removeCallbacks(jdLoginProbeRunnable);
                    cartFloatLayout.setVisibility(View.GONE);
                    if (loginTipText != null) {
                        loginTipText.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // A login prompt ends probing. No sync starts, and the float stays hidden until
                // the next page finishes.
                if ("login".equals(result)) {
                    jdLoginLocked = true;
                    mainHandler.removeCallbacks(jdLoginProbeRunnable);
                    cartFloatLayout.setVisibility(View.GONE);
                    if (loginTipText != null) {
                        loginTipText.setVisibility(View.VISIBLE);
                    }
                } else if ("cart".equals(result) || "empty".equals(result)) {
                    // 进入可见购物车/加载完成列表区域：停止探测
                    jdLoginLocked = true;
                    mainHandler.removeCallbacks(jdLoginProbeRunnable);
                    if (loginTipText != null) {
                        loginTipText.setVisibility(View.GONE);
                    }

                    // 如果没有触发过自动同步，且当前也不是正在执行，就直接触发自动同步
                    if (!hasAutoSyncTriggered && !isAutoSyncRunning && !hasSyncedCartHtml) {
                        // Nothing in this class resets hasAutoSyncTriggered, so automatic sync
                        // starts at most once per activity. Later attempts go through the floating
                        // button.
                        hasAutoSyncTriggered = true;
                        isAutoTriggeredMode = true;

                        // 1. 隐藏浮窗，展示加载遮罩
                        cartFloatLayout.setVisibility(View.GONE);
                        // In automatic mode the mask replaces the progress dialog that
                        // proceedAutoSync would show in manual mode.
                        if (cartLoadingMask != null) {
                            cartLoadingMask.setVisibility(View.VISIBLE);
                        }

                        // 2. 自动静默上报
                        startAutoSync();
                    }
                } else {
                    // pending / err：继续轮询，超过次数后停止
                    jdProbeTimes++;
                    // After 15 pending or err results, probing stops with the float still hidden.
                    if (jdProbeTimes >= JD_MAX_PROBE_TIMES) {
                        jdLoginLocked = true;
                        cartFloatLayout.setVisibility(View.GONE);
                    } else {
                        mainHandler.postDelayed(jdLoginProbeRunnable, JD_PROBE_INTERVAL_MS);
                    }
                }
            }
        });
    }

    // 自动触发模式失败后恢复成手动 fab
    private void exitAutoTriggerToManualMode() {
        // Shared by every failure path. It hides the mask, shows the retry button and clears auto
        // mode, so the next tap shows the progress dialog instead.
        if (cartLoadingMask != null) {
            cartLoadingMask.setVisibility(View.GONE);
        }
        if (cartFloatLayout != null) {
            cartFloatLayout.setVisibility(View.VISIBLE);
        }
        isAutoTriggeredMode = false;
    }

    private void startAutoSync() {
        if (webView == null) {
            ToastUtil.showToast(this, R.string.taobao_cart_debug_html_empty);
            exitAutoTriggerToManualMode();
            return;
        }
        // On a gated login page, a manual tap or the automatic start only returns to manual mode.
        if (!shouldEnableCartDebugUi(currentUrl)) {
            exitAutoTriggerToManualMode();
            return;
        }
        proceedAutoSync();
    }

    private void proceedAutoSync() {
        // Set before any script runs. It blocks repeat taps, and onAllLoaded needs it to be true
        // to go on to capture.
        isAutoSyncRunning = true;
        // 自动触发模式使用加载遮罩；手动模式显示进度弹窗
        if (!isAutoTriggeredMode) {
            showProgressDialog(this, "正在识别购物车商品...", false);
        }

        // 启动超时兜底
        mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
        mainHandler.postDelayed(autoLoadTimeoutRunnable, AUTO_LOAD_TIMEOUT_MS);

        // The reset runs first, and the rest waits in its callback. If the scroll script were
        // injected before the reset, a previous run's started flag would make it return at once.
        webView.evaluateJavascript(RESET_AUTO_LOAD_FLAG_SCRIPT, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (webView == null) {
                    LoadingUtil.Companion.getInstance().hideProgressDialog();
                    finishAutoSyncLoading(false);
                    return;
                }
                // The end-marker script returns true only when the recommend section exists and is
                // shown with a non-zero box. The list is then complete without scrolling.
                webView.evaluateJavascript(DETECT_CART_END_SCRIPT, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String detectValue) {
                        // The list is already complete, so the page is captured without injecting
                        // the scroll loop.
                        if (isJsBooleanTrue(detectValue)) {
                            captureLatestHtml(false);
                            return;
                        }
                        if (webView == null) {
                            LoadingUtil.Companion.getInstance().hideProgressDialog();
                            return;
                        }
                        // The dialog closes before scrolling, so in manual mode the user watches
                        // the page scroll. Completion arrives through the bridge, or the timeout
                        // ends the run.
                        LoadingUtil.Companion.getInstance().hideProgressDialog();
                        webView.evaluateJavascript(JD_AUTO_LOAD_ALL_CART_ITEMS_SCRIPT, null);
                    }
                });
            }
        });
    }

    /**
     * 结束自动触发模式的加载并恢复 UI
     *
     * @param timeout 是否是超时触发的（true=超时，false=正常完成）
     */
    private void finishAutoSyncLoading(boolean timeout) {
        // Clears the run flag and the pending timeout. A bridge call that arrives after a timeout
        // is then ignored.
        isAutoSyncRunning = false;
        mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
        hideProgressDialog();
        exitAutoTriggerToManualMode();
        // The toast is shown only for a timeout, and only while the activity is alive.
        if (timeout && !isFinishing() && !isDestroyed()) {
            ToastUtil.showToast(this,  "未识别到列表结束标记，请稍后重试");
        }
    }

    private boolean isJdLoginPage(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            // The URL is lowercased so host and path checks ignore case. Any listed fragment
            // anywhere in the URL counts.
            String lowerUrl = url.toLowerCase();
            if (lowerUrl.contains("passport.jd.com")
                    || lowerUrl.contains("plogin.m.jd.com")
                    || lowerUrl.contains("login.jd.com")
                    || lowerUrl.contains("/common/login")
                    || lowerUrl.contains("nologin")) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(title)) {
            String lowerTitle = title.toLowerCase();
            // The Chinese keyword is matched on the raw title, and "login" on the lowercased one.
            // A title "Login" gives "login" and returns true.
            return title.contains("登录") || lowerTitle.contains("login");
        }
        return false;
    }

    /**
     * 获取当前页面源码并上报
     *
     * @param syncAllItems 为 true 时显示抓取进度弹窗，失败时不结束自动同步
     */
    private void captureLatestHtml(boolean syncAllItems) {
        // Both callers in this class pass false. A failure here then also ends the automatic run
        // through finishAutoSyncLoading.
        if (webView == null) {
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            if (!syncAllItems) {
                finishAutoSyncLoading(false);
            }
            ToastUtil.showToast(this, R.string.taobao_cart_debug_html_empty);
            return;
        }
        // The shop type is sent as an upload parameter, so without it nothing is sent.
        if (TextUtils.isEmpty(currentShopType)) {
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            if (!syncAllItems) {
                finishAutoSyncLoading(false);
            }
            ToastUtil.showToast(this, "缺少平台类型，无法上报购物车源码");
            return;
        }

        if (syncAllItems) {
            showProgressDialog(this, getString(R.string.taobao_cart_debug_capturing), false);
        }
        // outerHTML comes back as a JSON string literal. An absent root element gives an empty
        // string.
        webView.evaluateJavascript("(function(){return document.documentElement ? document.documentElement.outerHTML : '';})();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The run ends and the timeout is cancelled before upload begins, so the timeout
                // cannot fire during the network request.
                hideProgressDialog();
                isAutoSyncRunning = false;
                mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
                String html = decodeHtmlFromJs(value);
                // No HTML means nothing to upload. The user gets the retry button and a toast.
                if (TextUtils.isEmpty(html)) {
                    LoadingUtil.Companion.getInstance().hideProgressDialog();
                    exitAutoTriggerToManualMode();
                    ToastUtil.showToast(JdCartDebugWebViewActivity.this, R.string.taobao_cart_debug_html_empty);
                    return;
                }
                uploadCartHtml(html);
            }
        });
    }

    private void uploadCartHtml(String html) {
        // An empty result from compression is treated as a failed sync, and no request is made.
        String gzipHtmlBase64 = CompressionToolUtil.Companion.compressString(html);
        if (TextUtils.isEmpty(gzipHtmlBase64)) {
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            exitAutoTriggerToManualMode();
            ToastUtil.showToast(this, "同步购物车商品失败!");
            return;
        }
        // Automatic mode keeps showing the mask. Only manual mode opens the loading dialog for the
        // request.
        if (!isAutoTriggeredMode) {
            LoadingUtil.Companion.getInstance().showProgressDialog(this);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopType", currentShopType);
        params.put("gzipHtmlBase64", gzipHtmlBase64);
        HttpHelp.getInstance().requestPost(this, Urls.URL_CART_HTML_PARSE, params, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                // The flag is set before refresh and finish, so an exit request during teardown
                // closes without asking.
                hasSyncedCartHtml = true;
                // 上传成功：不展示任何提示，并通知购物车 Dialog 刷新。
                AiChatShoppingCartDialog.Companion.notifyRefreshByShopType(currentShopType);
                finish();
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                // A failed request restores the retry button and shows the server or network error
                // text.
                exitAutoTriggerToManualMode();
                ToastUtil.showToast(JdCartDebugWebViewActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    private void handleExitRequest() {
        // Once synced, leaving needs no confirmation.
        if (hasSyncedCartHtml) {
            finish();
            return;
        }
        showUnsyncedConfirmDialog();
    }

    /**
     * "Yes" finishes the activity. "No" closes the dialog and leaves the page as it is.
     */
    private void showUnsyncedConfirmDialog() {
        CommExKt.showTipDialog(
                this,
                "您还未同步购物车商品，是否确定返回?",
                "是",
                "否",
                true,
                null,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        finish();
                        return Unit.INSTANCE;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    private boolean handleFloatTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragStartTranslationX = view.getTranslationX();
                dragStartTranslationY = view.getTranslationY();
                isDraggingFloat = false;
                // Returning false on down lets the view's own click handling see the gesture if it
                // turns out to be a tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - downRawX;
                float deltaY = event.getRawY() - downRawY;
                // Movement of more than 8 raw pixels on either axis turns the gesture into a drag.
                // A 5 px wobble stays a tap.
                if (!isDraggingFloat && (Math.abs(deltaX) > 8f || Math.abs(deltaY) > 8f)) {
                    isDraggingFloat = true;
                }
                if (isDraggingFloat) {
                    // Translations are applied from the start offsets and clamped, so the button
                    // stays inside its parent.
                    view.setTranslationX(clampFloatTranslationX(view, dragStartTranslationX + deltaX));
                    view.setTranslationY(clampFloatTranslationY(view, dragStartTranslationY + deltaY));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDraggingFloat) {
                    snapFloatToEdge(view);
                    // Fired for click accessibility, but onClick ignores it because
                    // isDraggingFloat is still true.
                    view.performClick();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Keeps the view at least 8 dp from the parent's left and right edges. At density 2, with left
     * 100 px, right 300 px and parent width 1080 px, the range is -84 to 764 px.
     */
    private float clampFloatTranslationX(View view, float targetTranslationX) {
        View parentView = (View) view.getParent();
        if (parentView == null) {
            return targetTranslationX;
        }
        float minTranslationX = -(view.getLeft() - CommonUtil.dip2px(this, 8));
        float maxTranslationX = parentView.getWidth() - view.getRight() - CommonUtil.dip2px(this, 8);
        return Math.max(minTranslationX, Math.min(maxTranslationX, targetTranslationX));
    }

    /**
     * Same clamp on the vertical axis, using the view's top and bottom and the parent height.
     */
    private float clampFloatTranslationY(View view, float targetTranslationY) {
        View parentView = (View) view.getParent();
        if (parentView == null) {
            return targetTranslationY;
        }
        float minTranslationY = -(view.getTop() - CommonUtil.dip2px(this, 8));
        float maxTranslationY = parentView.getHeight() - view.getBottom() - CommonUtil.dip2px(this, 8);
        return Math.max(minTranslationY, Math.min(maxTranslationY, targetTranslationY));
    }

    /**
     * Animates only X, over 180 ms, to whichever side the view's center is nearer. It uses the
     * same 8 dp gap as the clamp, and Y keeps its dragged value.
     */
    private void snapFloatToEdge(View view) {
        View parentView = (View) view.getParent();
        if (parentView == null) {
            return;
        }
        float currentCenterX = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f;
        float parentCenterX = parentView.getWidth() / 2f;
        float targetTranslationX;
        if (currentCenterX < parentCenterX) {
            targetTranslationX = -(view.getLeft() - CommonUtil.dip2px(this, 8));
        } else {
            targetTranslationX = parentView.getWidth() - view.getRight() - CommonUtil.dip2px(this, 8);
        }
        view.animate().translationX(targetTranslationX).setDuration(180).start();
    }

    private String decodeHtmlFromJs(String value) {
        // evaluateJavascript reports a null or undefined result as the text "null", so that counts
        // as empty.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        try {
            // Gson unescapes the JSON string literal into raw HTML. If parsing fails, the value is
            // passed through unchanged.
            String decoded = new Gson().fromJson(value, String.class);
            return decoded == null ? "" : decoded;
        } catch (Exception ignored) {
            return value;
        }
    }

    private boolean isJsBooleanTrue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Strips the JSON quotes, so "\"true\"" counts as true and "\"false\"" or "null" do not.
        return "true".equalsIgnoreCase(value.replace("\"", "").trim());
    }

    @Override
    protected void onDestroy() {
        // Clears the probe and timeout runnables and any posted bridge callbacks before the
        // WebView is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        hideProgressDialog();
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface(CART_BRIDGE_NAME);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field is the signal the script callbacks and probe check before touching
            // the WebView.
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Exposed to page script under CART_BRIDGE_NAME. Interface methods run on a WebView background
     * thread, so work is posted to the main thread.
     */
    private class CartAutoLoadBridge {

        @JavascriptInterface
        public void onAllLoaded() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A call after the run has finished, timed out or failed is dropped, so one
                    // capture happens per run.
                    if (!isAutoSyncRunning) {
                        return;
                    }
                    captureLatestHtml(false);
                }
            });
        }
    }
}
