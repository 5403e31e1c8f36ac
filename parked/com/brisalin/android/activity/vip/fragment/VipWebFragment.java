/*
 * Hosts the VIP center web page in an AgentWeb view under a custom toolbar. initView binds the
 * toolbar, loadVipUrl picks the address from the app config, and initWebView builds the web view
 * for it. initWebView also registers a JavaScript bridge named "nplusapp" and adds a long-press
 * handler that offers to save pressed images. The right button shares or rebuilds the page
 * depending on hasShare. Other code reaches the latest instance through the static getInstance to
 * refresh data, control video or restyle the title bar, and a login event reloads the page.
 */
package com.brisalin.android.activity.vip.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.base.BaseFragment;
import com.brisalin.android.activity.webview.manager.WebCouponManager;
import com.brisalin.android.activity.webview.bridge.JsBridge;
import com.brisalin.android.utils.AppConfigManager;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.LogUtils;
import com.brisalin.android.utils.PictureSaver;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.model.ShareModel;
import com.brisalin.android.model.event.LoginStatusEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.c_2;
import org.greenrobot.eventbus.m;

public class VipWebFragment extends BaseFragment {

    @SuppressLint("StaticFieldLeak")
    private static VipWebFragment sInstance = null;
    private String title = null;
    private String url = null;
    /**
     * True when the current URL's share type is 1. It decides whether the right button shares or
     * rebuilds the page, and which icon it shows; main-frame load errors reset it to false.
     */
    private boolean hasShare = false;
    private ImageView backImageView = null;
    private TextView titleView = null;
    private ImageView rightImageView = null;
    private RelativeLayout toolbarLayout = null;
    private View titleLine = null;

    private FrameLayout rootLayout = null;
    private AgentWeb agentWeb = null;
    private AlertDialog.Builder saveDialogBuilder = null;

    private boolean entryFromCenter;


    public static Fragment newInstance() {
        sInstance = new VipWebFragment();
        return sInstance;
    }

    @Override
    public void registerEvents() {
        c_2.a().a(this);

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_vip_web;
    }


    /**
     * When an app config exists, a non-empty V3 center URL wins and gets the V3 toolbar
     * background; otherwise the older center URL and the black gradient are used. Without a
     * config, url keeps its previous value. An empty result only shows a toast and returns early;
     * nothing is loaded here. It touches toolbarLayout, so it must run after initView binds that
     * view.
     */
    private void loadVipUrl() {
        if (AppConfigManager.getInstance().getAppConfig() != null) {
            //需要判断V3
            String vipCenterUrl = AppConfigManager.getInstance().getAppConfig().getVipCenterNewUrl();
            String vipCenterUrlV3 = AppConfigManager.getInstance().getAppConfig().getVipCenterUrlV3();
            if (TextUtils.isEmpty(vipCenterUrlV3)) {
                url = vipCenterUrl;
                toolbarLayout.setBackgroundResource(R.drawable.bg_black_gradient);
            } else {
                url = vipCenterUrlV3;
                toolbarLayout.setBackgroundResource(R.drawable.shape_vip_toolbar_bg);
            }
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(getActivity(), R.string.toast_webview_url_null);
            return;
        }
        LoginManager.getInstance().isLogin();
        // The result of appendParams, given "entry=center" and entryFromCenter, becomes the
        // address that initWebView and the login handler load.
        url = WebCouponManager.getInstance().appendParams(url,"entry=center", entryFromCenter);
        LogUtils.debug("webview loadurl -> " + url);
    }

