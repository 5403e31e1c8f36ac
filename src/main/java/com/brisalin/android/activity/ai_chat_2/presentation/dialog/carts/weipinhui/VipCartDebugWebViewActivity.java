/*
 * Shows a shop's cart page in a WebView, waits for the user to be logged in, scrolls the cart
 * until its end is visible, then captures the page HTML, compresses it and posts it with the shop
 * type for parsing. After a page that is not a login page finishes loading, a login probe repeats
 * every 1.5 s. A cart or empty-cart result starts one automatic sync, and a login result shows the
 * login tip. A sync either captures at once or injects a scroll script that reports back through
 * CartAutoLoadBridge, bounded by a 30 s timeout. Success refreshes the cart dialog and closes;
 * failures reveal a draggable float button for a manual retry.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.weipinhui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.WebViewHoleUtil;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VipCartDebugWebViewActivity extends BaseLightStyleActivity {

    public static final String ROUTE_PATH = "/app/VipCartDebugWebViewActivity";
    /**
     * Shop type for which login-page detection applies; for any other type shouldEnableCartDebugUi
     * always allows the cart UI.
     */
    private static final String SHOP_TYPE_V = "V";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_SHOP_TYPE = "extra_shop_type";
    private static final String EXTRA_TITLE = "extra_title";
    /**
     * Name under which CartAutoLoadBridge is exposed to page scripts; the auto-load script calls
     * window.NJIAVipCartAutoLoadBridge.onAllLoaded, so the two must match.
     */
    private static final String CART_BRIDGE_NAME = "NJIAVipCartAutoLoadBridge";
    /**
     * Upper bound for one sync run; if the page never reports completion, autoLoadTimeoutRunnable
     * ends the run with a timeout toast.
     */
    private static final long AUTO_LOAD_TIMEOUT_MS = 30_000L;
    /**
     * Delay between login-state probes; the probe reposts itself with this delay after every
     * result.
     */
    private static final long VIP_PROBE_INTERVAL_MS = 1500L;
    /**
     * Returns 'login', 'empty', 'cart', 'pending' or 'err', checked in that order. Login wins when
     * a clickable element has trimmed text of at most 30 characters containing one of the listed
     * phrases and is visible, meaning no ancestor is hidden and its box is non-zero. Next come the
     * empty-cart class or message, then any visible cart container. Otherwise the result is
     * pending.
     */
    private static final String VIP_LOGIN_DETECT_SCRIPT =
            "(function(){try{"
                    + "function visibleAncestry(n){var cur=n;"
                    + "while(cur&&cur!==document.body&&cur!==document.documentElement){"
                    + "var s=window.getComputedStyle?window.getComputedStyle(cur):null;"
                    + "if(s&&(s.display==='none'||s.visibility==='hidden'||parseFloat(s.opacity||'1')===0))return false;"
                    + "cur=cur.parentElement;}return true;}"
                    + "function visibleRect(n){var r=n.getBoundingClientRect();return r.width>0&&r.height>0;}"
                    + "function vis(n){return visibleAncestry(n)&&visibleRect(n);}"
                    + "var loginPhrases=['登录查看','请先登录','请登录','立即登录','去登录','点击登录','扫码登录','账号密码登录'];"
                    + "var clickables=document.querySelectorAll('button,uni-button,a,[role=\"button\"],uni-view');"
                    + "for(var i=0;i<clickables.length;i++){var n=clickables[i];"
                    + "var t=((n.innerText||n.textContent||'')+'').trim();if(!t||t.length>30)continue;"
                    + "var hit=false;for(var k=0;k<loginPhrases.length;k++){if(t.indexOf(loginPhrases[k])>=0){hit=true;break;}}"
                    + "if(!hit)continue;if(!vis(n))continue;return 'login';}"
                    + "if(document.querySelector('.u-cart-empty')||((document.body?(document.body.innerText||''):'').indexOf('购物车空空如也')>=0)){return 'empty';}"
                    + "var tabbers=document.querySelectorAll('.cart-tabber,.cart-tabber-pos,.cart-tabber-inner,.cart_product_ll');"
                    + "for(var t=0;t<tabbers.length;t++){if(vis(tabbers[t]))return 'cart';}"
                    + "return 'pending';"
                    + "}catch(e){return 'err';}})();";
    /**
     * Returns 'true' only when the recommendation feed exists, is visible, starts above the bottom
     * of the viewport and holds at least one list item; that is treated as the end of the cart
     * list. Any error yields 'false'.
     */
    private static final String DETECT_CART_END_SCRIPT =
            "(function(){try{"
                    + "var feed=document.querySelector('.mix-recommend-wrapper');"
                    + "if(!feed){return 'false';}"
                    + "var style=window.getComputedStyle?window.getComputedStyle(feed):null;"
                    + "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return 'false';}"
                    + "var rect=feed.getBoundingClientRect();"
                    + "if(!(rect.width>0||rect.height>0)){return 'false';}"
                    + "var ch=(window.innerHeight||document.documentElement.clientHeight||0);"
                    + "if(rect.top>=ch){return 'false';}"
                    + "var cards=feed.querySelectorAll('[list-item=\"true\"]');"
                    + "if(!(cards&&cards.length>0)){return 'false';}"
                    + "return 'true';"
                    + "}catch(e){return 'false';}})();";
    private static final String EMPTY_CART_DETECT_SCRIPT =
            "(function(){try{return (document.querySelector('.u-cart-empty')||((document.body?(document.body.innerText||''):'').indexOf('购物车空空如也')>=0))?'true':'false';}catch(e){return 'false';}})();";
    /**
     * Clears the window flag that the auto-load script sets, so that script can start again in the
     * same document.
     */
    private static final String RESET_AUTO_LOAD_FLAG_SCRIPT =
            "(function(){try{window.__njiaVipCartAutoLoadStarted=false;}catch(e){}})();";

    /**
     * Runs once per document, guarded by a window flag. Each tick calls the bridge and stops if
     * the feed check passes. Otherwise it scrolls 500 px on the window and every candidate
     * container, waits 250 ms and compares scrollTop of the best-scoring scroll root. A move of 5
     * px or less counts as stuck, and 8 stuck rounds in a row also report done, so a list that
     * cannot scroll further still finishes. Example: from the first tick at 400 ms, 8 stalled
     * rounds take about 8 × (250 + 30) = 2240 ms.
     */
    private static final String AUTO_LOAD_ALL_CART_ITEMS_SCRIPT =
            "(function(){try{if(window.__njiaVipCartAutoLoadStarted){return;}window.__njiaVipCartAutoLoadStarted=true;var stepPx=500;var intervalMs=250;var maxStuckRounds=8;var stuckRounds=0;function getScrollRoot(){try{var docRoot=document.scrollingElement||document.documentElement||document.body;var nodes=document.querySelectorAll('uni-page-body,uni-page-wrapper,div,main,section,[class*=\"scroll\"],[class*=\"list\"],[class*=\"cart\"]');var best=docRoot;var bestScore=Math.max((docRoot&&docRoot.scrollHeight?docRoot.scrollHeight:0)-(docRoot&&docRoot.clientHeight?docRoot.clientHeight:0),0);for(var i=0;i<nodes.length;i++){var el=nodes[i];if(!el){continue;}var style=window.getComputedStyle?window.getComputedStyle(el):null;if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){continue;}var overflowY=style?(style.overflowY||style.overflow||''):'';var scrollable=(overflowY==='auto'||overflowY==='scroll'||overflowY==='overlay');var delta=(el.scrollHeight||0)-(el.clientHeight||0);if(delta<=200){continue;}if(!scrollable&&delta<=bestScore){continue;}best=el;bestScore=delta;}return best||docRoot;}catch(e){return document.scrollingElement||document.documentElement||document.body;}}function isDocRoot(root){return root===document.body||root===document.documentElement||root===document.scrollingElement;}function getScrollHeight(){var root=getScrollRoot();if(isDocRoot(root)){var d=document.documentElement,b=document.body;return Math.max(d?d.scrollHeight:0,b?b.scrollHeight:0);}return root&&root.scrollHeight?root.scrollHeight:0;}function getScrollTop(){var root=getScrollRoot();if(isDocRoot(root)){return window.pageYOffset||(document.documentElement&&document.documentElement.scrollTop)||(document.body&&document.body.scrollTop)||0;}return root&&typeof root.scrollTop==='number'?root.scrollTop:0;}function getScrollCandidates(){try{var list=[];if(document.scrollingElement)list.push(document.scrollingElement);if(document.documentElement)list.push(document.documentElement);if(document.body)list.push(document.body);var nodes=document.querySelectorAll('uni-page-body,uni-page-wrapper,uni-page,[class*=\"scroll\"],[class*=\"list-content\"],[class*=\"cart\"]');for(var i=0;i<nodes.length;i++){if(nodes[i])list.push(nodes[i]);}return list;}catch(e){return [document.documentElement||document.body];}}function doScrollBy(offset){try{window.scrollBy(0,offset);}catch(e){}var list=getScrollCandidates();for(var i=0;i<list.length;i++){try{var el=list[i];if(el&&typeof el.scrollTop==='number'){el.scrollTop=(el.scrollTop||0)+offset;}}catch(e){}}}function doScrollTo(targetTop){try{window.scrollTo(0,targetTop);}catch(e){}var list=getScrollCandidates();for(var i=0;i<list.length;i++){try{var el=list[i];if(el&&typeof el.scrollTop==='number'){el.scrollTop=targetTop;}}catch(e){}}}function hasRecommendFeed(){try{var feed=document.querySelector('.mix-recommend-wrapper');if(!feed){return false;}var style=window.getComputedStyle?window.getComputedStyle(feed):null;if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return false;}var rect=feed.getBoundingClientRect();if(!(rect.width>0||rect.height>0)){return false;}var ch=(window.innerHeight||document.documentElement.clientHeight||0);if(rect.top>=ch){return false;}var cards=feed.querySelectorAll('[list-item=\"true\"]');return !!(cards&&cards.length>0);}catch(e){return false;}}function notifyDone(){try{if(window.NJIAVipCartAutoLoadBridge&&typeof NJIAVipCartAutoLoadBridge.onAllLoaded==='function'){NJIAVipCartAutoLoadBridge.onAllLoaded();}}catch(e){}}function tick(){if(hasRecommendFeed()){notifyDone();return;}var beforeY=getScrollTop();try{doScrollBy(stepPx);}catch(e){}setTimeout(function(){if(hasRecommendFeed()){notifyDone();return;}var afterY=getScrollTop();var moved=(afterY-beforeY)>5;if(!moved){stuckRounds++;if(stuckRounds>=maxStuckRounds){notifyDone();return;}}else{stuckRounds=0;}setTimeout(tick,30);},intervalMs);}setTimeout(tick,400);}catch(e){}})();";

    private WebView webView;
    private ProgressBar progressBar;
    private TextView titleText;
    private ImageView closeImage;
    private View cartFloatLayout;
    private View cartLoadingMask;
    private TextView loginTipText;

    /**
     * Updated on every page start and finish; shouldEnableCartDebugUi is evaluated against it.
     */
    private String currentUrl = "";
    private String currentShopType = "";
    /**
     * Last page title received, used with the URL to recognise login pages.
     */
    private String currentPageTitle = "";
    /**
     * Set from the launch URL's flag; only when true can login-page detection disable the cart UI.
     */
    private boolean useSystemUserAgent;
    /**
     * Set once an upload succeeds; it blocks further automatic syncs and lets exit skip the
     * confirmation.
     */
    private boolean hasSyncedCartHtml;
    /**
     * Becomes true once a touch moves the float button more than 8 px, and stays true until the
     * next touch-down.
     */
    private boolean isDraggingFloat;
    /**
     * Screen position and translation at touch-down, the base that drag deltas are added to.
     */
    private float downRawX;
    private float downRawY;
    private float dragStartTranslationX;
    private float dragStartTranslationY;

    /**
     * Ensures the probe starts an automatic sync at most once per activity instance.
     */
    private boolean hasAutoSyncTriggered;
    /**
     * True while a probe-started sync runs behind the loading mask; it suppresses the progress
     * dialogs that a manual tap shows.
     */
    private boolean isAutoTriggeredMode;
    /**
     * Prevents overlapping syncs, and the bridge checks it before capturing so late completion
     * signals are ignored.
     */
    private boolean isAutoSyncRunning;
    /**
     * Timeout, probe and bridge work all run through the main looper, so the flags above are only
     * changed on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ends a sync that has not captured within AUTO_LOAD_TIMEOUT_MS, restoring manual mode and
     * showing the timeout toast.
     */
    private final Runnable autoLoadTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            finishAutoSyncLoading(true);
        }
    };
    /**
     * Self-rescheduling probe; onPageFinished starts or cancels it, and onDestroy clears it.
     */
    private final Runnable vipLoginProbeRunnable = new Runnable() {
        @Override
        public void run() {
            probeVipLoginState();
        }
    };

    /**
     * Starts the activity with URL, shop type and title as extras; an empty URL only shows a toast
     * naming the title.
     */
    public static void openActivity(Context context, String url, String shopType, String title) {
        if (url.isEmpty()) {
            ToastUtil.showToast(context, "无法打开" + title + "购物车页面");
            return;
        }
        Intent intent = new Intent(context, VipCartDebugWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOP_TYPE, shopType);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras. A useSystemUserAgent query value of '1' or 'true' (any case) sets
     * the flag, and the URL is rebuilt without that parameter. For example,
     * a?x=1&useSystemUserAgent=1&y=2 becomes a?x=1&y=2. An empty URL leaves currentUrl as the
     * empty string.
     */
    @Override
    public void init() {
        hideCopyDialog();
        String url = getIntent().getStringExtra(EXTRA_URL);
        currentShopType = getIntent().getStringExtra(EXTRA_SHOP_TYPE);
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String userAgentFlag = uri.getQueryParameter("useSystemUserAgent");
            useSystemUserAgent = "1".equals(userAgentFlag) || "true".equalsIgnoreCase(userAgentFlag);
            if (useSystemUserAgent) {
                // Rebuild the URL without the useSystemUserAgent flag
                Uri.Builder builder = uri.buildUpon().clearQuery();
                for (String name : uri.getQueryParameterNames()) {
                    if ("useSystemUserAgent".equals(name)) {
                        continue;
                    }
                    // getQueryParameters returns every value of a repeated key, so duplicates are
                    // re-appended in order.
                    for (String value : uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, value);
                    }
                }
                currentUrl = builder.build().toString();
            } else {
                currentUrl = url;
            }
        }
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.title_middle_text);
        closeImage = findViewById(R.id.title_left_back_image);
        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        cartFloatLayout = findViewById(R.id.layout_cart_float);
        cartLoadingMask = findViewById(R.id.layout_cart_loading_mask);
        loginTipText = findViewById(R.id.tv_cart_login_tip);
        loginTipText.setText(buildLoginTipText());
        loginTipText.setSelected(true);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = "唯品会购物车";
        }
        titleText.setText(title);
        closeImage.setVisibility(View.VISIBLE);
        cartFloatLayout.setVisibility(View.GONE);
        initWebView();
        webView.loadUrl(currentUrl);
    }

    @Override
    public void initListener() {
        findViewById(R.id.title_left_layout).setOnClickListener(this);
        closeImage.setOnClickListener(this);
        cartFloatLayout.setOnClickListener(this);
        cartFloatLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleFloatTouch(v, event);
            }
        });
    }

    // Click handling is routed through the AspectJ click aspect
    @Override
    public void onClick(View view) {
        // Packs the activity, the view and a join point for this call into an OnClickClosure and
        // hands it to the aspect, which may proceed into handleClick. Any Throwable, checked ones
        // included, is rethrown unchanged through rethrow.
        try {
            NjiaAspectx.aspectOf().onClick(new OnClickClosure(new Object[]{this, view, Factory.makeJP(clickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static description of onClick, built once by the static initializer and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Builds that description through the AspectJ Factory from onClick's signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VipCartDebugWebViewActivity.java", VipCartDebugWebViewActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.weipinhui.VipCartDebugWebViewActivity", "android.view.View", "view", "", "void"), 442);
    }

    static {
        initJoinPoints();
    }

    /**
     * Click logic reached through the aspect. The title area steps back through WebView history
     * before exiting, and the back icon exits directly. The float button starts a manual sync
     * unless the touch was a drag or a sync is already running.
     */
    static final void handleClick(VipCartDebugWebViewActivity vipCartDebugWebViewActivity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.title_left_layout) {
            if (vipCartDebugWebViewActivity.webView.canGoBack()) {
                vipCartDebugWebViewActivity.webView.goBack();
            } else {
                vipCartDebugWebViewActivity.handleExitRequest();
            }
            return;
        }
        if (id == R.id.title_left_back_image) {
            vipCartDebugWebViewActivity.handleExitRequest();
            return;
        }
        if (id == R.id.layout_cart_float) {
            // A drag ends with performClick, and this check stops that click from starting a sync.
            if (vipCartDebugWebViewActivity.isDraggingFloat) {
                return;
            }
            if (vipCartDebugWebViewActivity.isAutoSyncRunning) {
                return;
            }
            vipCartDebugWebViewActivity.startAutoSync();
        }
    }

    /**
     * Throws any Throwable without wrapping by casting it to an inferred unchecked type. It never
     * returns normally; the return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onBackPressed() {
        handleExitRequest();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_taobao_cart_debug_webview;
    }

    /**
     * Sets up the page settings, accepts cookies (third-party ones too on API 21+), and installs
     * the title/progress client, the navigation filter and the JS bridge.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Stored before the float-button check below, because isVipLoginPage reads
                // currentPageTitle.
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
                // The bar is hidden only at 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only http, https or schemeless URLs load in the WebView; any other scheme is
                // cancelled with a toast.
                Uri uri = request.getUrl();
                String scheme = uri == null ? null : uri.getScheme();
                if (TextUtils.isEmpty(scheme)) {
                    return false;
                }
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                ToastUtil.showToast(VipCartDebugWebViewActivity.this, R.string.taobao_cart_debug_block_scheme);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Unlike the request overload above, a non-empty URL without a scheme is blocked
                // here, because a null scheme matches neither http nor https.
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                ToastUtil.showToast(VipCartDebugWebViewActivity.this, R.string.taobao_cart_debug_block_scheme);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks the URL being loaded so the login checks use the newest page.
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
                // On a page where the cart UI is allowed, the probe restarts 300 ms later, and any
                // pending probe is removed first. On a login page the pending probe is just
                // removed.
                if (shouldEnableCartDebugUi(url)) {
                    mainHandler.removeCallbacks(vipLoginProbeRunnable);
                    mainHandler.postDelayed(vipLoginProbeRunnable, 300L);
                } else {
                    mainHandler.removeCallbacks(vipLoginProbeRunnable);
                }
            }
        });

        // Exposes the bridge under CART_BRIDGE_NAME; onDestroy removes it again.
        webView.addJavascriptInterface(new CartAutoLoadBridge(), CART_BRIDGE_NAME);
        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }

    /**
     * Only ever hides the button, when the URL or last title marks a login page. Otherwise
     * visibility is left alone, because showing the button is up to exitAutoTriggerToManualMode.
     */
    private void updateCartDebugUi(String url) {
        if (cartFloatLayout == null) {
            return;
        }
        if (shouldEnableCartDebugUi(url)) {
            return;
        }
        cartFloatLayout.setVisibility(View.GONE);
    }

    /**
     * Runs the login-detection script and reacts to its result, then reposts itself after
     * VIP_PROBE_INTERVAL_MS whatever the result.
     */
    private void probeVipLoginState() {
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript(VIP_LOGIN_DETECT_SCRIPT, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (cartFloatLayout == null) {
                    return;
                }
                // evaluateJavascript returns a JSON value, so "cart" arrives quoted and the quotes
                // are stripped. A null result becomes empty and matches no branch.
                String state = value == null ? "" : value.replace("\"", "").trim();
                // A login page detected by URL or title overrides the script result.
                if (!shouldEnableCartDebugUi(currentUrl)) {
                    cartFloatLayout.setVisibility(View.GONE);
                    if (loginTipText != null) {
                        loginTipText.setVisibility(View.VISIBLE);
                    }
                } else if ("login".equals(state)) {
                    cartFloatLayout.setVisibility(View.GONE);
                    if (loginTipText != null) {
                        loginTipText.setVisibility(View.VISIBLE);
                    }
                } else if ("cart".equals(state) || "empty".equals(state)) {
                    if (loginTipText != null) {
                        loginTipText.setVisibility(View.GONE);
                    }
                    // Starts at most one automatic sync, and only if none is running and none has
                    // succeeded. The loading mask covers the page in place of a progress dialog.
                    if (!hasAutoSyncTriggered && !isAutoSyncRunning && !hasSyncedCartHtml) {
                        hasAutoSyncTriggered = true;
                        isAutoTriggeredMode = true;
                        cartFloatLayout.setVisibility(View.GONE);
                        if (cartLoadingMask != null) {
                            cartLoadingMask.setVisibility(View.VISIBLE);
                        }
                        startAutoSync();
                    }
                }
                mainHandler.postDelayed(vipLoginProbeRunnable, VIP_PROBE_INTERVAL_MS);
            }
        });
    }

    /**
     * Colors and bolds characters from index 10 up to but not including 22 of the fixed notice;
     * the indexes must move if the text changes.
     */
    private CharSequence buildLoginTipText() {
        String raw = "唯品会账号授权登录，仅用于购物车商品返利同步，严格保障您的信息安全";
        SpannableString spannable = new SpannableString(raw);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FA3D4F")), 10, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 10, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Fallback used by the failure and timeout paths. It removes the loading mask, shows the float
     * button for a manual retry and turns progress dialogs back on for later runs.
     */
    private void exitAutoTriggerToManualMode() {
        if (cartLoadingMask != null) {
            cartLoadingMask.setVisibility(View.GONE);
        }
        if (cartFloatLayout != null) {
            cartFloatLayout.setVisibility(View.VISIBLE);
        }
        isAutoTriggeredMode = false;
    }

    /**
     * Entry point for both the probe and a float tap. Without a WebView, or on a login page, it
     * returns to manual mode without starting.
     */
    private void startAutoSync() {
        if (webView == null) {
            ToastUtil.showToast(this, R.string.taobao_cart_debug_html_empty);
            exitAutoTriggerToManualMode();
            return;
        }
        if (!shouldEnableCartDebugUi(currentUrl)) {
            exitAutoTriggerToManualMode();
            return;
        }
        proceedAutoSync();
    }

    /**
     * Marks the sync as running and arms the 30 s timeout before any script runs, so a run that
     * never reports back is still ended. It clears the page flag so the auto-load script can start
     * again, then checks for the list end. If the end is already visible, the HTML is captured at
     * once; otherwise the scroll script is injected, and its completion arrives through
     * CartAutoLoadBridge.
     */
    private void proceedAutoSync() {
        isAutoSyncRunning = true;
        if (!isAutoTriggeredMode) {
            // Manual taps get a dialog; automatic runs rely on the loading mask.
            showProgressDialog(this, "正在识别购物车商品...", false);
        }
        // Removing first leaves a single timeout pending when a sync restarts.
        mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
        mainHandler.postDelayed(autoLoadTimeoutRunnable, AUTO_LOAD_TIMEOUT_MS);
        webView.evaluateJavascript(RESET_AUTO_LOAD_FLAG_SCRIPT, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (webView == null) {
                    LoadingUtil.Companion.getInstance().hideProgressDialog();
                    finishAutoSyncLoading(false);
                    return;
                }
                webView.evaluateJavascript(DETECT_CART_END_SCRIPT, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String endValue) {
                        if (isJsBooleanTrue(endValue)) {
                            captureLatestHtml(false);
                            return;
                        }
                        if (webView != null) {
                            LoadingUtil.Companion.getInstance().hideProgressDialog();
                            // The script returns nothing; completion comes from the bridge or the
                            // timeout.
                            webView.evaluateJavascript(AUTO_LOAD_ALL_CART_ITEMS_SCRIPT, null);
                            return;
                        }
                        LoadingUtil.Companion.getInstance().hideProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * Ends a run, either from the timeout (true) or because the WebView is gone (false). It clears
     * the running flag and the timeout, hides dialogs and returns to manual mode. The toast
     * appears only for timeouts on a live activity.
     */
    private void finishAutoSyncLoading(boolean timeout) {
        isAutoSyncRunning = false;
        mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
        hideProgressDialog();
        exitAutoTriggerToManualMode();
        if (!isFinishing() && !isDestroyed() && timeout) {
            ToastUtil.showToast(this, "未识别到列表结束标记，请稍后重试");
        }
    }

    /**
     * Returns false only for shop type V launched with the system user-agent flag when the URL or
     * title looks like a login page. Example: type V, flag on and a URL containing /login gives
     * false; type V with the flag off gives true.
     */
    private boolean shouldEnableCartDebugUi(String url) {
        if (!TextUtils.equals(SHOP_TYPE_V, currentShopType)) {
            return true;
        }
        if (!useSystemUserAgent) {
            return true;
        }
        return !isVipLoginPage(url, currentPageTitle);
    }

    /**
     * Case-insensitive substring match of the URL against login hosts and path markers; for
     * example, /login also matches /login_check. If nothing matches and a title exists, the title
     * decides: the non-English keyword is matched on the title as is, "login" on the lower-cased
     * title.
     */
    private boolean isVipLoginPage(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            String normalizedUrl = url.toLowerCase();
            if (normalizedUrl.contains("passport.vip.com")
                    || normalizedUrl.contains("passport.vipshop.com")
                    || normalizedUrl.contains("login.vip.com")
                    || normalizedUrl.contains("login.vipshop.com")
                    || normalizedUrl.contains("/lvs/")
                    || normalizedUrl.contains("/login")
                    || normalizedUrl.contains("nologin")) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(title)) {
            String normalizedTitle = title.toLowerCase();
            return title.contains("登录") || normalizedTitle.contains("login");
        }
        return false;
    }

    /**
     * Reads the whole document's outerHTML and uploads it. Without a WebView or a shop type it
     * aborts to manual mode; manualTrigger only controls the capturing dialog.
     */
    private void captureLatestHtml(boolean manualTrigger) {
        if (webView == null) {
            isAutoSyncRunning = false;
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            exitAutoTriggerToManualMode();
            ToastUtil.showToast(this, R.string.taobao_cart_debug_html_empty);
            return;
        }
        if (TextUtils.isEmpty(currentShopType)) {
            isAutoSyncRunning = false;
            mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            exitAutoTriggerToManualMode();
            ToastUtil.showToast(this, "缺少平台类型，无法上报购物车源码");
            return;
        }
        if (manualTrigger) {
            showProgressDialog(this, getString(R.string.taobao_cart_debug_capturing), false);
        }
        webView.evaluateJavascript("(function(){return document.documentElement ? document.documentElement.outerHTML : '';})();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                hideProgressDialog();
                // The running flag and the timeout are cleared before the upload starts, so the
                // timeout cannot fire while the request is in flight.
                isAutoSyncRunning = false;
                mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
                // The script result is a JSON-encoded string and must be decoded before
                // compression.
                String html = decodeHtmlFromJs(value);
                if (TextUtils.isEmpty(html)) {
                    LoadingUtil.Companion.getInstance().hideProgressDialog();
                    exitAutoTriggerToManualMode();
                    ToastUtil.showToast(VipCartDebugWebViewActivity.this, R.string.taobao_cart_debug_html_empty);
                    return;
                }
                uploadCartHtml(html);
            }
        });
    }

    /**
     * Compresses the HTML with CompressionToolUtil and posts it with the shop type to the
     * cart-parse URL; an empty compression result fails before any request is made.
     */
    private void uploadCartHtml(String html) {
        String gzipBase64 = CompressionToolUtil.Companion.compressString(html);
        if (TextUtils.isEmpty(gzipBase64)) {
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            exitAutoTriggerToManualMode();
            ToastUtil.showToast(this, "同步购物车商品失败!");
            return;
        }
        if (!isAutoTriggeredMode) {
            LoadingUtil.Companion.getInstance().showProgressDialog(this);
        }
        HashMap params = new HashMap<>();
        params.put("shopType", currentShopType);
        params.put("gzipHtmlBase64", gzipBase64);
        HttpHelp.getInstance().requestPost(this, Urls.URL_CART_HTML_PARSE, params, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                // Set before finish so the upload counts as done, and the cart dialog for this
                // shop type is told to refresh.
                hasSyncedCartHtml = true;
                AiChatShoppingCartDialog.Companion.notifyRefreshByShopType(currentShopType);
                finish();
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                LoadingUtil.Companion.getInstance().hideProgressDialog();
                // A failed upload leaves the float button visible for a manual retry, and the
                // server's error text is shown.
                exitAutoTriggerToManualMode();
                ToastUtil.showToast(VipCartDebugWebViewActivity.this, CommonUtil.getErrorText(response));
            }
        });
    }

    /**
     * Closes at once after a successful upload; otherwise it asks for confirmation first.
     */
    private void handleExitRequest() {
        if (hasSyncedCartHtml) {
            finish();
            return;
        }
        showUnsyncedConfirmDialog();
    }

    private void showUnsyncedConfirmDialog() {
        // The first callback finishes the activity; the second does nothing, so the user stays on
        // the page.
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

    /**
     * Tells a tap from a drag. DOWN records the start and returns false, so the view still sees a
     * click. A MOVE beyond 8 px on either axis starts a drag that follows the finger within
     * clamped bounds. UP or CANCEL after a drag snaps the button to a side and consumes the event.
     * Example: moving 5 px right and 6 px down stays a tap, while 9 px on one axis starts a drag.
     */
    private boolean handleFloatTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragStartTranslationX = view.getTranslationX();
                dragStartTranslationY = view.getTranslationY();
                isDraggingFloat = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - downRawX;
                float deltaY = event.getRawY() - downRawY;
                if (!isDraggingFloat && (Math.abs(deltaX) > 8 || Math.abs(deltaY) > 8)) {
                    isDraggingFloat = true;
                }
                if (isDraggingFloat) {
                    view.setTranslationX(clampFloatTranslationX(view, dragStartTranslationX + deltaX));
                    view.setTranslationY(clampFloatTranslationY(view, dragStartTranslationY + deltaY));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDraggingFloat) {
                    snapFloatToEdge(view);
                    // isDraggingFloat is still true here, so handleClick ignores this click.
                    view.performClick();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Keeps the button at least 8 dp inside the parent's side edges. Because translation is
     * relative to the layout position, the bounds are -(left − 8dp) and parentWidth − right − 8dp.
     * Example: with left 900, right 1040, parent 1080 and 8 dp = 24 px, the range is -876 to 16.
     */
    private float clampFloatTranslationX(View view, float targetTranslation) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return targetTranslation;
        }
        float minTranslation = -(view.getLeft() - CommonUtil.dip2px(this, 8));
        float maxTranslation = parent.getWidth() - view.getRight() - CommonUtil.dip2px(this, 8);
        return Math.max(minTranslation, Math.min(maxTranslation, targetTranslation));
    }

    /**
     * Same bounds vertically, using top, bottom and the parent's height.
     */
    private float clampFloatTranslationY(View view, float targetTranslation) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return targetTranslation;
        }
        float minTranslation = -(view.getTop() - CommonUtil.dip2px(this, 8));
        float maxTranslation = parent.getHeight() - view.getBottom() - CommonUtil.dip2px(this, 8);
        return Math.max(minTranslation, Math.min(maxTranslation, targetTranslation));
    }

    /**
     * Animates horizontally to the 8 dp inset on whichever side the button's current centre is
     * nearer; a centre exactly at the middle goes right. The vertical position stays where the
     * drag left it.
     */
    private void snapFloatToEdge(View view) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        float centerX = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f;
        float parentCenter = parent.getWidth() / 2f;
        float targetTranslationX = centerX < parentCenter
                ? -(view.getLeft() - CommonUtil.dip2px(this, 8))
                : parent.getWidth() - view.getRight() - CommonUtil.dip2px(this, 8);
        view.animate().translationX(targetTranslationX).setDuration(180L).start();
    }

    /**
     * evaluateJavascript delivers a JSON literal, which Gson unquotes and unescapes. An empty or
     * JSON null result becomes the empty string, and if parsing throws, the raw value is returned.
     */
    private String decodeHtmlFromJs(String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        try {
            String decoded = new Gson().fromJson(value, String.class);
            return decoded == null ? "" : decoded;
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Accepts both the quoted "true" that the detection script returns as a string and a bare
     * true, in any case.
     */
    private boolean isJsBooleanTrue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String normalized = value.replace("\"", "").trim();
        return "true".equalsIgnoreCase(normalized);
    }

    /**
     * Removes every pending probe and timeout before tearing down the WebView. webView is then
     * nulled, so any script callbacks that still arrive take their null branches.
     */
    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        hideProgressDialog();
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface(CART_BRIDGE_NAME);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Page JavaScript calls this off the UI thread, so the work is posted to the main thread. A
     * signal that arrives after the run has ended (timeout or failure) is ignored.
     */
    private class CartAutoLoadBridge {
        @JavascriptInterface
        public void onAllLoaded() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isAutoSyncRunning) {
                        return;
                    }
                    captureLatestHtml(false);
                }
            });
        }
    }
}
