/*
 * Shows a web page in an AgentWeb-managed WebView placed inside the layout's root container, under
 * a title bar with return and close buttons and above a progress bar. init reads title and url
 * from the intent, and initView relies on both being set. initView then builds the AgentWeb, loads
 * the url, exposes a JavaScript object named nplusapp, adjusts the WebView settings and installs a
 * chrome client. That client fills in the title, drives the progress bar and asks the user before
 * granting geolocation. The return button and the back key step back through page history and
 * finish the activity only when there is none to go back to.
 */
package com.brisalin.android.activity.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.brisalin.android.utils.StateBarUtils;
import com.vellevan.base.utils.WebViewHoleUtil;

public class RefuelWebViewActivity extends BaseLightStyleActivity implements View.OnClickListener {
    /**
     * Static reference to the instance that last ran init; onDestroy resets it to null.
     */
    public static RefuelWebViewActivity mActivity;

    /**
     * Title passed in the intent; onReceivedTitle sets it to null after the first page title
     * arrives, so only the first page keeps this title.
     */
    public String title;
    public String url;

    private ImageView closeImage;
    private TextView  titleText;

    /**
     * Packs the title, url and platform type into intent extras and starts this activity from the
     * given context.
     */
    public static void startActivity(Context context, String title, String url, int platformType) {
        Intent intent = new Intent(context, RefuelWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("platformType", platformType);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_refuel_webview;
    }

    @Override
    public void init() {
        // getStringExtra returns null for a missing extra, and the TextUtils.isEmpty checks later
        // treat that as an empty title.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        mActivity = this;
    }

    private AgentWeb          agentWeb;
    private FrameLayout       webView;
    private ProgressBar       progressBar;

    @Override
    public void initView() {
        StateBarUtils.statusBarLightMode(this);

        closeImage = findViewById(R.id.title_close_btn);
        closeImage.setVisibility(View.VISIBLE);

        titleText = findViewById(R.id.title_middle_text);
        webView = findViewById(R.id.root_view);
        progressBar = findViewById(R.id.progress_view);

        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setVisibility(View.GONE);

        // Titles longer than 10 characters are cut to their first 10 plus "..."; a 14-character
        // title shows 10 characters and the ellipsis. A null or empty title leaves the text for
        // onReceivedTitle to fill.
        if (!TextUtils.isEmpty(title))
            titleText.setText(title.length() > 10 ? title.substring(0, 10) + "..." : title);

        // Builds the AgentWeb to fill root_view, with a fully transparent default indicator, the
        // webViewClient field below, links opened directly in the same view and unknown url
        // schemes intercepted, then starts loading url. webViewClient is set by a field
        // initializer, so it is already non-null here.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.parseColor("#00000000"))
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        // Registers an AndroidInterface, holding this AgentWeb and activity, as a JavaScript
        // object that page scripts reach under the name nplusapp.
        agentWeb.getJsInterfaceHolder().addJavaObject("nplusapp", new AndroidInterface(agentWeb, this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            agentWeb.getWebCreator().getWebView();
            // setWebContentsDebuggingEnabled is static, so it turns on remote debugging for every
            // WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebView webView0 = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = webView0.getSettings();
        // Geolocation must be enabled for the page's location requests to reach
        // onGeolocationPermissionsShowPrompt below.
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //主动清空白屏webview
        WebViewHoleUtil.removeWebViewNativeHole(webView0);

        // Installs a chrome client directly on the WebView after the AgentWeb has been built.
        agentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if (TextUtils.isEmpty(RefuelWebViewActivity.this.title)) {
                    if (!TextUtils.isEmpty(title)) {
                        titleText.setText(title);
                    }
                }

                RefuelWebViewActivity.this.title = null;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once progress reaches 100 and shown again for any lower value,
                // so a new navigation makes it reappear.
                if (progressBar == null) {
                    return;
                }
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Asks the user with a dialog that cannot be dismissed without choosing. OK grants
                // and Cancel denies the origin; retain is false in both cases, so the choice is
                // not remembered and later requests prompt again.
                new AlertDialog.Builder(RefuelWebViewActivity.this)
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
                // The superclass handler also runs, right after the dialog is shown and before the
                // user has answered.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both title-bar controls route to onClick below.
        this.findViewById(R.id.title_return_layout).setOnClickListener(this);
        this.findViewById(R.id.title_close_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Return goes back in page history when it can, while close always finishes the activity.
        switch (v.getId()) {
            case R.id.title_return_layout:
                this.backPressed();
                break;
            case R.id.title_close_btn:
                this.finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through backPressed instead of finishing straight away.
        backPressed();
    }

    @Override
    protected void onDestroy() {
        // agentWeb is null if initView never built it, so the guard keeps an early destroy from
        // throwing before the WebView lifecycle is torn down.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        mActivity = null;
    }

    /**
     * Goes back one page when the WebView has history, otherwise finishes. It dereferences
     * agentWeb, so it must only run after initView.
     */
    public void backPressed() {
        WebView webView0 = agentWeb.getWebCreator().getWebView();
        if (webView0 != null && webView0.canGoBack()) {
            webView0.goBack();
        } else {
            this.finish();
        }
    }

    /**
     * Every override defers to the superclass; onPageFinished alone adds a step.
     */
    private                                 WebViewClient                              webViewClient          = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Forces the AgentWeb indicator to 100 when a page finishes, so it completes even if
            // the last progress callback stopped short.
            agentWeb.getIndicatorController().progress(view, 100);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };
}
