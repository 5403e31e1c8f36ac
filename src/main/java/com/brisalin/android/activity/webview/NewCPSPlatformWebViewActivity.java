/*
 * Shows a product page in a JS-bridge WebView whose URL, title and banner or button come from a
 * page-config request keyed by the productId query parameter of the launching intent. initView
 * starts the request, and on success loadShow fills the title. It then loads the URL with a
 * JavaScript interface and settings chosen by an isCZB flag read from that URL, and shows either
 * banners or a single jump button. The WebView clients hand payment-scheme links to external apps
 * and can re-issue other navigations with a header supplied by the JavaScript interface. Location
 * results reload the page with coordinates, login events reload it, and a task view's timer
 * follows the activity lifecycle.
 */
package com.brisalin.android.activity.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.webview.inter.CzbNavigationInterface;
import com.brisalin.android.activity.webview.view.CPSBannerView;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.CPSPageConfingMobel;
import com.brisalin.android.model.event.WebTaskEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.view.WebTaskView;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.base.model.event.LoginStatusEvent;
import com.vellevan.base.utils.LocationUtil;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.WebViewHoleUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCPSPlatformWebViewActivity extends BaseActivity {

    private BridgeWebView webView;
    private TextView titleText;
    private ProgressBar progressBar;
    private WebTaskView taskView;
    /**
     * Request code for the system location settings screen; onActivityResult matches it to retry
     * locating.
     */
    private int LOCATION_SET_RESULT = 123;

    /**
     * Configured page title; while non-empty it keeps the first title reported by the page from
     * replacing it, and onReceivedTitle clears it afterwards.
     */
    private String title = null;//标题
    /**
     * Loaded page URL as returned by getLoadUrl; getLocation's callback appends coordinates to it.
     */
    private String url=null;

    /**
     * Time in ms of the last accepted tap on the rebate button, used to drop repeated taps.
     */
    private long onClickTime;

    /**
     * Created in loadUrlAndTitle; when its key is non-null, interceptPay re-issues navigations
     * with its key and value as an HTTP header.
     */
    private CzbNavigationInterface czbNavigationJsObject = null;

    /**
     * Set by getLoadUrl from the URL's isCZB query parameter; picks the JavaScript interface name,
     * the user agent and how shouldOverrideUrlLoading treats links.
     */
    private boolean isCZB = false;

    /**
     * Page config from the server; null until getData's request succeeds, and loadShow and the
     * rebate click do nothing while it is null.
     */
    private CPSPageConfingMobel pageConfingMobel;

    @Override
    public int getContentView() {
        return R.layout.activity_new_cps_platform_webview;
    }

    @Override
    public void init() {
        hideCopyDialog();
        // Paired with the unregister in onDestroy; without it onMessageEvent never receives login
        // events.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        titleText = findViewById(R.id.title_middle_text);
        webView = findViewById(R.id.bridgeWebView);
        progressBar = findViewById(R.id.progress_view);
        taskView = findViewById(R.id.task_view);

        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 10 characters are cut to their first 10 plus "...", so a
            // 12-character title shows 10 characters and the ellipsis; 10 or fewer show unchanged.
            titleText.setText(title.length() > 10 ? (title.substring(0, 10) + "...") : title);
        }

        // Starts the config request; the WebView loads nothing until it succeeds.
        getData();


        // A task event may be parked as JSON in a static field before this activity opens; it is
        // parsed, shown and cleared so it is applied only once.
        String taskJson = NplusConstant.CACHE_WEB_TASK_JSON;
        if (!TextUtils.isEmpty(taskJson)) {
            WebTaskEvent webTaskEvent = new Gson().fromJson(taskJson, WebTaskEvent.class);
            onTaskEvent(webTaskEvent);
            NplusConstant.CACHE_WEB_TASK_JSON = null;
        }
    }

    @Override
    public void initListener() {
        // The close control steps back through WebView history first, while the back arrow
        // finishes the activity directly.
        findViewById(R.id.ll_close).setOnClickListener(this);
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        findViewById(R.id.iv_left_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_right_reload).setOnClickListener(this);
        findViewById(R.id.iv_right_reload).setVisibility(View.VISIBLE);
        // The listener is set even while the button is hidden; loadShow reveals it only when the
        // config has no banners.
        findViewById(R.id.rebate_fl).setOnClickListener(this);
    }


    private void loadUrlAndTitle() {

        if (!TextUtils.isEmpty(pageConfingMobel.getTitle())) {
            title = pageConfingMobel.getTitle();
            titleText.setText(title.length() > 10 ? (title.substring(0, 10) + "...") : title);
        }

        if (TextUtils.isEmpty(pageConfingMobel.getUrl())) {
            return;
        }

        // getLoadUrl must run before the interface and settings below, because it sets isCZB,
        // which picks the interface name and user agent.
        url = getLoadUrl(pageConfingMobel.getUrl());
        webView.loadUrl(url);

        czbNavigationJsObject = new CzbNavigationInterface(webView, this);
        // Page scripts reach the interface as window.czb for CZB pages and as window.nplusapp
        // otherwise.
        webView.addJavascriptInterface(czbNavigationJsObject, isCZB ? "czb" : "nplusapp");

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch enables remote debugging for every WebView in the process, not
            // just this one.
            BridgeWebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings settings = webView.getSettings();
        settings.setGeolocationEnabled(true);
        if (isCZB) {
            settings.setUserAgentString("FXLFAndroid");//UA标识
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some plain HTTP subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);//开启DOM存储
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }

    private void loadShow() {
        if (pageConfingMobel == null) {
            return;
        }

        loadUrlAndTitle();

        // Banners take precedence: a non-empty list shows the carousel and leaves the rebate
        // button hidden; a null or empty list shows the button with the configured text.
        if (pageConfingMobel.getBannerList() != null && pageConfingMobel.getBannerList().size() > 0) {
            CPSBannerView bannerView = findViewById(R.id.banner_view);
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setData(pageConfingMobel.getBannerList(), this);
            bannerView.addOnClickBannerListener(new OnClickBannerListener());
        } else {
            FrameLayout frameLayout = findViewById(R.id.rebate_fl);
            TextView textView = findViewById(R.id.rebate_tv);
            frameLayout.setVisibility(View.VISIBLE);
            textView.setText(pageConfingMobel.getButtonContent());


        }
    }

    private String getLoadUrl(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        // The flag is true only when isCZB parses to 1, as in "?isCZB=1"; a missing parameter
        // gives false, and a non-numeric one makes parseInt throw NumberFormatException.
        if (uri.getQueryParameter("isCZB") != null && Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("isCZB"))) == 1) {
            isCZB = true;
            // CZB pages also request the device location, whose result reloads the page with
            // coordinates.
            getLocation();
        } else {
            isCZB = false;
        }
        return webUrl;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_right_reload:
                if (webView != null) {
                    webView.reload();
                }
                break;
            case R.id.rebate_fl:
                // Taps less than 1000 ms after the last accepted one are dropped: after a tap
                // accepted at 5000, one at 5600 is ignored and one at 6100 goes through. The first
                // tap always passes because onClickTime starts at 0.
                long curTime = System.currentTimeMillis();
                if ((curTime - onClickTime) < 1000) {
                    return;
                }
                onClickTime = curTime;
                if (pageConfingMobel != null)
                    SchemeUtil.schemePage(this, pageConfingMobel.getButtonJumpUrl());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        // Only login events reload the page, so it is fetched again after the user logs in; logout
        // events are ignored.
        if (event.getLogin()) {
            webView.reload();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (webView != null && !webView.isDirty()) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        taskView.cancelTimer();
    }

    private void getData() {
        Uri uri = getIntent().getData();

        // Without a productId in the launch URI no request is made and the page stays empty.
        if (uri == null || TextUtils.isEmpty(uri.getQueryParameter("productId"))) {
            return;
        }

        // The productId is formatted into the config URL template; onStart and onFinish bracket
        // the request with a progress dialog.
        HttpHelp.getInstance().requestGet(String.format(Urls.URL_CPS_PAGECONFIG, uri.getQueryParameter("productId")), new JsonCallback<ResponseData<CPSPageConfingMobel>>() {
            @Override
            public void onStart(Request<ResponseData<CPSPageConfingMobel>, ? extends Request> request) {
                showProgressDialog(NewCPSPlatformWebViewActivity.this);
            }

            @Override
            public void onSuccess(Response<ResponseData<CPSPageConfingMobel>> response) {
                // The config is stored before loadShow runs, since loadShow and later rebate
                // clicks read it from the field.
                pageConfingMobel = response.body().getData();

                loadShow();

            }

            @Override
            public void onError(Response<ResponseData<CPSPageConfingMobel>> response) {
                super.onError(response);
                ToastUtil.showToast(NewCPSPlatformWebViewActivity.this, CommonUtil.getErrorText(response));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * 获取地址信息
     */
    private void getLocation() {
        LocationUtil.getInstance().start(NewCPSPlatformWebViewActivity.this, new LocationUtil.LocationListener() {
            @Override
            public void locationResult(LocationInfoModel locationInfoModel) {
                // A failed location lookup leaves the page as it is.
                if (!locationInfoModel.isLocationSuccess())
                    return;
                // The "&" relies on url already carrying a query string, which holds because
                // getLocation is reached only for URLs with isCZB=1: "...?isCZB=1" becomes
                // "...?isCZB=1&" followed by the text from getLonlat.
                String lonlatUrl=url+"&"+locationInfoModel.getLonlat();
                if (webView!=null){
                    webView.loadUrl(lonlatUrl);
                    LogUtil.errorLog("获得定位后的URL:"+lonlatUrl);
                }
            }

            @Override
            public void unauthorizedClickOk() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings; returning lands in onActivityResult, which
                // retries getLocation.
                startActivityForResult(intent,LOCATION_SET_RESULT);
            }

            @Override
            public void unauthorizedClickCancel() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from the settings screen retries locating.
        if (requestCode == LOCATION_SET_RESULT){
            getLocation();
        }
    }
    @Override
    public void onBackPressed() {
        // Back walks the WebView history before leaving the activity, like the close control.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String webTitle) {
            super.onReceivedTitle(view, webTitle);

            // The page's own title is shown only when no configured title is pending; clearing
            // title afterwards lets every later page title replace the text, untruncated.
            if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(webTitle)) {
                titleText.setText(webTitle);
            }
            title = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar == null) {
                return;
            }
            // The bar shows while loading and hides once progress reaches 100.
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The dialog cannot be dismissed without OK or Cancel; the false third argument to
            // invoke means the choice is not retained, so the prompt can appear again for the same
            // origin.
            new AlertDialog.Builder(NewCPSPlatformWebViewActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // JavaScript console output from the page is forwarded to the app log.
            LogUtil.errorLog(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Payment links and header-injected reloads are handled first and consume the
            // navigation; CZB pages then return false so the WebView loads the link itself.
            if (interceptPay(request.getUrl().toString()))
                return true;
            if (isCZB) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Progress is set to 100 when the page finishes; visibility is left to
            // onProgressChanged.
            progressBar.setProgress(100);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    };

    /**
     * 解析拦截支付
     */
    private boolean interceptPay(String urlString) {
        if (urlString.startsWith("weixin://") || urlString.contains("alipays://platformapi")) {
            webView.goBack();
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlString));
                startActivity(intent);
            } catch (Exception e) {
                // If no app handles the scheme, startActivity throws and only this toast is shown;
                // the navigation is consumed either way.
                Toast.makeText(NewCPSPlatformWebViewActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
        } else {
            // When the JavaScript interface holds a header key, every other navigation is
            // cancelled and reloaded with that header added, so the header accompanies each page
            // the WebView opens.
            if (czbNavigationJsObject != null && czbNavigationJsObject.getKey() != null) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put(czbNavigationJsObject.getKey(), czbNavigationJsObject.getValue());
                webView.loadUrl(urlString, extraHeaders);
                return true;
            }
            return false;
        }
    }


    class OnClickBannerListener implements com.vellevan.base.view.banner.callback.OnClickBannerListener {
        @Override
        public void onClickBanner(View view, Object model, int position) {
            // Banner entries are cast to BannerModel; their url goes through the same scheme
            // router as the rebate button.
            BannerModel bannerModel = (BannerModel) model;

            SchemeUtil.schemePage(NewCPSPlatformWebViewActivity.this, bannerModel.getUrl());
        }
    }

    public void onTaskEvent(WebTaskEvent webTaskEvent) {
        // A null event marks the task as done; a non-null one shows the task view and hands it the
        // event.
        if (webTaskEvent == null) {
            taskView.taskFulfil();
        } else {
            taskView.setVisibility(View.VISIBLE);
            taskView.setTaskEvent(webTaskEvent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The task timer stops on pause and restarts in onRestart, which runs only after the
        // activity has been stopped, not in onResume.
        taskView.stopTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        taskView.startTimer();
    }
}
