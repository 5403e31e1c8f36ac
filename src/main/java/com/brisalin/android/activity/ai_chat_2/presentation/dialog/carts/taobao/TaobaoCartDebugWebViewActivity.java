/*
 * Shows a shopping-cart page in a WebView, waits until the cart list is fully loaded, captures the
 * page HTML and uploads it compressed for server-side parsing. init picks the URL and user-agent
 * mode, and initView configures the WebView and loads the page. The first finished page that is
 * allowed triggers startAutoSync, whose JavaScript probes either capture the HTML at once or
 * inject a scrolling loop that later calls CartAutoLoadBridge.onAllLoaded. Failures and the
 * 25-second timeout end the run and reveal a draggable floating button for manual retries. The run
 * is coordinated by flags shared across WebView, ValueCallback and handler callbacks, all of which
 * run on the main thread.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao;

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
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 淘宝购物车页面 WebView（加载结束后自动同步，失败手动兜底）.
 */
public class TaobaoCartDebugWebViewActivity extends BaseLightStyleActivity {

    public static final String ROUTE_PATH = "/app/TaobaoCartDebugWebViewActivity";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_SHOP_TYPE = "extra_shop_type";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String SHOP_TYPE_C = "C";
    /**
     * The bridge object is registered under this name, and AUTO_LOAD_ALL_CART_ITEMS_SCRIPT calls
     * window.NJIACartAutoLoadBridge.onAllLoaded, so both must stay identical. onDestroy also
     * removes the interface by this name.
     */
    private static final String CART_BRIDGE_NAME = "NJIACartAutoLoadBridge";
    /**
     * Replaces the WebView's own user agent unless the launch URL asked for the system one.
     * DESKTOP_ZOOM_SCRIPT is injected alongside it to scale the resulting page to the screen.
     */
    private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Safari/537.36";
    /**
     * Clears any page zoom and sets a viewport meta tag, creating one if it is absent, with
     * initial scale 0.65 and user scaling allowed. It is re-injected on every finished page that
     * passes shouldEnableCartDebugUi.
     */
    private static final String DESKTOP_ZOOM_SCRIPT = "(function(){"
            + "try{"
            + "document.body.style.zoom='';"
            + "document.documentElement.style.zoom='';"
            + "var meta=document.querySelector('meta[name=\"viewport\"]');"
            + "if(!meta){meta=document.createElement('meta');meta.setAttribute('name','viewport');document.head.appendChild(meta);}"
            + "meta.setAttribute('content','width=device-width,initial-scale=0.65,minimum-scale=0.3,maximum-scale=5.0,user-scalable=yes');"
            + "}catch(e){}"
            + "})();";
    /**
     * Clears the started flag and increments the run counter. Any scroll loop from an earlier run
     * compares its saved runId with the counter and stops once they differ, so only the newest
     * loop can reach the bridge. This script must run before AUTO_LOAD_ALL_CART_ITEMS_SCRIPT.
     */
    private static final String RESET_AUTO_LOAD_FLAG_SCRIPT = "(function(){"
            + "try{window.__njiaCartAutoLoadStarted=false;window.__njiaCartAutoLoadRun=(window.__njiaCartAutoLoadRun||0)+1;}catch(e){}"
            + "})();";
    /**
     * The started flag keeps a second loop from starting within one run. Each tick scrolls 1800 px
     * and then to the bottom, waits 400 ms, re-checks, and schedules the next tick 30 ms later.
     * The loop stops and notifies the bridge once the cart looks empty or a visible recommendation
     * feed with a title, a product list and at least one card appears. It has no time limit of its
     * own; only a new run id or those conditions stop it.
     */
    private static final String AUTO_LOAD_ALL_CART_ITEMS_SCRIPT = "(function(){"
            + "try{"
            + "if(window.__njiaCartAutoLoadStarted){return;}"
            + "window.__njiaCartAutoLoadStarted=true;"
            + "var runId=window.__njiaCartAutoLoadRun;"
            + "var stepPx=1800;"
            + "var intervalMs=400;"
            + "function getScrollHeight(){"
            + "var d=document.documentElement,b=document.body;"
            + "return Math.max(d?d.scrollHeight:0,b?b.scrollHeight:0);"
            + "}"
            + "function isCartEmpty(){"
            + "try{"
            + "if(document.querySelector('.trade-empty-container')){return true;}"
            + "var text=document.body?(document.body.innerText||''):'';"
            + "return text.indexOf('购物车空空如也')>=0||text.indexOf('购物车空空')>=0;"
            + "}catch(e){return false;}"
            + "}"
            + "function hasRecommendFeed(){"
            + "try{"
            + "var feed=document.querySelector('.tb-pick-feeds-container');"
            + "if(!feed){return false;}"
            + "var style=window.getComputedStyle?window.getComputedStyle(feed):null;"
            + "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return false;}"
            + "var rect=feed.getBoundingClientRect();"
            + "if(!(rect.width>0||rect.height>0)){return false;}"
            + "var title=feed.querySelector('.feeds-title-container');"
            + "if(!title){return false;}"
            + "var list=feed.querySelector('#product-list-container');"
            + "if(!list){return false;}"
            + "var cards=list.querySelectorAll('.tb-pick-content-item,.card-container .item-link');"
            + "return !!(cards&&cards.length>0);"
            + "}catch(e){return false;}"
            + "}"
            + "function notifyDone(){"
            + "try{"
            + "if(window.NJIACartAutoLoadBridge&&typeof NJIACartAutoLoadBridge.onAllLoaded==='function'){"
            + "NJIACartAutoLoadBridge.onAllLoaded();"
            + "}"
            + "}catch(e){}"
            + "}"
            + "function tick(){"
            + "if(runId!==window.__njiaCartAutoLoadRun){return;}"
            + "if(isCartEmpty()||hasRecommendFeed()){notifyDone();return;}"
            + "try{window.scrollBy(0,stepPx);window.scrollTo(0,getScrollHeight());}catch(e){}"
            + "setTimeout(function(){"
            + "if(runId!==window.__njiaCartAutoLoadRun){return;}"
            + "if(isCartEmpty()||hasRecommendFeed()){notifyDone();return;}"
            + "setTimeout(tick,30);"
            + "},intervalMs);"
            + "}"
            + "setTimeout(tick,400);"
            + "}catch(e){}"
            + "})();";
    /**
     * Returns the strings 'true' or 'false' rather than booleans. evaluateJavascript delivers them
     * JSON-quoted, for example "\"true\"", and isJsBooleanTrue strips the quotes. Unlike the
     * scroll loop's isCartEmpty, it also checks nodes whose class contains emptyText--.
     */
    private static final String EMPTY_CART_DETECT_SCRIPT = "(function(){"
            + "try{"
            + "if(document.querySelector('.trade-empty-container')){return 'true';}"
            + "var text=document.body?(document.body.innerText||''):'';"
            + "if(text.indexOf('购物车空空如也')>=0||text.indexOf('购物车空空')>=0){return 'true';}"
            + "var nodes=document.querySelectorAll('[class*=\"emptyText--\"]');"
            + "for(var i=0;i<nodes.length;i++){"
            + "if((nodes[i].textContent||'').indexOf('购物车空空')>=0){return 'true';}"
            + "}"
            + "return 'false';"
            + "}catch(e){return 'false';}"
            + "})();";
    /**
     * Applies the same feed test as hasRecommendFeed inside the scroll script, but returns
     * strings. A change to one selector set should be mirrored in the other, or the immediate
     * check and the scroll loop will disagree.
     */
    private static final String DETECT_CART_END_SCRIPT = "(function(){"
            + "try{"
            + "var feed=document.querySelector('.tb-pick-feeds-container');"
            + "if(!feed){return 'false';}"
            + "var style=window.getComputedStyle?window.getComputedStyle(feed):null;"
            + "if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return 'false';}"
            + "var rect=feed.getBoundingClientRect();"
            + "if(!(rect.width>0||rect.height>0)){return 'false';}"
            + "var title=feed.querySelector('.feeds-title-container');"
            + "if(!title){return 'false';}"
            + "var list=feed.querySelector('#product-list-container');"
            + "if(!list){return 'false';}"
            + "var cards=list.querySelectorAll('.tb-pick-content-item,.card-container .item-link');"
            + "if(!(cards&&cards.length>0)){return 'false';}"
            + "return 'true';"
            + "}catch(e){return 'false';}"
            + "})();";

