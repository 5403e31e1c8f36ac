/*
 * Requests a splash-screen ad for a cold start (SPLASH_ADVERT) or a hot start (HOT_SPLASH_ADVERT)
 * and places it in a container the caller supplies. requestSplashScreenAd checks the id, inflates
 * a wrapper layout into that container, records the request time and logs a request event, then
 * asks the KsAdSDK load manager for the ad. On load, addView gets the ad view with an interaction
 * listener and puts it into the wrapper's inner container. A click, the end of the show or a skip
 * calls the listener's onSuccess. A load or show error calls onFailed, and the start of the show
 * calls onStart. The callbacks read the fields advertType, adID and loadAdvertTime to name events
 * and measure time.
 */
package com.brisalin.android.activity.advert.ks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brisalin.android.R;
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.utils.LogUtil;

public class KSSplashAdvert {

    private Activity activity;
    GDTAdvertEndListener advertEndListener;
    //开屏广告加载发起时间
    long loadAdvertTime;
    /**
     * advertType is compared only with SPLASH_ADVERT. Any other value, for example 3, gets the
     * hot-start event names.
     */
    int advertType;
    String adID;//广告id

    /**
     * These static ints are not final. The comparisons read their current values.
     */
    public static int SPLASH_ADVERT = 1;//开屏广告
    public static int HOT_SPLASH_ADVERT = 2;//热启动广告
    View adContainerView;

    public KSSplashAdvert(Activity context) {
        activity = context;
    }

    public void requestSplashScreenAd(int advertType, String adID, ViewGroup splashContainer, GDTAdvertEndListener advertEndListener) {
        this.advertType = advertType;
        this.adID = adID;
        this.advertEndListener = advertEndListener;
        // A null or empty id reports onFailed at once, before anything is inflated or logged.
        if (TextUtils.isEmpty(adID)) {
            openNextAd();
            return;
        }
        // A non-numeric id is handled like an empty one: failure is reported to the listener.
        long posId;
        try {
            posId = Long.parseLong(adID);
        } catch (NumberFormatException e) {
            openNextAd();
            return;
        }
        // The wrapper is inflated without a parent and then added to the caller's container. Its
        // inner splashContainer view later receives the ad view.
        adContainerView = activity.getLayoutInflater().inflate(R.layout.layout_splash_advert,null);
        ViewGroup adContainer = (ViewGroup) adContainerView.findViewById(R.id.splashContainer);
        splashContainer.addView(adContainerView);
        // The error event uses this time to compute diff_time. For example, a request at 1000 ms
        // and an error at 1800 ms logs "800".
        loadAdvertTime = System.currentTimeMillis();
        new DotLog()
                .setEventName(advertType==SPLASH_ADVERT?"request_app_ad_openscreen":"request_app_ad_hotstart_openscreen")
                .add("ad_from", "快手")
                .add("id", adID)
                .commit();

        KsScene scene = new KsScene.Builder(posId)
                .build();

        // When the load manager is null, nothing is requested and no listener method is called,
        // though the wrapper is already attached.
        if(KsAdSDK.getLoadManager() != null){
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    openNextAd();
                    LogUtil.errorLog("开屏\u2f34告 error-> " + msg + "  code=" + code);
                    // Only cold-start errors log a fail event. Hot-start errors just notify the
                    // listener.
                    if(advertType == SPLASH_ADVERT){
                        new DotLog()
                                .setEventName("request_app_ad_openscreen_fail")
                                .add("ad_from", "快手")
                                .add("id", adID)
                                .add("error", code + ":" + msg)
                                .add("diff_time", (System.currentTimeMillis()-loadAdvertTime) + "")
                                .add("status", "失败")
                                .commit();
                    }
                }
                @Override
                public void onRequestResult(int adNumber) {
                    LogUtil.errorLog("开屏\u2f34告 onRequestResult-> " + adNumber);
                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                    // adContainer is the inner view of the inflated wrapper, not the container the
                    // caller passed in.
                    addView(splashScreenAd, adContainer);
                }
            });
        }
    }

    private void addView(KsSplashScreenAd splashScreenAd, ViewGroup splashContainer) {
        View view = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {

            /**
             * 表示开屏广告被点击
             */
            @Override
            public void onAdClicked() {
                new DotLog()
                        .setEventName(advertType==SPLASH_ADVERT?"click_app_ad_openscreen":"click_app_ad_hotstart_openscreen")
                        .add("ad_from", "快手")
                        .add("id", adID)
                        .commit();
                // A click ends the flow through onSuccess, the same as the end of the show.
                gotoMainActivity();
            }

            /**
             * 表示开屏广告显示失败
             */
            @Override
            public void onAdShowError(int i, String s) {
                openNextAd();
            }

            /**
             * 表示开屏广告显示结束
             */
            @Override
            public void onAdShowEnd() {
                gotoMainActivity();
            }

            /**
             * 表示开屏广告开始展示
             */
            @Override
            public void onAdShowStart() {
                // onStart reaches the listener before the show event is logged.
                if (advertEndListener != null) {
                    advertEndListener.onStart();
                }
                new DotLog()
                        .setEventName(advertType==SPLASH_ADVERT?"show_app_ad_openscreen":"show_app_ad_hotstart_openscreen")
                        .add("ad_from", "快手")
                        .add("id", adID)
                        .commit();

                // The logo frame in the wrapper becomes fully opaque once the ad starts, but only
                // while the activity is alive and the wrapper exists.
                if(activity!=null && !activity.isDestroyed()){
                    if(adContainerView!=null){
                        FrameLayout viewSplashlogo = (FrameLayout) adContainerView.findViewById(R.id.viewSplashlogo);
                        if(viewSplashlogo!=null){
                            viewSplashlogo.setAlpha(1.0f);
                        }
                    }
                }

            }

            /**
             * 表示开屏广告跳过
             */
            @Override
            public void onSkippedAd() {
                gotoMainActivity();
            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });

        // On a finishing activity the ad view is not attached. Otherwise removeAllViews first
        // clears anything already in the inner container.
        if (!activity.isFinishing()) {
            splashContainer.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            splashContainer.addView(view);
        }
    }

    /**
     * Despite its name, this only reports onSuccess to the listener. It starts no activity.
     */
    private void gotoMainActivity() {
        if (advertEndListener != null) {
            advertEndListener.onSuccess();
        }
    }

    /**
     * Despite its name, this only reports onFailed to the listener. It loads no other ad.
     */
    private void openNextAd() {
        if (advertEndListener != null) {
            advertEndListener.onFailed();
        }
    }
}
