/*
 * Hosts an in-app browser built on AgentWeb. Static launchers pack a title, a URL and three flags
 * into an Intent. init reads them back and parses query parameters from the URL, and initView
 * builds the title bar, the web view, its settings and the JavaScript bridge objects. A custom
 * WebViewClient drops a repeated navigation within 500 ms and injects the fx.js asset on every
 * page start. The public flags isJsReady, isOnRestartTag, popRefresh, backControl and isArousePay
 * decide whether back, close, restart and payment results go to page JavaScript; apart from
 * setJsReady, this class only resets them. EventBus subscriptions are registered in init and
 * removed in onDestroy.
 */
package com.brisalin.android.activity.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.evlario.monitor.MonitorHelper;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.webview.cpl.CPLJavascriptInterfaceImpl;
import com.brisalin.android.activity.webview.help.LoadUrlHelp;
import com.brisalin.android.activity.webview.imp.MyWebChromeClient;
import com.brisalin.android.activity.webview.imp.MyWebViewClient;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.brisalin.android.activity.webview.inter.H5NativeCall;
import com.brisalin.android.activity.webview.inter.MiDongInterface;
import com.brisalin.android.activity.webview.inter.TmallUxInterface;
import com.brisalin.android.activity.webview.utils.WebViewReceiverUtil;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.model.InjectionWxJsModel;
import com.brisalin.android.model.event.PaySucessEvent;
import com.brisalin.android.model.event.RefreshWebView;
import com.brisalin.android.model.event.WebTaskEvent;
import com.brisalin.android.model.event.WebviewBarColorEvent;
import com.brisalin.android.model.event.WxNumEvent;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.FileUtils;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.view.WebTaskView;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.WebViewHoleUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomWebViewActivity extends BaseLightStyleActivity {

    /**
     * Request code handled in onActivityResult: a RESULT_OK return from that screen reloads the
     * current page.
     */
    public final static int REQ_ADD_RECOMMEND = 2;
    /**
     * url is rewritten by LoadUrlHelp.initUrl in initView and again after a login event, so later
     * reads see the rewritten form.
     */
    private String title = null, url = null;
    /**
     * isShare turns the refresh button into a share button. isLogin is set by the login event and
     * consumed once in onPageFinished to clear history. isLight comes from the isLight query
     * parameter.
     */
    private boolean titleViewHide = false, isShare = false, isLogin = false, isLight;
    private MyWebChromeClient myWebChromeClient = null;
    private ImageView back = null;
    private TextView titleText = null;
    private ImageView close = null;
    private ImageView refresh = null;
    private RelativeLayout root = null, titleView = null;
    private FrameLayout webViewLayout = null;
    private ProgressBar progressBar = null;
    private FrameLayout viewVideo = null;
    private WebTaskView taskView;

    private AgentWeb agentWeb = null;
    /**
     * injectJs holds the fx.js asset, read once in init. isJackedUpLayout "1" lets the root fit
     * system windows. webType "2" selects immersion mode.
     */
    private String injectJs, isJackedUpLayout, webType;
    private AlertDialog.Builder alertDialog = null;
    /**
     * isForbidGetScreen defaults to true. When true, long-pressing an image offers to save it;
     * when false, FLAG_SECURE is set on the window.
     */
    private boolean addUrlParm = true, isTmallUx, isForbidGetScreen = true;//添加url地址的公共参数
    private WebView webView;
    public boolean isOnRestartTag = false;//页面跳转回调标记
    public boolean popRefresh = false;//刷新标记
    public boolean isJsReady = false;//js是否加载完成
    public boolean backControl = false;//是否拦截返回事件
    public boolean isArousePay = false;
    private WebViewReceiverUtil mWebViewReceiverUtil;
    /**
     * Last navigation the client let through, and when; the same URL again within 500 ms is
     * swallowed.
     */
    private String lastUrl = "";
    private long lastTime = 0;

    /**
     * Every launcher goes through setIntent and startActivityForResult, with request code 100
     * unless the caller passes one; this overload keeps the screen flag true.
     */
    public static void startActivity(Activity activity, String title, String url, boolean titleViewHide, boolean addUrlParm) {
        activity.startActivityForResult(setIntent(activity, title, url, titleViewHide, addUrlParm, true), 100);
    }

    public static void startActivity(Activity activity, String title, String url, boolean titleViewHide) {
        activity.startActivityForResult(setIntent(activity, title, url, titleViewHide, true, true), 100);
    }

    /**
     * Same as the plain launcher, but the caller picks the request code that onActivityResult of
     * the calling activity will see.
     */
    public static void startActivityForResult(Activity activity, String title, String url, int requestCode, boolean titleViewHide) {
        activity.startActivityForResult(setIntent(activity, title, url, titleViewHide, true, true), requestCode);
    }

    public static void startActivity(Activity activity, String title, String url, boolean titleViewHide, boolean addUrlParm, boolean isForbidGetScreen) {
        activity.startActivityForResult(setIntent(activity, title, url, titleViewHide, addUrlParm, isForbidGetScreen), 100);
    }

    /**
     * Paints title_view and mian_view with the same left-to-right gradient and sets the title text
     * and colour. Color.parseColor throws on an unparsable string, which is caught here; views
     * updated before the failing call keep their new state, so a bad title colour still leaves the
     * gradient applied.
     */
    public void onWebViewBarEvent(WebviewBarColorEvent event) {
        try {
            int[] mColors = {Color.parseColor(event.getBgStartColor()), Color.parseColor(event.getBgEndColor())};
            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mColors);
            View titleView = findViewById(R.id.title_view);
            titleView.setBackground(mGradientDrawable);
            View mianView = findViewById(R.id.mian_view);
            mianView.setBackground(mGradientDrawable);
            TextView tv = findViewById(R.id.title_middle_text);
            tv.setText(event.getTitle());
            tv.setTextColor(Color.parseColor(event.getTitleColor()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Extra keys must match those read in init. There the defaults are BUNDLE_TYPE false,
     * BUNDLE_DATA true and BUNDLE_BOOLEAN true.
     */
    private static Intent setIntent(Context activity, String title, String url, boolean titleViewHide, boolean addUrlParm, boolean isForbidGetScreen) {
        Intent intent = new Intent(activity, CustomWebViewActivity.class);
        intent.putExtra("BUNDLE_URL_TITLE", title);
        intent.putExtra("BUNDLE_URL", url);
        intent.putExtra("BUNDLE_TYPE", titleViewHide);
        intent.putExtra("BUNDLE_DATA", addUrlParm);
        intent.putExtra("BUNDLE_BOOLEAN", isForbidGetScreen);
        return intent;
    }

    @Override
    public int getContentView() {
        // Creates and discards a WebView before returning the layout. Any exception from that
        // construction is printed and ignored, so the layout id is returned either way.
        try {
            new WebView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_custom_webview;
    }

    @Override
    public void init() {
        mWebViewReceiverUtil = new WebViewReceiverUtil();
        injectJs = FileUtils.readAssets2String("fx.js");
        isForbidGetScreen = getIntent().getBooleanExtra("BUNDLE_BOOLEAN", true);
        title = getIntent().getStringExtra("BUNDLE_URL_TITLE");
        titleViewHide = getIntent().getBooleanExtra("BUNDLE_TYPE", false);
        addUrlParm = getIntent().getBooleanExtra("BUNDLE_DATA", true);
        url = getIntent().getStringExtra("BUNDLE_URL");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showLongToast(this, R.string.toast_webview_url_null);
            return;
        }
        Uri uri = Uri.parse(url);
        webType = uri.getQueryParameter("webType");
        isLight = uri.getBooleanQueryParameter("isLight", false);
        isJackedUpLayout = uri.getQueryParameter("isJackedUpLayout");
        isTmallUx = LoadUrlHelp.getInstance().isTmallUX(url);
        // isShare is set only when the helper returns exactly 1.
        if (LoadUrlHelp.getInstance().isShare(url) == 1) {
            isShare = true;
        }
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);//注册通知对象
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void initView() {
        StateBarUtils.setStatusBarMode(this, isLight);
        //为false时禁止截屏和录屏
        if (!isForbidGetScreen) {
            //开启FLAG_SECURE，禁止整个界面截屏和录屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The URL is rewritten before loading. Later refresh, location checks and URL recording
        // all use this rewritten value.
        url = LoadUrlHelp.getInstance().initUrl(addUrlParm, url);
        LogUtil.debugLog("webview loadurl -> " + url);
        root = findViewById(R.id.root);
        back = findViewById(R.id.back);
        titleText = findViewById(R.id.title_middle_text);
        close = findViewById(R.id.close);
        refresh = findViewById(R.id.refresh);
        titleView = findViewById(R.id.title_view);
        webViewLayout = findViewById(R.id.root_view);
        progressBar = findViewById(R.id.progress_view);
        viewVideo = findViewById(R.id.viewVideo);
        taskView = findViewById(R.id.task_view);
        back.setOnClickListener(this);
        close.setOnClickListener(this);
        refresh.setOnClickListener(this);

        // The progress bar's top margin follows the title bar: 0 when it is hidden, 44dp when it
        // is shown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // The bar is hidden when BUNDLE_TYPE is true or webType is "2". The root then stops
        // fitting system windows, so content runs under the status bar.
        if (titleViewHide || isImmersionMode(webType)) {
            titleView.setVisibility(View.GONE);
            layoutParams.topMargin = 0;
            root.setFitsSystemWindows(false);
        } else {
            if (root != null) {
                // With "1" the system pads the root; otherwise mian_view is padded manually by the
                // status bar height.
                if ("1".equals(isJackedUpLayout)) {
                    root.setFitsSystemWindows(true);
                } else {
                    root.setFitsSystemWindows(false);
                    findViewById(R.id.mian_view).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
                }
            }
            layoutParams.topMargin = CommonUtil.dip2px(44);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) webViewLayout.getLayoutParams();
            // The web container sits 44dp down for the title bar, or 84dp when a cached task JSON
            // exists. That leaves 40dp for the task view that onTaskEvent reveals near the end of
            // initView.
            layoutParams1.setMargins(0, CommonUtil.dip2px(this, TextUtils.isEmpty(NplusConstant.CACHE_WEB_TASK_JSON) ? 44 : 84), 0, 0);
            webViewLayout.setLayoutParams(layoutParams1);
            close.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            // Titles over 10 characters are cut. Example: "Weekly Promotions" (17 chars) becomes
            // "Weekly Pro...".
            titleText.setText(title.length() > 10 ? title.substring(0, 10) + "..." : title);
        }
        // The icon matches the branch refresh() will take: share when isShare, reload otherwise.
        refresh.setImageResource(isShare ? R.mipmap.icon_share_black : R.mipmap.icon_web_refresh_balck);
        // AgentWeb is placed inside root_view with a fully transparent indicator colour. It opens
        // other pages directly, intercepts unknown URLs, and starts loading url at go().
        agentWeb = AgentWeb.with(this).setAgentWebParent(webViewLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(Color.parseColor("#00000000"))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Recorded here and removed in onDestroy through deleteWebUrl.
        SaveWebUrlUtil.INSTANCE.addWebUrl(url);
        MonitorHelper.INSTANCE.setWebUrlToRoom(url);
        webView = agentWeb.getWebCreator().getWebView();
        //关闭WebView远程调试
        WebView.setWebContentsDebuggingEnabled(false);
        // These settings run after AgentWeb has created its view, so their values replace whatever
        // AgentWeb set. LOAD_NO_CACHE means every load ignores the cache.
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUserAgentString(LoadUrlHelp.getInstance().addUserAgent(url, webSettings));//在原有的User Agent上追加标识
        webSettings.setGeolocationEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMinimumFontSize(1);
        WebViewHoleUtil.removeWebViewNativeHole(webView);
        // Replaces AgentWeb's client with the anonymous client below, so de-duplication and script
        // injection apply to every page.
        webView.setWebViewClient(webViewClient);
        // The page sees either itpUx or nplusapp, never both. dysdk and midong are registered
        // whenever a holder exists.
        if (agentWeb.getJsInterfaceHolder() != null) {
            Map<String, Object> map = new HashMap<>();
            if (isTmallUx) {
                map.put("itpUx", new TmallUxInterface(this));
            } else {
                map.put("nplusapp", new AndroidInterface(agentWeb, this));
            }
            map.put("dysdk", new CPLJavascriptInterfaceImpl(this, webView));
            map.put("midong", new MiDongInterface(agentWeb, this));
            agentWeb.getJsInterfaceHolder().addJavaObjects(map);
        }
        if (isForbidGetScreen) {
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only image hits open the dialog. getExtra holds the image URL passed to
                    // savePic. Returning false lets the WebView continue its own long-press
                    // handling.
                    final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        alertDialog = new AlertDialog.Builder(CustomWebViewActivity.this).setTitle(R.string.label_isSave).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel drops the builder reference; save leaves it in place.
                                alertDialog = null;
                            }
                        }).setPositiveButton(R.string.button_save, (dialog, which) -> ImageUtil.getInstance().savePic(CustomWebViewActivity.this, hitTestResult.getExtra()));
                        alertDialog.setCancelable(false).create().show();
                    }
                    return false;
                }
            });
        }
        // Must follow the URL rewrite, since it reads needLocation from url.
        checkLocationPermission();
        if (agentWeb.getWebCreator() != null) {
            // The chrome client drives the title text, progress bar and video container.
            // onActivityResult later uses it for file-chooser results.
            myWebChromeClient = new MyWebChromeClient(this, agentWeb.getWebCreator().getWebView(), titleText, progressBar, viewVideo);
            webView.setWebChromeClient(myWebChromeClient);
        }
        // Resets the task status to 0; onResume shows a dialog only when it reads 1, and otherwise
        // stores 2.
        ConfigUtil.getInstance().saveTaskStatus(0);
        // The cached task JSON is consumed once: parsed, shown, then set to null so the next
        // screen does not show it. A null from Gson goes to onTaskEvent's null branch.
        String jsonData = NplusConstant.CACHE_WEB_TASK_JSON;
        if (!TextUtils.isEmpty(jsonData)) {
            Gson gson = new Gson();
            WebTaskEvent taskEvent = gson.fromJson(jsonData, WebTaskEvent.class);
            onTaskEvent(taskEvent);
            NplusConstant.CACHE_WEB_TASK_JSON = null;
        }
        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }

    @Override
    public boolean isNeedPaddingTop() {
        // Status bar spacing is handled in initView instead, via fitsSystemWindows or the manual
        // mian_view padding.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape swaps FLAG_FORCE_NOT_FULLSCREEN for FLAG_FULLSCREEN; portrait swaps them back.
        // Any other orientation leaves the window flags unchanged.
        switch (newConfig.orientation) {
        case Configuration.ORIENTATION_LANDSCAPE://当前屏幕是横屏，则进入全屏模式
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            break;
        case Configuration.ORIENTATION_PORTRAIT://当前屏幕是竖屏，则退出全屏模式
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            break;
        }
    }

    /**
     * 注入微信读取允许js
     * stage:1:加载开始 2 加载结束
     */
    private void injectionWxJs(WebView view, int stage) {
        // Reads a stored InjectionWxJsModel. Only when both jsUuid and ccData are non-empty is
        // wx_hook.js loaded, with $jsUuid and $ccdata replaced, and evaluated. An empty or missing
        // store does nothing.
        if (MMKVUtil.INSTANCE.getMmkv() != null) {
            String jsonData = MMKVUtil.INSTANCE.getMmkv().decodeString(H5NativeCall.KEY_OPEN_PAGE_INJECTION_WX_JS);
            if (!TextUtils.isEmpty(jsonData)) {
                InjectionWxJsModel wxJsModel = new Gson().fromJson(jsonData, InjectionWxJsModel.class);
                if (wxJsModel != null && !TextUtils.isEmpty(wxJsModel.getJsUuid()) && !TextUtils.isEmpty(wxJsModel.getCcData())) {
                    String js = FileUtils.readAssets2String("wx_hook.js")
                            .replace("$jsUuid", wxJsModel.getJsUuid())
                            .replace("$ccdata", wxJsModel.getCcData());
                    view.evaluateJavascript(js, value -> {
                    });
                    if (stage == 2) {
                        // The entry is deleted only after the finish stage, 500 ms later, so a
                        // single stored value is injected at both start and finish of one page
                        // load.
                        webView.postDelayed(() -> MMKVUtil.INSTANCE.getMmkv().remove(H5NativeCall.KEY_OPEN_PAGE_INJECTION_WX_JS), 500);
                    }
                }
            }
        }
    }

    /**
     * Anonymous subclass installed in initView. It shares lastUrl and lastTime with the activity,
     * so both overloads de-duplicate against the same record.
     */
    private WebViewClient webViewClient = new MyWebViewClient(this) {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Example: the same URL at t=1000 ms and t=1300 ms: the second returns true and the
            // load is dropped. lastTime is not updated on a drop, so the same URL at 1600 ms, 600
            // ms after 1000, passes.
            if (s.equals(lastUrl) && System.currentTimeMillis() - lastTime < 500) {
                return true;
            }
            lastTime = System.currentTimeMillis();
            lastUrl = s;
            return super.shouldOverrideUrlLoading(webView, s);

        }

        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Same 500 ms rule as the String overload, applied to the request's URL.
            if (url.equals(lastUrl) && System.currentTimeMillis() - lastTime < 500) {
                return true;
            }
            lastTime = System.currentTimeMillis();
            lastUrl = url;
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Clearing these flags keeps onRestart from calling into the new page until that page
            // reports readiness through setJsReady.
            isJsReady = false;
            isOnRestartTag = false;
            popRefresh = false;
            // fx.js is injected on every page start; its result callback is ignored.
            webView.evaluateJavascript(injectJs, value -> {
            });
            injectionWxJs(webView, 1);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            //如果是登陆之后的页面，登陆之前浏览页面记录丢弃，使手机回退时无法返回到登陆前的浏览记录
            if (isLogin && CustomWebViewActivity.this.webView != null) {
                isLogin = false;
                CustomWebViewActivity.this.webView.clearHistory();
            }
            injectionWxJs(webView, 2);
        }
    };


    @Override
    public void onClick(View v) {
        // Routes the three title bar buttons; other views are ignored.
        switch (v.getId()) {
        case R.id.back:
            back();
            break;
        case R.id.refresh:
            refresh();
            break;
        case R.id.close:
            closePage();
            break;
        default:
            break;
        }
    }

    private void back() {
        // With backControl on, the page's onBackControl() runs instead of navigating. Otherwise
        // AgentWeb steps back in history, and the screen finishes when there is nothing to go back
        // to.
        if (backControl && webView != null) {
            webView.loadUrl("javascript:onBackControl()");
        } else if (agentWeb != null) {
            if (!agentWeb.back()) {
                CustomWebViewActivity.this.finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title bar back button. Otherwise
        // AgentWeb may consume the key before the default handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && backControl && webView != null) {
            webView.loadUrl("javascript:onBackControl()");
            return true;
        }
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void refresh() {
        // Without sharing, it loads the stored rewritten url, not the page currently shown. With
        // sharing, it fetches share info using the current page title, but only when the user is
        // logged in; otherwise it does nothing.
        if (!isShare) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        } else if (LoadUrlHelp.getInstance().isShare(url) == 1 && AccountUtil.getInstance().isLogin(this)) {
            showProgressDialog(this);
            LoadUrlHelp.getInstance().getShareInfo(this, url, agentWeb.getWebCreator().getWebView().getTitle());
        }
    }

    /**
     * 关闭界面
     */
    private void closePage() {
        // With backControl on, the page's onCloseControl() decides instead of the screen closing
        // directly.
        if (backControl && agentWeb != null) {
            agentWeb.getWebCreator().getWebView().loadUrl("javascript:onCloseControl()");
        } else {
            CustomWebViewActivity.this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File-chooser results are checked first, then the recommend request, then the login page.
        // Any other request code is ignored here.
        if (myWebChromeClient != null && requestCode == myWebChromeClient.getFILE_CHOOSER_RESULT_CODE()) {
            myWebChromeClient.setActivityResult(this, requestCode, resultCode, data);
        } else if (requestCode == REQ_ADD_RECOMMEND) {
            //从添加商品的推广位选择返回的，刷新下当前界面
            if (resultCode == RESULT_OK) {
                agentWeb.getWebCreator().getWebView().reload();
            }
        } else if (requestCode == com.vellevan.base.utils.CommonUtil.LOGIN_PAGE_REQUEST_CODE) {
            //从登陆页返回时自行判断登陆状态
            if (MMKVUtil.INSTANCE.isLogin()) {
                agentWeb.getWebCreator().getWebView().reload();
            } else {
                //未登录且需要关闭时，关闭当前界面
                if (com.vellevan.base.utils.CommonUtil.closeWeb == 1) {
                    com.vellevan.base.utils.CommonUtil.closeWeb = 0;
                    finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent eventStatus) {
        //登录成功后用新的url重新打开页面，并关闭当前页面
        if (eventStatus.getLogin()) {
            // After login, the URL is rebuilt with fresh parameters and opened through SchemeUtil.
            // This screen then finishes 100 ms later.
            url = LoadUrlHelp.getInstance().initUrl(addUrlParm, url);
            LogUtil.errorLog("登陆之后的Url：" + url);
            isLogin = true;
            SchemeUtil.schemePage(this, url);
            agentWeb.getWebCreator().getWebView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomWebViewActivity.this.finish();
                }
            }, 100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWebView(RefreshWebView refreshWebView) {
        // Reloads through page JavaScript rather than WebView.reload.
        agentWeb.getWebCreator().getWebView().loadUrl("javascript:window.location.reload( true )");
    }

    @Subscribe
    public void onPaySucess(PaySucessEvent paySucessEvent) {
        // @Subscribe without a thread mode runs on the poster's thread. The result reaches
        // afterPay(code, msg) only while isArousePay is set, and clearing it limits delivery to
        // one result per payment.
        if (isArousePay) {
            agentWeb.getJsAccessEntrace().quickCallJs("afterPay", String.valueOf(paySucessEvent.code), String.valueOf(paySucessEvent.msg));
            isArousePay = false;
        }
    }

    private void checkLocationPermission() {
        // Asks for location only when the URL's needLocation parameter is exactly "1".
        if ("1".equals(CommonUtil.getParmFromUrl(url).get("needLocation"))) {
            PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.LOCATION, null);
        }
    }

    @Override
    public void onResume() {
        // The download receiver is registered in onResume and unregistered in onPause, only while
        // downloads are supported.
        if (NPlusApplication.instance.isSupportDownload) {
            //注册下载事件广播
            if (mWebViewReceiverUtil != null) {
                mWebViewReceiverUtil.registerReceiverStart(this);
            }
        }
        // When the launch URL equals the configured card order URL, the page is refreshed on every
        // resume.
        if (agentWeb != null && ConfigUtil.getInstance().getAppConfigInfo() != null
                && !TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getCardOrderUrl())
                && !TextUtils.isEmpty(getIntent().getStringExtra("BUNDLE_URL"))
                && ConfigUtil.getInstance().getAppConfigInfo().getCardOrderUrl().equals(getIntent().getStringExtra("BUNDLE_URL"))) {
            refresh();
        }
        // Status 1 with push permission granted shows the reward dialog; any other case records
        // status 2.
        if (ConfigUtil.getInstance().getTaskStatus() == 1 && PermissionUtils.getInstance().isOpenPushPermisson(this)) {
            FindHelp.getInstens().showIntegralDialog(this, true, "open_message_push", true, new IntegralTask());
        } else {
            ConfigUtil.getInstance().saveTaskStatus(2);
        }

        H5NativeCall.getInstance().openPermissionCallBack();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The task timer stops here and restarts in onRestart.
        taskView.stopTimer();
        if (NPlusApplication.instance.isSupportDownload) {
            //取消注册下载事件广播
            if (mWebViewReceiverUtil != null) {
                mWebViewReceiverUtil.registerReceiverStop(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // AgentWeb is torn down before unregistering and deleting the recorded URL.
        // isSupportDownload is cleared for the whole application.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        EventBus.getDefault().unregister(this);
        SaveWebUrlUtil.INSTANCE.deleteWebUrl();
        super.onDestroy();
        NPlusApplication.instance.isSupportDownload = false;
        taskView.cancelTimer();
    }

    @Subscribe
    public void onInputWxNumEvent(WxNumEvent wxNumEvent) {
        // The reward dialog opens only for a non-empty number.
        if (!TextUtils.isEmpty(wxNumEvent.wxNum)) {
            FindHelp.getInstens().showIntegralDialog(this, "write_wechat_id", new IntegralTask());
        }
    }

    /**
     * Reloads the page once a reward task completes, so the page shows the new state.
     */
    class IntegralTask implements FindHelp.IntegralTaskListener {
        @Override
        public void complete() {
            if (webView != null) {
                webView.reload();
            }
        }
    }

    public void setJsReady() {
        // Set by page readiness. onRestart needs it before calling onRestart() in the page.
        isJsReady = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //onRestart 为H5回调对应方法名
        //isOnRestartTag 跳出浏览器标记
        //popRefresh 刷新标记
        //页面跳转回调机制
        if (webView != null && (isOnRestartTag || popRefresh) && isJsReady) {
            webView.loadUrl("javascript:onRestart()");
        }
        taskView.startTimer();
    }

    /**
     * 沉浸式
     */
    private boolean isImmersionMode(String type) {
        // Only "2" counts; a null type gives false.
        return TextUtils.equals(type, "2");
    }

    public void onTaskEvent(WebTaskEvent taskEvent) {
        // A null event marks the task as fulfilled without changing the view's visibility.
        // Otherwise the view is shown and bound to the event.
        if (taskEvent == null) {
            taskView.taskFulfil();
            return;
        }
        taskView.setVisibility(View.VISIBLE);
        taskView.setTaskEvent(taskEvent);
    }

}