    /**
     * Maximum length of one sync run, counted from proceedAutoSync. When it expires,
     * autoLoadTimeoutRunnable ends the run with a timeout toast and reveals the manual button.
     */
    private static final long AUTO_LOAD_TIMEOUT_MS = 25_000L;

    private WebView webView;
    private ProgressBar progressBar;
    private ImageView closeImage;
    private TextView titleText;
    private TextView loginTipText;
    private View cartFloatLayout;
    private View cartLoadingMask;
    /**
     * Starts as the cleaned launch URL and is then overwritten by every onPageStarted and
     * onPageFinished. startAutoSync therefore judges the last navigated page, not the launch URL.
     */
    private String currentUrl = "";
    /**
     * Compared with SHOP_TYPE_C to enable login-page checks. An empty value makes
     * captureLatestHtml refuse to upload.
     */
    private String currentShopType = "";
    /**
     * Filled by onReceivedTitle. It is used together with the URL for login-page detection, so a
     * login title can hide the float even when the URL does not match.
     */
    private String currentPageTitle = "";
    private boolean useSystemUserAgent;
    /**
     * Set only after a successful upload. It stops further auto triggers and lets exit requests
     * finish without asking.
     */
    private boolean hasSyncedCartHtml;
    /**
     * Never cleared, so the automatic run fires at most once per activity instance. Later runs can
     * only start from the floating button.
     */
    private boolean hasAutoSyncTriggered;
    /**
     * True from proceedAutoSync until the HTML arrives or finishAutoSyncLoading runs. It blocks
     * float clicks and makes the bridge ignore calls when no run is active.
     */
    private boolean isAutoSyncRunning;
    /**
     * True while a run started by page load is active. It suppresses progress dialogs and keeps
     * the loading mask up until exitAutoTriggerToManualMode clears it.
     */
    private boolean isAutoTriggeredMode;
    /**
     * Raw screen coordinates and view translation captured at ACTION_DOWN. Move offsets are
     * measured from these, so the button follows the finger regardless of where earlier drags left
     * it.
     */
    private float downRawX;
    private float downRawY;
    private float dragStartTranslationX;
    private float dragStartTranslationY;
    /**
     * Becomes true after the finger moves more than 8 px and stays true until the next
     * ACTION_DOWN. This lets the click fired at the end of a drag be recognised and ignored.
     */
    private boolean isDraggingFloat;