    @Override
    public void initView() {
        backImageView = (ImageView) findView(R.id.title_left_image_iv);
        backImageView.setVisibility(View.GONE);
        titleView = (TextView) findView(R.id.title_middle_text);
        rightImageView = (ImageView) findView(R.id.refresh_image);
        toolbarLayout = (RelativeLayout) findView(R.id.view);
        titleLine = findView(R.id.title_line);

        rootLayout = (FrameLayout) findView(R.id.root_view);

        backImageView.setOnClickListener(this);
        rightImageView.setOnClickListener(this);
        toolbarLayout.setPadding(0, CommonUtils.getStatusBarHeight(getActivity()), 0, 0);


        // Must precede initWebView, which reads url for the share type and the first load.
        loadVipUrl();
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 10 characters are cut to their first 10 plus "...", so a
            // 14-character title shows 10 characters and an ellipsis.
            titleView.setText(title.length() > 10 ? title.substring(0, 10) + "..." : title);
        }
        initWebView();
    }

    private void initWebView() {
        // This runs again each time refreshWeb rebuilds the view, so the share state is recomputed
        // from url every time.
        if (WebCouponManager.getInstance().getShareType(url) == 1) {
            hasShare = true;
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(R.mipmap.icon_share_white);
        } else {
            hasShare = false;
            rightImageView.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        // Builds the view inside rootLayout, filling it because -1 is MATCH_PARENT, using this
        // fragment's webViewClient, then starts loading url.
        agentWeb = AgentWeb.with(this).setAgentWebParent(rootLayout, layoutParams)
                .useDefaultIndicator(Color.parseColor("#DA9C29"))
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        agentWeb.getJsInterfaceHolder().addJavaObject("nplusapp", new JsBridge(agentWeb, getActivity()));
        final WebView webView = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式：缓存未过期时使用缓存，否则从网络获取
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setHorizontalScrollbarOverlay(false);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Only image and image-link hits open the save dialog. Its positive button passes
                // the image URL from getExtra to PictureSaver.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    saveDialogBuilder = new AlertDialog.Builder(getActivity()).setTitle(R.string.label_isSave).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            saveDialogBuilder = null;
                        }
                    }).setPositiveButton(R.string.button_save, new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            PictureSaver.getInstance().saveQrPicture(
                                    getActivity(),
                                    hitTestResult.getExtra()
                            );
                        }
                    });
                    // Back presses and outside touches cannot dismiss the dialog, so the user must
                    // pick a button.
                    saveDialogBuilder.setCancelable(false).create().show();
                }

                // Returning false leaves the long click unconsumed, so default handling still
                // runs.
                return false;
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initListener() {
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                refreshWeb(false);
            }
        });
    }

    /**
     * With refresh true, the page's refreshH5Data script function is called. With false, the
     * right-button action runs. If hasShare is set and checkLogin passes, the current URL and page
     * title are shared behind a progress dialog that closes on finish. Otherwise, the web view is
     * rebuilt.
     */
    public void refreshWeb(boolean refresh) {
        if (refresh) {
            agentWeb.getWebCreator().getWebView().loadUrl("javascript:refreshH5Data()");
        } else {
            if (hasShare) {
                if (LoginManager.getInstance().checkLogin(getActivity())) {
                    showProgressDialog(getActivity());
                    WebCouponManager.getInstance().share(getActivity(), url, agentWeb.getWebCreator().getWebView().getTitle(), true, new WebCouponManager.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            dismissProgressDialog();
                        }
                    });
                }
            } else {
                // The old AgentWeb is destroyed and its view's parent removed from rootLayout
                // before initWebView builds a fresh view, reloads url and replaces agentWeb.
                WebView oldWebView = agentWeb.getWebCreator().getWebView();
                View oldParent = (View) oldWebView.getParent();
                agentWeb.getWebLifeCycle().onDestroy();
                rootLayout.removeView(oldParent);
                initWebView();
            }
        }
    }


    /**
     * 播放暂停视频
     *
     * @param play
     */
    public void controlVideo(boolean play) {
        // Requires agentWeb to exist; it calls the page's videoPlay or videoPause script
        // functions.
        if (play) {
            agentWeb.getWebCreator().getWebView().loadUrl("javascript:videoPlay()");
        } else {
            agentWeb.getWebCreator().getWebView().loadUrl("javascript:videoPause()");
        }
    }


    public static VipWebFragment getInstance() {
        return sInstance;
    }

    /**
     * With isV2 false, the toolbar switches to a light style with a white background, visible
     * divider, black back arrow and title, and a hidden right button. With isV2 true, it returns
     * to the dark gradient with white icons. An empty title keeps the current text.
     */
    public void updateTitleBar(String title, boolean isV2) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!isV2) {
            titleLine.setVisibility(View.VISIBLE);
            rightImageView.setVisibility(View.GONE);
            toolbarLayout.setBackgroundResource(R.color.colorWhite);
            backImageView.setVisibility(View.VISIBLE);
            backImageView.setImageResource(R.mipmap.btn_back_black);
            titleView.setTextColor(getResources().getColor(R.color.colorText));
            rightImageView.setImageResource(hasShare ? R.mipmap.icon_share_black : R.mipmap.icon_web_refresh_balck);
        } else {
            titleLine.setVisibility(View.GONE);
            rightImageView.setVisibility(View.VISIBLE);
            toolbarLayout.setBackgroundResource(R.drawable.bg_black_gradient);
            backImageView.setVisibility(View.GONE);
            titleView.setTextColor(getResources().getColor(R.color.colorWhite));
            rightImageView.setImageResource(hasShare ? R.mipmap.icon_share_white : R.mipmap.icon_web_refresh_white);
        }
    }

    private ShareModel shareModel = null;

    private boolean showTitle = true;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // After each page finishes loading, the toolbar title becomes the document title when that
        // title is non-empty.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!TextUtils.isEmpty(agentWeb.getWebCreator().getWebView().getTitle())) {
                titleView.setText(agentWeb.getWebCreator().getWebView().getTitle());
            }
            LogUtils.debug("orderWebView Url:" + agentWeb.getWebCreator().getWebView().getTitle() + ":" + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Subresource failures are ignored. On a main-frame error, the right button shows the
            // refresh icon and hasShare is false, so a press rebuilds the web view through
            // refreshWeb.
            if (!request.isForMainFrame()) {
                return;
            }
            hasShare = false;
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(R.mipmap.icon_web_refresh_white);
        }

    };


    @m(a = ThreadMode.MAIN)
    public void onMessageEvent(LoginStatusEvent event) {
        // Logout events are ignored. On login, the address is recomputed and reloaded in the
        // existing web view.
        if (event.getLogin()) {
            loadVipUrl();
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // agentWeb stays null if initView never ran, hence the check.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
