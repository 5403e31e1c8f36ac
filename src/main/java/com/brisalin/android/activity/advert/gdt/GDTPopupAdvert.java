/*
 * Loads one interstitial popup ad per loadAD call, shows it once it arrives, and logs request,
 * exposure and click events. loadAD first destroys any earlier ad, then builds a new
 * UnifiedInterstitialAD with this object as its listener, applies the video options and starts
 * loading. The SDK then calls onADReceive, which stores today's date in config and shows the ad,
 * but only while the activity is alive. A close and a no-ad error both end the flow in advertEnd.
 */
package com.brisalin.android.activity.advert.gdt;

import android.app.Activity;
import android.util.Log;

import com.brisalin.android.activity.advert.listener.AdvertEndListener;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * 广点通弹窗广告
 */

public class GDTPopupAdvert implements UnifiedInterstitialADListener {

    private String TAG = "GDT_Popup";

    private UnifiedInterstitialAD iad;
    private Activity activity;

    private AdvertEndListener advertEndListener;
    private String posId;

    public GDTPopupAdvert(Activity activity) {
        this.activity = activity;
    }

    /**
     * The listener is replaced on every call, so only the caller of the latest load is notified.
     */
    public void loadAD(String posId, AdvertEndListener advertEndListener){
        this.advertEndListener = advertEndListener;
        // The previous ad is closed and destroyed before its reference is overwritten, so at most
        // one ad object is held by this instance.
        if(null != iad){
            iad.close();
            iad.destroy();
            iad = null;
        }
        iad = new UnifiedInterstitialAD(activity, posId, this);
        setVideoOption();
        iad.loadAD();
        // posId is stored for the later exposure and click events, which read this field rather
        // than a parameter.
        this.posId = posId;
        new DotLog()
                .setEventName("request_app_ad_popwindow")
                .add("ad_from","腾讯优量汇")
                .add("id",posId)
                .commit();
    }

    private void showAD(){
        // If the activity is gone or the ad is null, show is skipped and no listener method is
        // called here.
        if(activity!=null && !activity.isDestroyed()){
            if(null != iad){
                iad.show();
            }
        }
    }

    private void setVideoOption(){
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        // The video autoplays muted with autoplay policy value 0, and the detail page plays with
        // sound.
        VideoOption videoOption = builder.setAutoPlayMuted(true).setAutoPlayPolicy(0)
                .setDetailPageMuted(false).build();
        iad.setVideoOption(videoOption);
    }

    @Override
    public void onADClicked() {
        Log.d(TAG, "onADClicked");

        new DotLog()
                .setEventName("click_app_ad_popwindow")
                .add("ad_from","腾讯优量汇")
                .add("id",posId)
                .commit();
    }

    @Override
    public void onADClosed() {
        Log.d(TAG, "onADClosed");

        advertEnd();
    }

    @Override
    public void onADExposure() {
        Log.d(TAG, "onADExposure");
        new DotLog()
               .setEventName("show_app_ad_popwindow")
               .add("ad_from","腾讯优量汇")
               .add("id",posId)
               .commit();
    }

    @Override
    public void onADLeftApplication() {
        Log.d(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpened() {
        Log.d(TAG, "onADReceive");
    }

    @Override
    public void onADReceive() {
        Log.d(TAG, "onADReceive");
        //保存当前弹窗广告到当天的缓存
        ConfigUtil.getInstance().setTTAdDialogDay(CommonUtil.getTodayTime());
        showAD();
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d(TAG, "AdError");

        // A no-fill error reports onSuccess, the same as a normal close, so through this listener
        // the caller cannot tell the two apart.
        advertEnd();
    }

    @Override
    public void onRenderFail() {
        //弹窗模板广告渲染失败的回调
    }

    @Override
    public void onRenderSuccess() {
        //弹窗模板广告渲染成功的回调
    }

    @Override
    public void onVideoCached() {
        //视频广告下载完成的回调
        Log.d(TAG, "onVideoCached");
    }

    private void advertEnd() {
        if(advertEndListener != null){
            advertEndListener.onSuccess();
        }
    }
}
