/*
 * Opens an ad's web page in a WebView built in code, optionally under a centred title and
 * optionally as a bottom sheet. start packs the url, ad detail and display options into extras,
 * and onCreate reads them back. onCreate then sizes the window, builds the view tree and passes
 * the ad's ids to AdDownloadListener, so downloads started from the page are tied to the ad. Back
 * steps through the page history before it closes the activity.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltara.speech.base.BaseActivity;
import com.meltara.speech.utils.AdDownloadListener;
import com.meltara.speech.web.WebViewHelper;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/**
 * A web page of an ad (its goods list or one goods item), with a title; a height share between 0
 * and 1 shows it as a sheet from the bottom. Downloads go to AdDownloadListener.
 */
public class SpeechWebViewActivity extends BaseActivity {
    public WebView webView;

    /**
     * Carries only the url and the ad detail, so an activity started from it fills the whole
     * window, shows no title and treats the ad as not an accessory.
     */
    public static Intent createIntent(Context context, String url, SingleAdDetailResult adDetail) {
        return new Intent(context, SpeechWebViewActivity.class).putExtra("url", url).putExtra("data", adDetail);
    }

    public static void start(Context context, String url, SingleAdDetailResult adDetail, String packageName, String title,
                             boolean isAccessory, String accessoryAdId, float heightProportion) {
        context.startActivity(createIntent(context, url, adDetail).putExtra("packageName", packageName).putExtra("title", title)
                .putExtra("isAccessory", isAccessory).putExtra("accessoryAdId", accessoryAdId).putExtra("heightProportion", heightProportion));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        SingleAdDetailResult adDetail = intent.getParcelableExtra("data");
        float proportion = intent.getFloatExtra("heightProportion", 0f);
        // Only a share strictly between 0 and 1 resizes the window. With 0.6 on a screen 2400 px
        // tall, the window is 1440 px high and sits at the bottom. The default 0, or any value of
        // 1 or more, keeps it full height.
        if (proportion > 0f && proportion < 1f) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.height = (int) (getResources().getDisplayMetrics().heightPixels * proportion);
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 30, 0, 30);
            root.addView(titleView);
        }
        webView = new WebView(this);
        // Height 0 with weight 1 lets the WebView take all the space left below the title, or the
        // whole height when no title was added.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        WebViewHelper.initWebSettings(webView);
        webView.setWebViewClient(new WebViewClient());
        // An accessory ad uses the id passed as accessoryAdId; otherwise the id comes from the ad
        // detail. A missing detail leaves the id, log id and tag id null.
        String adId = intent.getBooleanExtra("isAccessory", false) ? intent.getStringExtra("accessoryAdId") : adDetail == null ? null : adDetail.adId;
        webView.setDownloadListener(new AdDownloadListener(this, adDetail == null ? null : adDetail.logId, adDetail == null ? null : adDetail.tagId,
                adId, intent.getStringExtra("packageName"), intent.getBooleanExtra("isAccessory", false)));
        webView.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else finish();
    }
}
