/*
 * Minimal in-app browser: loads the URL passed in the "url" extra into a WebView with JavaScript
 * and DOM storage on and file access off. The WebViewClient filters navigation and rejects SSL
 * errors; the WebChromeClient drives the progress bar and title bar. Back presses and the title
 * bar's back button step through page history before closing. Downloads are handed to an external
 * viewer.
 */
package com.dalrevex.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalrevex.common.ui.widget.CloseTitleBarView;
import com.dalrevex.common.utils.VSLog;
import com.dalrevex.sdk.R;

public class SimpleWebViewActivity extends Activity {
    private WebView mWebView;
    private ProgressBar mProgress;
    private CloseTitleBarView mTitleBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web);
        // initView must run first, since the listener and data steps dereference the WebView it
        // looks up.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // A null or empty extra loads nothing and leaves the page blank.
        String url = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(url)){
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // Nulled after destroy so the pause and resume guards skip a destroyed view.
        if(mWebView!=null){
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mWebView != null) {
            mWebView.onResume();
        }
        super.onResume();
    }

    private void initListener() {
        // Consumes the back key only while history exists; otherwise returning false lets the
        // activity handle it and close.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            return false;
        });


        mWebView.setWebViewClient(client);

        mWebView.setWebChromeClient(chromeClient);

        // Download links leave this browser as an ACTION_VIEW intent; failures such as no app able
        // to handle the URI are ignored.
        mWebView.setDownloadListener((_url, mimetype, contentDisposition, userAgent, contentLength) -> {
            if (null != _url) {
                try {
                    Uri uri = Uri.parse(_url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        mTitleBar.setLeftBtnVisiable(true);
        // The back button walks page history first; the left-button listener below finishes
        // directly.
        mTitleBar.getBackBtn().setOnClickListener((v -> {
            back();
        }));
        mTitleBar.setLeftBtnClickListener(v -> finish());
    }


    private void back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mWebView = findViewById(R.id.simple_webView);
        mProgress = findViewById(R.id.web_progress);

        // Must run before loadUrl in initData, since these settings shape how the first page
        // loads.
        WebSettings toSettings = mWebView.getSettings();
        toSettings.setJavaScriptEnabled(true);
        toSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        toSettings.setDefaultTextEncodingName("UTF-8");
        toSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持对视图窗口大小的自适应
        toSettings.setUseWideViewPort(true);
        //允许JS生成新窗口
        toSettings.setSupportMultipleWindows(true);
        toSettings.setSupportZoom(true);
        //设置是否需要放大缩小的按钮
        toSettings.setBuiltInZoomControls(false);
        //启用Dom-storage APIs
        toSettings.setDomStorageEnabled(true);
        // 缩放至屏幕的大小
        toSettings.setLoadWithOverviewMode(true);
        //是否开启内容访问
        toSettings.setAllowContentAccess(true);
        toSettings.setAppCacheEnabled(true);
        //设置数据库的 存储
        toSettings.setDatabaseEnabled(true);
        toSettings.setDisplayZoomControls(false);
        toSettings.setLoadsImagesAutomatically(true);
        toSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Web database files live under the app's private files directory.
        toSettings.setDatabasePath(this.getFilesDir().getAbsolutePath() + "/webFileCache");
        //是否开启定位
        toSettings.setGeolocationEnabled(true);
        //设置应用缓存容量大小
        toSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置插件状态
        toSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置页面优先级
        toSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        toSettings.setAllowFileAccessFromFileURLs(false);
        toSettings.setAllowUniversalAccessFromFileURLs(false);
        //是否允许WebView使用File协议
        toSettings.setAllowFileAccess(false);
        toSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置启用硬件加速
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setClickable(true);

        // Returning false leaves every touch to the WebView's own handling.
        mWebView.setOnTouchListener((v, event) -> false);
        mWebView.setInitialScale(100);

    }

    /**
     * Initialized with the instance, before onCreate, so initListener can attach it.
     */
    private final WebViewClient client = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Sets the activity's own title; the title bar itself is updated from onReceivedTitle.
            if (!TextUtils.isEmpty(view.getTitle())) {
                setTitle(view.getTitle());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts any load that hits a certificate error, leaving that page
            // unloaded.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.equals(url, view.getUrl())) {
                return false;
            } else if (TextUtils.isEmpty(url)) {
                return false;
            } else if (url.contains("vipshop://")) {
                VSLog.log("shouldOverride url:contains vipshop://");
                return true;
            } else if (!url.startsWith("http")) {
                return true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };

    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            updateProgressBar(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Shows view.getTitle() rather than the passed title, and only when both are
            // non-empty.
            if (title != null && !title.isEmpty()) {
                if (!TextUtils.isEmpty(view.getTitle())) {
                    mTitleBar.setTitle(view.getTitle());
                }
            }
        }

    };


    private void updateProgressBar(int newProgress) {
        // Below 100 the bar shows the value, e.g. 45 shows at 45; 100 or more pins it at 100 and
        // hides it.
        if (newProgress < 100) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(newProgress);
        } else {
            mProgress.setProgress(100);
            mProgress.setVisibility(View.GONE);
        }
    }


}
