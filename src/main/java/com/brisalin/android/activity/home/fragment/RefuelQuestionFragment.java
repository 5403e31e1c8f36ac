/*
 * Shows web pages inside a fragment through AgentWeb. initView builds the AgentWeb into the
 * root_view container, exposes the nplusapp script object, tunes WebView settings and installs a
 * subclass of AgentWeb's WebChromeClient that drives the separate progress_view bar and asks the
 * user about geolocation. Callers navigate with loadUrl, which loads the address exactly as given,
 * and refresh with onRefresh; both need initView to have run, since agentWeb is dereferenced
 * without a null check. The webViewClient field is handed to the builder and sets AgentWeb's
 * indicator to 100 when a page finishes.
 */
package com.brisalin.android.activity.home.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.vellevan.base.utils.WebViewHoleUtil;

public class RefuelQuestionFragment extends BaseFragment {

    /**
     * webview容器
     */
    private FrameLayout webView;

    /**
     * AgentWeb.
     */
    private AgentWeb agentWeb;
    /**
     * Bar taken from the layout and driven only by onProgressChanged; the null check there lets a
     * layout without progress_view work without crashing.
     */
    private ProgressBar progressBar;

    public RefuelQuestionFragment() {

    }

    @Override
    public int getContentView() {
        // The layout must contain root_view, a FrameLayout used as the AgentWeb parent, and
        // progress_view; initView looks both up.
        return R.layout.fragment_refuel_question;
    }

    @Override
    public void initView() {
        webView = rootView.findViewById(R.id.root_view);
        progressBar = rootView.findViewById(R.id.progress_view);
        // Builds AgentWeb with a transparent default indicator and this fragment's webViewClient;
        // real pages arrive later through loadUrl.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator(Color.parseColor("#00000000"))// 使用默认进度条,背景色
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("");//加载空数据

        // Page scripts can reach an AndroidInterface under the name nplusapp, which lets loaded
        // pages call into the app.
        agentWeb.getJsInterfaceHolder().addJavaObject("nplusapp", new AndroidInterface(agentWeb, getActivity()));

        // Guarded because the static method exists only from API 19; it enables remote debugging
        // for every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebView withView = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = withView.getSettings();
        // Geolocation must be enabled for a page's location requests to reach
        // onGeolocationPermissionsShowPrompt below.
        webSettings.setGeolocationEnabled(true);//设置定位服务
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        // Together with the wide viewport, pages start zoomed out so that their full width fits
        // the screen.
        webSettings.setLoadWithOverviewMode(true);

        // LOAD_DEFAULT uses cached responses as their HTTP cache headers allow and the network
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        WebViewHoleUtil.removeWebViewNativeHole(withView);

        // Set after AgentWeb is built, so it replaces any chrome client already on the WebView
        // with this subclass of AgentWeb's own WebChromeClient.
        agentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }
                // The bar is visible below 100 and hidden at 100; for example, a report of 60
                // shows it at 60.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            // The dialog is built on the WebView's context and can be cancelled. The cancel
            // listener denies the request, so dismissing with back still sends an answer. Every
            // answer passes retain false, so WebView does not keep the decision beyond the current
            // page.
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // 询问用户是否授予定位服务授权
                new AlertDialog.Builder(agentWeb.getWebCreator().getWebView().getContext())
                        .setMessage(origin + " 请求获取您的位置信息")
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
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

    }

    @Override
    public void init() {}

    /**
     * Loads url as given, with no rewriting. If the web creator or its WebView is unavailable,
     * nothing happens.
     */
    public void loadUrl(String url) {
        if (agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView() != null){
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
    }

    /**
     * Reloads the current page, using the same guard as loadUrl.
     */
    public void onRefresh(){
        if (agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView() != null){
            agentWeb.getWebCreator().getWebView().reload();
        }
    }

    /**
     * Created as a field initializer, so it exists before initView hands it to the builder; it
     * reads agentWeb only inside callbacks.
     */
    private WebViewClient webViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // After the base handling, this forces AgentWeb's indicator to 100 so that it completes
        // even if the last progress report was lower.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            agentWeb.getIndicatorController().progress(view, 100);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

}
