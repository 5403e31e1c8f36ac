/*
 * Loads a rewarded video, shows it as soon as it loads, and reports to a GDTAdvertEndListener
 * whether the reward was earned. loadAD subscribes this object to the default EventBus, resets
 * isCompleteReward and starts the load. onADLoad shows the ad and logs a success result, and
 * onReward marks the reward. The flow ends when the SDK reports a close, or when the player page
 * posts a GDTAdCloseEvent. Both go to advertEnd, which reports success only if onReward fired. An
 * error, an already shown ad or an expired ad goes through advertFailed instead.
 */
package com.brisalin.android.activity.advert.gdt;

import android.app.Activity;
import android.util.Log;

import com.brisalin.android.activity.advert.AdvertResultDot;
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener;
import com.brisalin.android.model.event.GDTAdCloseEvent;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.ToastUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GDTRewardVideoAdvert implements RewardVideoADListener {

    private RewardVideoAD rewardVideoAD;
    private String ADVERT_NAME = "腾讯优量汇";

    private Activity activity;
    private GDTAdvertEndListener advertEndListener;
    /**
     * 视频广告是否播放完成
     */
    private boolean isCompleteReward;
    private String posId;

    public GDTRewardVideoAdvert(Activity activity) {
        this.activity = activity;
    }

    /**
     * loadAD must not be called again before the previous flow has ended, because greenrobot
     * EventBus throws when an already registered subscriber registers again.
     */
    public void loadAD(String placementId, GDTAdvertEndListener advertEndListener) {
        // Registered on every load and unregistered in advertEnd, or in advertFailed when the
        // load ends without a close.
        EventBus.getDefault().register(this);

        posId = placementId;

        // Resetting the flag makes each load earn its reward anew.
        isCompleteReward = false;
        this.advertEndListener = advertEndListener;
        rewardVideoAD = new RewardVideoAD(activity, placementId, this, true);
        rewardVideoAD.loadAD();
    }

    private void showAD() {
        // hasShown stops the same ad object from being shown twice. A new one needs a fresh
        // loadAD.
        if (rewardVideoAD == null || rewardVideoAD.hasShown()) {
            LogUtil.debugLog("此条广告已经展示过，请再次请求广告后进行广告展示！");
            advertFailed();
            return;
        }
        boolean valid = rewardVideoAD.isValid();
        // isValid is false when the loaded ad has expired before it could be shown.
        if (valid) {
            rewardVideoAD.showAD();
        } else {
            LogUtil.debugLog("激励视频广告已过期，请再次请求广告后进行广告展示！");
            advertFailed();
        }
    }

    private void advertFailed() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (advertEndListener != null) {
            advertEndListener.onFailed();
        }
    }

    private void advertEnd() {
        if (advertEndListener != null) {
            // isCompleteReward is set only by onReward. A close before the reward therefore gives
            // onFailed, and a close after it gives onSuccess.
            if (isCompleteReward) {
                advertEndListener.onSuccess();
            } else {
                advertEndListener.onFailed();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 视频广告被关闭的回调-call back when pop window is to be closed
     */
    @Override
    public void onADClose() {
        advertEnd();
    }

    /**
     * 是否完整的观看了广告的回调-callback when user completed watching the advertisement.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        isCompleteReward = true;
    }

    /**
     * 视频广告数据被成功加载的回调-callback when ad data was loaded successfully
     */
    @Override
    public void onADLoad() {
        showAD();
        // The success result event is logged right after show is requested, with an empty code and
        // message.
        AdvertResultDot.INSTANCE.advertDot(ADVERT_NAME, true, posId, "", "");
    }

    /**
     * 视频广告展示的回调-callback when ad was shown
     */
    @Override
    public void onADShow() {
    }

    /**
     * 视频广告点击的回调-callback when ad was clicked
     */
    @Override
    public void onADClick() {
    }

    /**
     * onError错误回调提示：在返回错误是时候，将错误码打印直接展示出来
     */
    @Override
    public void onError(AdError adError) {
        // advertFailed runs before the null check, so the listener hears onFailed even when
        // adError is null. Only the toast and the result event need the error object.
        advertFailed();
        if (adError != null) {
            Log.i("激励视频：", "onError, adError=" + adError.getErrorMsg());
            ToastUtil.showToast(activity, "GDT:" + adError.getErrorCode() + "-" + "暂时没有广告资源，请稍后再试");
            AdvertResultDot.INSTANCE.advertDot(ADVERT_NAME,false,posId,"" + adError.getErrorCode(),adError.getErrorMsg());

        }
    }

    /**
     * 视频缓存成功的回调
     */
    @Override
    public void onVideoCached() {
    }

    /**
     * 视频播放完成的回调
     */
    @Override
    public void onVideoComplete() {
        Log.i("激励视频：", "onVideoComplete");
    }

    /**
     * 激励视频播放页关闭按钮事件，按广告关闭处理并关闭该页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseBtnEvent(GDTAdCloseEvent gdtAdCloseEvent) {
        // The close button takes the same path as an SDK close, so the reward flag decides the
        // outcome. Then the player activity carried by the event is finished.
        onADClose();
        if(gdtAdCloseEvent.getActivity() != null){
            gdtAdCloseEvent.getActivity().finish();
        }
    }
}
