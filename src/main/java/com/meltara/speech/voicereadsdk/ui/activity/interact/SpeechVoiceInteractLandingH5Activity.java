/*
 * Hosts an ad's HTML5 landing page in a transparent WebView over a blurred background image.
 * onCreate reads the ad detail, over-page result and background file path from the intent. It then
 * wires the web clients, a close-button listener and a JavaScript bridge, creates a LandingHelper
 * for the ad with a callback registered on it, and loads the ad URL. onDestroy removes that same
 * callback, pairing the registration made in onCreate.
 */
package com.meltara.speech.voicereadsdk.ui.activity.interact;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.web.WebViewHelper;
import com.meltara.speech.web.H5LandingCallback;
import com.meltara.speech.interact.CloseClickListener;
import com.meltara.speech.interact.LoadRunnable;
import com.meltara.speech.interact.H5WebChromeClient;
import com.meltara.speech.interact.H5WebViewClient;
import com.meltara.speech.utils.AdDownloadListener;
import com.meltara.speech.utils.ImageLoader;
import com.meltara.speech.utils.LandingHelper;
import com.meltara.speech.utils.WindowUtil;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.base.BaseVoiceActivity;
import com.meltara.speech.jsbridge.JsBridge;

public class SpeechVoiceInteractLandingH5Activity extends BaseVoiceActivity {

    public String backgroundFile;
    public WebView webView;
    public ImageView ivBackground;
    public TextView tvCountDownClose;
    public SingleAdDetailResult adDetail;
    public OverPageResult overPageResult;
    public LandingHelper landingHelper;
    public LandingHelper.Callback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so its window changes are in place
        // before any content is attached.
        WindowUtil.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_interact_video_landing_h5);

        adDetail = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        backgroundFile = getIntent().getStringExtra("EXTRA_BACKGROUND_FILE");
        webView = findViewById(R.id.xlx_voice_web_view);
        webView.setBackgroundColor(Color.TRANSPARENT);
        ivBackground = findViewById(R.id.xlx_voice_iv_bg);
        tvCountDownClose = findViewById(R.id.xlx_voice_tv_count_down_close);

        WebViewHelper.initWebSettings(webView);
        webView.setWebViewClient(new H5WebViewClient(this));
        webView.setWebChromeClient(new H5WebChromeClient(this));

        // 使用背景图当做webview的背景
        String backgroundFile = this.backgroundFile;
        ImageView ivBackground = this.ivBackground;
        ImageLoader.getInstance().loadBlurImage(this, backgroundFile, 10, ivBackground);

        tvCountDownClose.setOnClickListener(new CloseClickListener(this));
        // Posted rather than run directly, so LoadRunnable executes only after onCreate has
        // returned.
        webView.post(new LoadRunnable(this));
        // Uses the over-page H5 package name only when the ad's own package name is empty and an
        // over-page result exists. For example, an empty ad package with an over-page name set
        // gives the over-page name, while a non-empty ad package always wins.
        String packageName = TextUtils.isEmpty(adDetail.packageName) && null != overPageResult ? overPageResult.getH5PackageName()
                : adDetail.packageName;

        landingHelper = LandingHelper.create(this, adDetail.adId, adDetail.logId, packageName);
        callback = new H5LandingCallback(webView, adDetail.adName, packageName);
        landingHelper.addCallback(callback);

        // Exposed to page scripts as the global object android; the raw over-page data is passed
        // as null when no over-page result was supplied.
        webView.addJavascriptInterface(new JsBridge(this
                , adDetail, overPageResult != null ? overPageResult.getRawData() : null, landingHelper, webView), "android");
        webView.setDownloadListener(new AdDownloadListener(this,
                adDetail.logId, adDetail.tagId, adDetail.adId,
                packageName, false)
        );
        // The URL is read from overPageResult, so this activity expects the EXTRA_OVER_PAGE extra
        // to be present.
        webView.loadUrl(overPageResult.getAdUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        landingHelper.removeCallback(callback);
    }

    /**
     * Back presses are ignored without calling super, so the back key does not finish this page.
     */
    @Override
    public void onBackPressed() {
    }
}