    /**
     * Main-looper handler that hosts the timeout. The bridge also posts through it, and onDestroy
     * clears all of its pending messages.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ends the current run as a timeout, which differs from other failure paths by showing the
     * toast.
     */
    private final Runnable autoLoadTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            finishAutoSyncLoading(true);
        }
    };

    /**
     * url must be non-null because isEmpty is called on it directly. An empty URL shows a toast
     * naming the title instead of starting the screen.
     */
    public static void openActivity(Context context, String url, String shopType, String title) {
        if (url.isEmpty()) {
            ToastUtil.showToast(context, "无法打开" + title + "购物车页面");
            return;
        }
        Intent intent = new Intent(context, TaobaoCartDebugWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOP_TYPE, shopType);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * A useSystemUserAgent query value of 1 or true (any case) switches to the system user agent
     * and drops that parameter while keeping the others and their repeats. For example,
     * ?id=5&useSystemUserAgent=1&id=6 becomes ?id=5&id=6. An empty extra leaves currentUrl as "".
     * initView reads both values, so this must run first.
     */
    @Override
    public void init() {
        hideCopyDialog();
        String url = getIntent().getStringExtra(EXTRA_URL);
        currentShopType = getIntent().getStringExtra(EXTRA_SHOP_TYPE);
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String systemUserAgentParam = uri.getQueryParameter("useSystemUserAgent");
            useSystemUserAgent = "1".equals(systemUserAgentParam) || "true".equalsIgnoreCase(systemUserAgentParam);
            if (useSystemUserAgent) {
                // 去掉 useSystemUserAgent 参数后再加载
                Uri.Builder builder = uri.buildUpon().clearQuery();
                for (String name : uri.getQueryParameterNames()) {
                    if ("useSystemUserAgent".equals(name)) {
                        continue;
                    }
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

    /**
     * The float starts hidden and is shown only when a run ends or fails. initWebView runs before
     * loadUrl so the clients and the bridge are already in place for the first page.
     */
    @Override
    public void initView() {
        titleText = findViewById(R.id.title_middle_text);
        closeImage = findViewById(R.id.close_img);
        progressBar = findViewById(R.id.progress_view);
        webView = findViewById(R.id.web_view);
        cartFloatLayout = findViewById(R.id.layout_cart_float);
        cartLoadingMask = findViewById(R.id.layout_cart_loading_mask);
        loginTipText = findViewById(R.id.tv_cart_login_tip);
        loginTipText.setText(buildLoginTipText());
        loginTipText.setSelected(true);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            titleText.setText(R.string.taobao_cart_debug_title);
        } else {
            titleText.setText(title);
        }
        closeImage.setVisibility(View.VISIBLE);

        cartFloatLayout.setVisibility(View.GONE);

        initWebView();
        webView.loadUrl(currentUrl);
    }

    @Override
    public void initListener() {
        this.findViewById(R.id.action_bar_left_img).setOnClickListener(this);
        closeImage.setOnClickListener(this);
        cartFloatLayout.setOnClickListener(this);
        // Returns false for taps so the normal click listener still fires; it consumes events only
        // while dragging.
        cartFloatLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleFloatTouch(v, event);
            }
        });
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
    /**
     * The back image and the close icon both lead to the exit confirmation. A float click is
     * ignored right after a drag or while a run is active. Otherwise it starts a manual run, and
     * because the float is visible only after isAutoTriggeredMode is cleared, that run shows a
     * progress dialog.
     */
    static final void onClick_aroundBody0(TaobaoCartDebugWebViewActivity activity, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.action_bar_left_img) {
            activity.handleExitRequest();
        } else if (id == R.id.close_img) {
            activity.handleExitRequest();
        } else if (id == R.id.layout_cart_float) {
            if (activity.isDraggingFloat) {
                return;
            }
            if (activity.isAutoSyncRunning) {
                return;
            }
            activity.startAutoSync();
        }
    }

    /**
     * Packs the activity, the view and a join point built from ajc$tjp_0 into a closure and hands
     * it to NjiaAspectx's onClick advice. The click logic in onClick_aroundBody0 is reached only
     * through that closure's run. Any Throwable from the advice propagates unchanged through
     * rethrow$.
     */
    @Override
    public void onClick(View v) {
        try {
            NjiaAspectx.aspectOf().onClick(new TaobaoCartDebugWebViewActivity$AjcClosure1(new Object[]{
                        this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds, once in the static initializer, the static join point describing onClick's execution
     * that every click reuses.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("TaobaoCartDebugWebViewActivity.java", TaobaoCartDebugWebViewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao.TaobaoCartDebugWebViewActivity", "android.view.View", "view", "", "void"), 327);
    }

    @Override
    public void onBackPressed() {
        handleExitRequest();
    }

    /**
     * JavaScript and DOM storage are needed for the injected scripts and the page itself. Cookies,
     * including third-party ones, are accepted so the page can keep its session across
     * navigations.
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
        // The default string is read before it is overwritten so the system option can restore the
        // WebView's own user agent.
        String systemUserAgent = settings.getUserAgentString();
        settings.setUserAgentString(useSystemUserAgent ? systemUserAgent : DESKTOP_USER_AGENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
                // The bar hides at 100 and reappears on the next onPageStarted.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri == null ? null : uri.getScheme();
                if (TextUtils.isEmpty(scheme)) {
                    return false;
                }
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                ToastUtil.showToast(TaobaoCartDebugWebViewActivity.this, R.string.taobao_cart_debug_block_scheme);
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
                ToastUtil.showToast(TaobaoCartDebugWebViewActivity.this, R.string.taobao_cart_debug_block_scheme);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
                if (!shouldEnableCartDebugUi(url)) {
                    return;
                }
                view.evaluateJavascript(DESKTOP_ZOOM_SCRIPT, null);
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
        });

        // Registered before the first page finishes so the scroll script can find the bridge on
        // window.
        webView.addJavascriptInterface(new CartAutoLoadBridge(), CART_BRIDGE_NAME);
        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }

    /**
     * 仅 C 平台在淘宝登录页隐藏页面内购物车调试 UI。
     */
    private void updateCartDebugUi(String url) {
        if (cartFloatLayout != null && !shouldEnableCartDebugUi(url)) {
            cartFloatLayout.setVisibility(View.GONE);
        }
        if (loginTipText != null) {
            loginTipText.setVisibility(isTaobaoLoginPage(url, currentPageTitle) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 构建购物车页的登录授权提示文案。
     */
    private CharSequence buildLoginTipText() {
        String tipText = "淘宝账号授权登录，仅用于购物车商品返利同步，严格保障您的信息安全";
        SpannableString spannableString = new SpannableString(tipText);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FA3D4F")),
                9,
                21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                9,
                21,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * 从自动上报链路切换到可手动点击同步的模式。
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
     * 启动自动上报流程。
     * <p>
     * 自动上报精确判定合法购物车结束点：<br>
     * 1. 优先检测购物车空态节点 `.trade-empty-container`（或空文案）；<br>
     * 2. 若不存在空态，再检测推荐杂波起点 `.tb-pick-feeds-container` 且其内部存在
     *    `.feeds-title-container` 与 `.card-container .item-link`；<br>
     * 3. 命中任一组合立即停止，抓取最新 `documentElement.outerHTML`。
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
     * 真正执行自动上报流程（已确保 C 平台未命中淘宝登录页）。
     */
    private void proceedAutoSync() {
        isAutoSyncRunning = true;
        if (!isAutoTriggeredMode) {
            showProgressDialog(this, "正在识别购物车商品...", false);
        }
        // Removing first keeps exactly one pending timeout when a new run starts during an older
        // one.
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
                webView.evaluateJavascript(EMPTY_CART_DETECT_SCRIPT,
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String emptyCartValue) {
                                // An empty cart still counts as a valid end, so the empty page's
                                // HTML is uploaded as well.
                                if (isJsBooleanTrue(emptyCartValue)) {
                                    captureLatestHtml(false);
                                    return;
                                }
                                if (webView == null) {
                                    LoadingUtil.Companion.getInstance().hideProgressDialog();
                                    finishAutoSyncLoading(false);
                                    return;
                                }
                                webView.evaluateJavascript(DETECT_CART_END_SCRIPT,
                                        new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String feedValue) {
                                                if (isJsBooleanTrue(feedValue)) {
                                                    captureLatestHtml(false);
                                                    return;
                                                }
                                                if (webView == null) {
                                                    LoadingUtil.Companion.getInstance().hideProgressDialog();
                                                    return;
                                                }
                                                LoadingUtil.Companion.getInstance().hideProgressDialog();
                                                webView.evaluateJavascript(AUTO_LOAD_ALL_CART_ITEMS_SCRIPT, null);
                                            }
                                        });
                            }
                        });
            }
        });
    }

    /**
     * 结束自动加载流程并恢复手动入口。
     */
    private void finishAutoSyncLoading(boolean timeoutTriggered) {
        isAutoSyncRunning = false;
        mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
        hideProgressDialog();
        exitAutoTriggerToManualMode();
        if (!isFinishing() && !isDestroyed() && timeoutTriggered) {
            ToastUtil.showToast(this, "未识别到列表结束标记，请稍后重试");
        }
    }

    /**
     * 判定当前是否允许展示页面内购物车调试 UI。
     *
     * @param url 当前页面地址
     * @return true 表示允许展示购物车悬浮入口；false 表示隐藏
     */
    private boolean shouldEnableCartDebugUi(String url) {
        if (!TextUtils.equals(SHOP_TYPE_C, currentShopType)) {
            return true;
        }
        if (!useSystemUserAgent) {
            return true;
        }
        return !isTaobaoLoginPage(url, currentPageTitle);
    }

    /**
     * 识别淘宝 C 端登录页，避免在未授权页面消耗同步链路。
     *
     * @param url 当前页面地址
     * @param title 当前页面标题
     * @return true 表示命中淘宝登录页
     */
    private boolean isTaobaoLoginPage(String url, String title) {
        String normalizedUrl = TextUtils.isEmpty(url) ? "" : url.toLowerCase();
        if (normalizedUrl.contains("login.taobao.com")
            || normalizedUrl.contains("login.m.taobao.com")
            || normalizedUrl.contains("passport.taobao.com")
            || normalizedUrl.contains("passport.tmall.com")
            || normalizedUrl.contains("/member/login")
            || normalizedUrl.contains("nologin")) {
            return true;
        }
        if (!TextUtils.isEmpty(title)) {
            String normalizedTitle = title.toLowerCase();
            return title.contains("登录")
                || normalizedTitle.contains("login");
        }
        return false;
    }

    /**
     * manual decides whether a failure also ends the automatic run and whether a capture dialog is
     * shown. Missing shop type is rejected before any script runs because the upload needs it.
     */
    private void captureLatestHtml(boolean manual) {
        if (webView == null) {
            if (!manual) {
                finishAutoSyncLoading(false);
            }
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            ToastUtil.showToast(this, R.string.taobao_cart_debug_html_empty);
            return;
        }
        if (TextUtils.isEmpty(currentShopType)) {
            LoadingUtil.Companion.getInstance().hideProgressDialog();
            if (!manual) {
                finishAutoSyncLoading(false);
            }
            ToastUtil.showToast(this, "缺少平台类型，无法上报购物车源码");
            return;
        }
        if (manual) {
            showProgressDialog(this, getString(R.string.taobao_cart_debug_capturing), false);
        }
        webView.evaluateJavascript(
                "(function(){return document.documentElement ? document.documentElement.outerHTML : '';})();",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // The run counts as finished as soon as the HTML arrives. Cancelling the
                        // timeout here keeps a slow upload from being interrupted by the timeout
                        // toast.
                        hideProgressDialog();
                        isAutoSyncRunning = false;
                        mainHandler.removeCallbacks(autoLoadTimeoutRunnable);
                        String html = decodeHtmlFromJs(value);
                        if (TextUtils.isEmpty(html)) {
                            LoadingUtil.Companion.getInstance().hideProgressDialog();
                            exitAutoTriggerToManualMode();
                            ToastUtil.showToast(TaobaoCartDebugWebViewActivity.this, R.string.taobao_cart_debug_html_empty);
                            return;
                        }
                        uploadCartHtml(html);
                    }
                });
    }

    /**
     * The HTML goes through CompressionToolUtil and is posted with the shop type to
     * URL_CART_HTML_PARSE. An empty compressed value fails locally without a request. In automatic
     * mode the mask stays up during the upload, and no dialog is shown.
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
        Map<String, Object> params = new HashMap<>();
        params.put("shopType", currentShopType);
        params.put("gzipHtmlBase64", gzipBase64);
        HttpHelp.getInstance().requestPost(this, Urls.URL_CART_HTML_PARSE, params,
                new JsonCallback<ResponseData<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<Object>> response) {
                        LoadingUtil.Companion.getInstance().hideProgressDialog();
                        hasSyncedCartHtml = true;

                        AiChatShoppingCartDialog.Companion.notifyRefreshByShopType(currentShopType);
                        finish();
                    }

                    @Override
                    public void onError(Response<ResponseData<Object>> response) {
                        LoadingUtil.Companion.getInstance().hideProgressDialog();
                        exitAutoTriggerToManualMode();
                        ToastUtil.showToast(TaobaoCartDebugWebViewActivity.this, CommonUtil.getErrorText(response));
                    }
                });
    }

    /**
     * 关闭、返回：若尚未成功上报源码，则询问；已上报过则直接退出。
     */
    private void handleExitRequest() {
        if (hasSyncedCartHtml) {
            finish();
            return;
        }
        showUnsyncedConfirmDialog();
    }

    /**
     * 是 closes the screen; 否 only dismisses the dialog and leaves the page as it is.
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

    /**
     * 处理购物车入口浮标触摸事件，支持自由拖动与点击同步。
     *
     * @param v 目标悬浮按钮
     * @param event 触摸事件
     * @return true 表示该事件已被处理
     */
    private boolean handleFloatTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dragStartTranslationX = v.getTranslationX();
                dragStartTranslationY = v.getTranslationY();
                isDraggingFloat = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getRawX() - downRawX;
                float deltaY = event.getRawY() - downRawY;
                if (!isDraggingFloat && (Math.abs(deltaX) > 8 || Math.abs(deltaY) > 8)) {
                    isDraggingFloat = true;
                }
                if (isDraggingFloat) {
                   v.setTranslationX(clampFloatTranslationX(v, dragStartTranslationX + deltaX));
                   v.setTranslationY(clampFloatTranslationY(v, dragStartTranslationY + deltaY));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDraggingFloat) {
                    snapFloatToEdge(v);
                    v.performClick();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * 限制按钮在 X 轴上的拖动范围，避免拖出父容器可视区。
     *
     * @param view 悬浮按钮
     * @param targetTranslationX 计划设置的平移值
     * @return 修正后的平移值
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
     * 限制按钮在 Y 轴上的拖动范围，避免拖出父容器可视区。
     *
     * @param view 悬浮按钮
     * @param targetTranslationY 计划设置的平移值
     * @return 修正后的平移值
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
     * 拖动结束后自动贴边停靠。
     *
     * @param view 悬浮按钮
     */
    private void snapFloatToEdge(View view) {
        View parentView = (View) view.getParent();
        if (parentView == null) {
            return;
        }
        float center = view.getLeft() + view.getTranslationX() + (view.getWidth() / 2f);
        float half = parentView.getWidth() / 2f;
        float targetTranslationX = center < half
               ? -(view.getLeft() - CommonUtil.dip2px(this, 8))
               : parentView.getWidth() - view.getRight() - CommonUtil.dip2px(this, 8);
        view.animate().translationX(targetTranslationX).setDuration(180L).start();
    }

    private String decodeHtmlFromJs(String html) {
        if (TextUtils.isEmpty(html) || "null".equals(html)) {
            return "";
        }
        try {
            String decoded = new Gson().fromJson(html, String.class);
            return decoded == null ? "" : decoded;
        } catch (Exception e) {
            return html;
        }
    }

    /**
     * Strips the JSON quotes, so "\"true\"" and a bare true both count. Empty, "false" or any
     * other text is false.
     */
    private boolean isJsBooleanTrue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String normalized = value.replace("\"", "").trim();
        return "true".equalsIgnoreCase(normalized);
    }

    /**
     * Clearing the handler first stops a pending timeout or bridge post from touching a destroyed
     * screen. Setting webView to null sends any ValueCallback that still arrives into its null
     * branch.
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

    @Override
    public int getContentView() {
        return R.layout.activity_taobao_cart_debug_webview;
    }

    /**
     * The type parameter is erased, so the cast does nothing at runtime and the original
     * Throwable, checked or not, propagates without a throws clause on onClick.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposed to page scripts under CART_BRIDGE_NAME. Its only method is the scroll loop's
     * completion signal.
     */
    private class CartAutoLoadBridge {

        /**
         * Called from the WebView's JavaScript thread, so the work is posted to the main thread.
         * Calls arriving when no run is active are ignored, for example from a scroll loop still
         * ticking after the timeout ended the run.
         */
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
