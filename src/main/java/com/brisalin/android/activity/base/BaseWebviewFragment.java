/*
 * Fragment that hosts a web page through AgentWeb. getInstance stores the URL in the arguments.
 * initView builds the web view inside frame_root with JavaScript, a script bridge and a custom
 * WebViewClient, and onLazyLoad later reads the URL back and loads it. The client drops repeated
 * navigation to the same URL, opens tel: links in another app, and after each finished page calls
 * checkBack, which shows the back icon only while the web history can go back. Clicks go through
 * NjiaAspectx to handleOnClick, which steps the web view back.
 */
package com.brisalin.android.activity.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.brisalin.android.R;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.WebViewHoleUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 基类的webView
 */
public class BaseWebviewFragment extends BaseLazyFragment {

    // onClick 的切点静态信息，交给 NjiaAspectx 处理点击
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private FrameLayout frameRoot;
    private ImageView ivBack;

    /**
     * Created in initView; onLazyLoad uses it without a null check, so it depends on initView
     * having run first.
     */
    private AgentWeb agentWeb;
    /**
     * Last URL seen by callPhone, paired with lastTime (its time in milliseconds), used to drop a
     * repeat that arrives within 500 ms.
     */
    private String lastUrl = "";
    private long lastTime = 0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseWebviewFragment.java", BaseWebviewFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.base.BaseWebviewFragment",
                        "android.view.View", "view", "", "void"), 92);
    }

    /**
     * 得到BaseWebviewFragment的实例
     */
    public static BaseWebviewFragment getInstance(String url) {
        // The URL travels in the arguments under BUNDLE_URL, the key onLazyLoad reads, so it
        // survives fragment recreation.
        BaseWebviewFragment fragment = new BaseWebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_URL", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();

        // Both views must exist in fragment_base_webview; they are cast and used without null
        // checks.
        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        // The progress indicator is given a fully transparent colour, links to other apps open
        // directly, and unknown schemes are intercepted.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(frameRoot, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator(Color.parseColor("#00000000"))// 使用默认进度条
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("");

        WebView webView = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = webView.getSettings();

        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets a secure page load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // JavaScript must be on for page scripts to reach the object registered next.
        webSettings.setJavaScriptEnabled(true);
        // Exposes AndroidInterface to page scripts under the name nplusapp.
        agentWeb.getJsInterfaceHolder().addJavaObject("nplusapp", new AndroidInterface(agentWeb, getActivity()));
        WebViewHoleUtil.removeWebViewNativeHole(webView);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        // The request-based override and the deprecated string override both go through callPhone,
        // so URL handling is the same on every API level.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return callPhone(view, url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return callPhone(view, url);
        }

        private boolean callPhone(WebView view, String url) {
            // A repeat of the last URL within 500 ms is consumed without updating lastTime. For
            // example, hits at 1000, 1300 and 1600 ms load at 1000, drop at 1300, and load at
            // 1600, since 600 ms have passed.
            if (url.equals(lastUrl)) {
                if ((System.currentTimeMillis() - lastTime) < 500) {
                    return true;
                }
            }
            lastTime = System.currentTimeMillis();
            lastUrl = url;
            // tel: links are handed to an app through ACTION_VIEW, and returning true keeps the
            // web view from loading them.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // All other URLs get AgentWeb's default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each page load so the back icon follows the updated history.
            checkBack();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Does nothing when the arguments are missing or the URL is null or empty.
     */
    @Override
    protected void onLazyLoad() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String url = bundle.getString("BUNDLE_URL");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Needs the web view created by initView.
        WebView webview = agentWeb.getWebCreator().getWebView();
        webview.loadUrl(url);
    }

    /**
     * 处理返回按钮的点击
     */
    static void handleOnClick(BaseWebviewFragment fragment, View v, JoinPoint joinPoint) {
        // BaseFragment's click handling runs first, itself going through NjiaAspectx, before the
        // back icon is handled.
        fragment.superOnClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            AgentWeb agentWeb = fragment.agentWeb;
            // Skips the back step if the web view has not been created.
            if (null != agentWeb && null != agentWeb.getWebCreator().getWebView()) {
                fragment.agentWeb.back();
                // Going back changes the history, so the icon is re-evaluated at once instead of
                // waiting for a page to finish.
                fragment.checkBack();
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // The order fragment, view, join point must match the indexes read in
            // BaseWebviewFragmentOnClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new BaseWebviewFragmentOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the aspect unwrapped, checked exceptions included.
            throw rethrow(throwable);
        }
    }

    /**
     * 检查返回键是否显示或者隐藏
     */
    private void checkBack() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no
        // history.
        if (null != agentWeb && agentWeb.getWebCreator().getWebView().canGoBack()) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The layout must contain frame_root and iv_back, which initView looks up.
     */
    @Override
    public int getContentView() {
        return R.layout.fragment_base_webview;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static handleOnClick access to BaseFragment.onClick, which a static method cannot
     * reach through super.
     */
    private void superOnClick(View v) {
        super.onClick(v);
    }
}
