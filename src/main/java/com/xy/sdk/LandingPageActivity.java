/*
 * Shows an ad's landing page in a WebView that fills the screen, and four static switches shape
 * the window. Callers set those switches; onCreate reads them to set orientation, system bars and
 * the action bar. onCreate then builds the WebView and installs its clients, and loads the
 * intent's data URI. Non-web schemes go to other apps, certificate errors cancel the load, and
 * downloads go to ApkDownloader with the ad parsed from the "data" extra. Back presses, the
 * options menu and the page callbacks share webView and pageTracker: back navigation sets back
 * mode on pageTracker when animation is on, and page start and finish call captureSnapshot and
 * showWithAnimation on it.
 */
package com.xy.sdk;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public class LandingPageActivity extends Activity {
    /**
     * Static, so it is shared by every instance. onCreate passes it straight to
     * setRequestedOrientation, and the default UNSPECIFIED makes onConfigurationChanged return at
     * once.
     */
    private static final AtomicInteger orientation = new AtomicInteger(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    /**
     * Read live by back navigation and the page callbacks, so a change affects a page that is
     * already open; off by default.
     */
    private static final AtomicBoolean animationEnabled = new AtomicBoolean(false);
    /**
     * Read only in onCreate, so a change applies to the next landing page opened; on by default.
     */
    private static final AtomicBoolean fullScreenEnabled = new AtomicBoolean(true);
    /**
     * Read only in onCreate. It decides whether the action bar is shown or hidden, and in
     * full-screen mode it also selects the sticky-immersive flag set.
     */
    private static final AtomicBoolean displayActionBarEnabled = new AtomicBoolean(false);
    /**
     * Per instance: receives back mode from navigation, snapshot calls when a page starts and
     * animation calls when it finishes.
     */
    private final SnapshotTransition pageTracker = new SnapshotTransition();
    /**
     * Makes showWithAnimation run once per load: onPageStarted clears it, and only the first
     * onPageFinished after that wins the compareAndSet. Any later onPageFinished for the same load
     * skips the animation.
     */
    private final AtomicBoolean pageLoaded = new AtomicBoolean(false);
    /**
     * Holds the OnBackInvokedCallback registered in onCreate on API 33 and up and stays null below
     * that; onDestroy unregisters it only when it is non-null.
     */
    private Object backCallback; // 仅 API 33+ 使用
    private WebView webView;

    public static int getOrientation() {
        return orientation.get();
    }

    public static boolean isAnimationEnabled() {
        return animationEnabled.get();
    }

    public static boolean isDisplayActionBarEnabled() {
        return displayActionBarEnabled.get();
    }

    public static boolean isFullScreenEnabled() {
        return fullScreenEnabled.get();
    }

    public static void setAnimationEnabled(boolean animationEnabled) {
        LandingPageActivity.animationEnabled.set(animationEnabled);
    }

    public static void setDisplayActionBarEnabled(boolean displayActionBarEnabled) {
        LandingPageActivity.displayActionBarEnabled.set(displayActionBarEnabled);
    }

    public static void setFullScreenEnabled(boolean fullScreenEnabled) {
        LandingPageActivity.fullScreenEnabled.set(fullScreenEnabled);
    }

    public static void setOrientation(int orientation) {
        LandingPageActivity.orientation.set(orientation);
    }

    /**
     * Walks WebView history first and closes the activity only when there is nothing to go back
     * to. The API 33+ back callback also lands here, so gesture and key behave the same.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            // Back mode is set before goBack so it is already on when the resulting onPageStarted
            // captures a snapshot.
            if (animationEnabled.get()) {
                pageTracker.setBackMode(true);
            }
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Re-requests the configured orientation whenever the reported one differs from it. For
     * example, configured SCREEN_ORIENTATION_LANDSCAPE with newConfig in portrait calls
     * setRequestedOrientation(LANDSCAPE), while portrait configured and portrait reported does
     * nothing. Any configured value other than plain PORTRAIT or LANDSCAPE, such as a sensor mode,
     * is re-requested on every portrait or landscape change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int requestedOrientation = orientation.get();
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }
        // A failure is only logged, and the current orientation stays as it is.
        try {
            int currentOrientation = newConfig.orientation;
            // 当前是竖屏但配置的不是竖屏时,主动请求切换
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(requestedOrientation);
                return;
            }
            // 当前是横屏但配置的不是横屏时,主动请求切换
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(requestedOrientation);
            }
        } catch (Exception e) {
            Log.e("LandingPageActivity", "change orientation fail", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before any window setup; a failure is only logged, so the page
        // still opens.
        try {
            int requestedOrientation = orientation.get();
            setRequestedOrientation(requestedOrientation);
        } catch (Exception e) {
            Log.e("LandingPageActivity", "change orientation fail", e);
        }
        // requestFeature has to come before setContentView, so it runs ahead of super.onCreate and
        // the layout. The overlay feature lets the page draw beneath the translucent action bar.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        // 设置返回键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Routes the system back gesture to onBackPressed on API 33 and up, so WebView history
            // navigation works the same on every version.
            backCallback = new OnBackInvokedCallback() {
                @Override
                public void onBackInvoked() {
                    LandingPageActivity.this.onBackPressed();
                }
            };
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, (OnBackInvokedCallback) backCallback);
        }
        setContentView(R.layout.landing_page_layout);
        // 设置全屏
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // With the action bar displayed, the sticky-immersive set also hides the navigation bar.
        // Without it, only the status bar is hidden and layout extends under it. Bar colours go
        // transparent only in this full-screen branch.
        if (fullScreenEnabled.get()) {
            decorView.setSystemUiVisibility(displayActionBarEnabled.get()
                    ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置导航栏透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // getActionBar returns null when the theme has no action bar, and then all styling is
        // skipped. Otherwise the bar gets a semi-transparent black background and no title, icon
        // or up button, leaving only the options menu.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#c0000000")));
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(false);
            if (displayActionBarEnabled.get()) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
        Intent intent = getIntent();
        // The page URL comes from the intent's data URI; the "data" string extra separately
        // carries the ad response JSON.
        Uri uri = intent.getData();
        // The WebView is created in code and fills root_layout.
        webView = new WebView(this);
        ((ViewGroup) findViewById(R.ViewId.root_layout)).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FullScreenHelper fullScreenHelper = new FullScreenHelper(webView);
        WebViewHelper.configure(webView);
        // A page's window.close() finishes the activity. Custom views, as used for HTML5
        // full-screen video, go through fullScreenHelper before the default handling runs.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                // 收到关闭窗口请求时执行
                finish();
            }

            @Override
            public void onHideCustomView() {
                fullScreenHelper.hideCustomView();
                super.onHideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                fullScreenHelper.showCustomView(view, callback);
                super.onShowCustomView(view, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Makes onPrepareOptionsMenu recompute back and forward enablement from the new
                // history.
                invalidateOptionsMenu();
                // 页面加载完成后执行动画
                if (pageLoaded.compareAndSet(false, true)) {
                    // The webView null check covers a finish that arrives after
                    // onDetachedFromWindow has cleared the field.
                    if (animationEnabled.get() && webView != null) {
                        pageTracker.showWithAnimation(webView, LandingPageActivity.this);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 标记页面未加载完成
                pageLoaded.set(false);
                // 页面开始加载时，截取当前页面的快照
                if (animationEnabled.get() && webView != null) {
                    pageTracker.captureSnapshot(webView, LandingPageActivity.this);
                }
            }

            // Every certificate error cancels the load instead of proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String lowercaseUrl = url.toLowerCase(Locale.ROOT);
                if (lowercaseUrl.startsWith("http://") || lowercaseUrl.startsWith("https://") || lowercaseUrl.startsWith("javascript:")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger2.warn("LandingPageActivity.shouldOverrideUrlLoading", e);
                }
                return true;
            }
        });
        // If AdResponse rejects the "data" extra with JSONException, no download listener is
        // installed, but the page still loads.
        try {
            AdResponse adResponse = new AdResponse(intent.getStringExtra("data"));
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    ApkDownloader.startDownload(Uri.parse(url), adResponse);
                }
            });
        } catch (JSONException e) {
            Log.e("LandingPageActivity", "invalid response", e);
        }
        // WebView timers are process-wide, so this undoes any pauseTimers left behind by another
        // WebView.
        webView.resumeTimers();
        // Android runs with assertions off, so a missing data URI ends in a NullPointerException
        // at uri.toString() rather than at the assert.
        assert uri != null;
        webView.loadUrl(uri.toString());
        ContentResizer.attach(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * The null check covers the case where onDetachedFromWindow has already destroyed and cleared
     * the WebView. The back callback is unregistered only on API 33 and up and only if it was
     * created.
     */
    @Override
    protected void onDestroy() {
        // 清理资源
        if (webView != null) {
            WebViewHelper.release(webView);
        }
        super.onDestroy();
        // 注销返回回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backCallback != null) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback((OnBackInvokedCallback) backCallback);
        }
    }

    /**
     * Destroys the WebView when the activity's window detaches and clears the field, which the
     * null checks in onDestroy and the page callbacks rely on.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        webView.destroy();
        webView = null;
    }

    /**
     * The back item works like onBackPressed but never finishes when there is no history; close
     * finishes regardless. Returning true marks every item as handled, including unknown ids.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.ViewId.action_back) {
            if (webView.canGoBack()) {
                if (animationEnabled.get()) {
                    pageTracker.setBackMode(true);
                }
                webView.goBack();
            }
        } else if (item.getItemId() == R.ViewId.action_forward) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (item.getItemId() == R.ViewId.action_refresh) {
            webView.reload();
        } else if (item.getItemId() == R.ViewId.action_close) {
            finish();
        }
        return true;
    }

    /**
     * Pauses the page while the activity is hidden; onResume undoes it through
     * WebViewHelper.resumeView.
     */
    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    /**
     * Runs again after each invalidateOptionsMenu from onPageFinished, so back and forward
     * enablement tracks the WebView history.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.ViewId.action_back).setEnabled(webView.canGoBack());
        menu.findItem(R.ViewId.action_forward).setEnabled(webView.canGoForward());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewHelper.resumeView(webView);
    }
}
