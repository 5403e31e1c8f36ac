/*
 * Loads and shows a splash advert through SplashAD and reports how it ends. fetchSplashAD must
 * come first: it stores the end listener, type and position id, inflates the splash layout into
 * the caller's container, starts the fetch with this object as SplashADListener, and records the
 * start time. The SDK callbacks then log analytics events chosen by advertType, reveal the logo
 * and skip guide on load, and notify GDTAdvertEndListener. The listener gets onStart on exposure,
 * onSuccess on dismissal and onFailed when no advert is served.
 */
package com.brisalin.android.activity.advert.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brisalin.android.R;
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.view.AdSkipGuideView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GDTSplashAdvert implements SplashADListener {

    /**
     * Tag used for every Log call in this class except the one debug line in onNoAD.
     */
    private String TAG = "GDT Splash";
    private final String SKIP_TEXT = "跳过 %d";

    private Activity activity;
    private GDTAdvertEndListener advertEndListener;
    /**
     * Wall-clock millis read after the fetch call returns. onADPresent and onNoAD subtract it for
     * diff_time; for example, a start of 1000 and a failure at 1450 give 450.
     */
    private long loadAdvertTime;
    /**
     * Compared against SPLASH_ADVERT to choose event names; any other value, such as
     * HOT_SPLASH_ADVERT, takes the hot-start names.
     */
    private int advertType;
    private String posId;
    /**
     * The inflated splash layout, null until fetchSplashAD runs; onADLoaded checks it before
     * looking up child views.
     */
    private View view;

    public static int SPLASH_ADVERT = 1;
    public static int HOT_SPLASH_ADVERT = 2;

    public GDTSplashAdvert(Activity activity) {
        this.activity = activity;
    }


    /**
     * 拉取开屏广告
     *
     * @param adContainer 展示广告的大容器
     * @param posId       广告位ID
     * @param fetchDelay  拉取广告的超时时长
     */
    public void fetchSplashAD(ViewGroup adContainer, String posId, int fetchDelay, int advertType, GDTAdvertEndListener advertEndListener) {
        Log.e(TAG, "fetchSplashAD: 显示了广点通广告");
        this.advertEndListener = advertEndListener;
        this.advertType = advertType;
        this.posId = posId;
        // Inflated without a parent, so the addView call below is the only place it gets attached.
        view = activity.getLayoutInflater().inflate(R.layout.layout_splash_advert, null);
        ViewGroup container = view.findViewById(R.id.splashContainer);
        adContainer.addView(view);
        new SplashAD(activity, posId, this, fetchDelay).fetchAndShowIn(container);
        // Taken after fetchAndShowIn returns, so diff_time counts from that point rather than from
        // the start of this method.
        loadAdvertTime = System.currentTimeMillis();

        ConfigModel model = ConfigUtil.getInstance().getAppConfigInfo();
        // A missing config is treated like the start-page switch being off, so the masks get
        // listeners in both cases.
        if (model == null || !model.isStartPageSwitch()) {
            // the masks take the clicks over the splash
            view.findViewById(R.id.viewMask).setOnClickListener(GDTSplashAdvert$$Lambda$0.instance);
            view.findViewById(R.id.viewMask1).setOnClickListener(GDTSplashAdvert$$Lambda$1.instance);
            view.findViewById(R.id.viewMask2).setOnClickListener(GDTSplashAdvert$$Lambda$2.instance);
            view.findViewById(R.id.viewMask3).setOnClickListener(GDTSplashAdvert$$Lambda$3.instance);

        }
        // The request event is committed for both advert types, while the result events in
        // onADPresent and onNoAD are logged only for SPLASH_ADVERT.
        new DotLog().setEventName(advertType == SPLASH_ADVERT ? "request_app_ad_openscreen" : "request_app_ad_hotstart_openscreen")
                .add("ad_from", "腾讯优量汇")
                .add("id", posId)
                .commit();

    }

    @Override
    public void onADClicked() {
        Log.e(TAG, "onADClicked");
        new DotLog().setEventName(advertType == SPLASH_ADVERT ? "click_app_ad_openscreen" : "click_app_ad_hotstart_openscreen")
                .add("ad_from", "腾讯优量汇")
                .add("id", posId)
                .commit();

    }

    @Override
    public void onADDismissed() {
        Log.e(TAG, "onADDismissed");
        //直接下一步
        next();
    }

    @Override
    public void onADExposure() {
        Log.e(TAG, "onADExposure");
        // onStart is sent before the show event is logged; a null listener is skipped here, as in
        // next and openNextAd.
        if (advertEndListener != null)
            advertEndListener.onStart();
        new DotLog().setEventName(advertType == SPLASH_ADVERT ? "show_app_ad_openscreen" : "show_app_ad_hotstart_openscreen")
                .add("ad_from", "腾讯优量汇")
                .add("id", posId)
                .commit();

    }

    @Override
    public void onADPresent() {
        Log.e(TAG, "onADPresent");
        // Only the cold-start type logs this result event, carrying the elapsed time since the
        // fetch and a success status.
        if (advertType == SPLASH_ADVERT) {
            new DotLog().setEventName("request_app_ad_openscreen_fail")
                    .add("ad_from", "腾讯优量汇")
                    .add("id", posId)
                    .add("diff_time", "" + (System.currentTimeMillis() - loadAdvertTime))
                    .add("status", "成功")
                    .commit();
        }
    }

    /**
     * Ends the advert flow through onSuccess; called from onADDismissed.
     */
    private void next() {
        if (advertEndListener != null)
            advertEndListener.onSuccess();
    }

    /**
     * Signals failure through onFailed so the caller can move on; within this class it is called
     * only from onNoAD.
     */
    private void openNextAd() {
        if (advertEndListener != null)
            advertEndListener.onFailed();
    }

    // mask click handlers; the click is consumed without further action
    static final void onMaskClick(View view) {
    }

    static final void onMask2Click(View view) {
    }

    static final void onMask1Click(View view) {
    }

    static final void onMask0Click(View view) {
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余的毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
    }

    /**
     * 广告加载成功的回调
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        Log.e(TAG, "onADLoaded：" + expireTimestamp);
        // Returns early if the activity is gone or the layout was never inflated, so no views of a
        // dead screen are touched.
        if (activity == null || activity.isDestroyed())
            return;
        if (view == null)
            return;
        FrameLayout logoLayout = view.findViewById(R.id.viewSplashlogo);
        if (logoLayout != null) {
            // Full opacity reveals the logo area once the advert has loaded.
            logoLayout.setAlpha(1f);
        }
        final AdSkipGuideView agvGuideView = view.findViewById(R.id.agvGuideView);
        if (agvGuideView == null) {
            return;
        }
        // Starts the guide animation 100 ms later via a Runnable that holds the view, queued on
        // that view's own message queue.
        agvGuideView.postDelayed(GDTSplashAdvert$$Lambda$4.create(agvGuideView), 100);
    }

    /**
     * 广告请求报错回调，失败时打开下一个广告。
     */
    @Override
    public void onNoAD(AdError error) {
        Log.e(TAG, "AdError:" + error.getErrorMsg());
        // As in onADPresent, only SPLASH_ADVERT logs this result event, here adding the error
        // message and a failure status.
        if (advertType == SPLASH_ADVERT) {
            new DotLog().setEventName("request_app_ad_openscreen_fail")
                    .add("ad_from", "腾讯优量汇")
                    .add("id", posId)
                    .add("error", error.getErrorMsg())
                    .add("diff_time", "" + (System.currentTimeMillis() - loadAdvertTime))
                    .add("status", "失败")
                    .commit();
        }
        //打开下一个广告
        openNextAd();
        Log.d("xxxxxx", "onResume3");

    }
}
