/*
 * Loads one rewarded video through the KsAdSDK load manager, shows it at once, and reports the
 * outcome to a GDTAdvertEndListener while logging result events through DotLog. loadAD parses the
 * position id, builds a KsScene and requests the ad. onRewardVideoAdLoad keeps the first ad of the
 * list and passes it to showRewardVideoAd. That method attaches an interaction listener and
 * displays the ad on the activity. The two flags isSkipAdvert and isRewardVerify are set by
 * interaction callbacks, and onPageDismiss reads them to choose between onSuccess and onFailed.
 */
package com.brisalin.android.activity.advert.ks;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class KSRewardVideoAdvert {

    private static final String TAG = "RSRewardVideoAdvert";
    private final String ADVERT_NAME = "快手联盟";
    private KsRewardVideoAd mRewardVideoAd;

    private Activity activity;
    private GDTAdvertEndListener advertEndListener;
    /**
     * 快手视频广告播放的Activity
     */
    private String KsRewardVideoActivityClassName = "KsRewardVideoActivity";

    /**
     * whether the video was skipped to its end;
     */
    private boolean isSkipAdvert = false;
    /**
     * call back when video reward ;
     */
    private boolean isRewardVerify = false;

    public KSRewardVideoAdvert(Activity activity) {
        this.activity = activity;
    }

    public void loadAD(final String posId, GDTAdvertEndListener advertEndListener) {
        // Both flags are reset for each load, so a reward verified earlier does not count again.
        isSkipAdvert = false;
        isRewardVerify = false;
        // Clearing the ad means a failed load can never show an ad left over from an earlier call.
        mRewardVideoAd = null;
        // 0 marks an unparsable or zero id; in that case a failure event is logged and the
        // listener is told of the failure.
        long mPosId = 0;
        try {
            // For example "123" parses to 123 and goes on. A value like "abc" leaves mPosId at 0
            // and takes the failure branch below.
            mPosId = Long.parseLong(posId);
        } catch (NumberFormatException e) {
            // The exception is swallowed on purpose: the zero check right after this handles the
            // bad id.
            e.fillInStackTrace();
        }
        if (mPosId == 0) {
            if (advertEndListener != null) {
                advertEndListener.onFailed();
            }
            advertReusltDot(false,posId,"","广告id有误");
            return;
        }
        // The scene carries the parsed id, a back URL and orientation value 0, each passed to the
        // SDK unchanged.
        KsScene scene = new KsScene.Builder(mPosId)
                .setBackUrl("nplus://nativePage/welcome")
                .screenOrientation(0)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String error) {
                // A load error calls onFailed, shows a toast with the numeric code, and logs a
                // failed result that includes the SDK message.
                if (advertEndListener != null) {
                    advertEndListener.onFailed();
                }
                ToastUtil.showToast(activity, "KS:" + i + "-" + "暂时没有广告资源，请稍后再试");
                advertReusltDot(false, posId, i + "", "激励视频广告请求失败" + error);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> ksRewardVideoAds) {

            }

            /**
             * callback when ad return success;
             * @param adlist 快手返回的广告对象集合；
             */
            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adlist) {
                // An empty result list reports a failure to the listener.
                if (adlist == null || adlist.size() <= 0) {
                    if (advertEndListener != null) {
                        advertEndListener.onFailed();
                    }
                    return;
                }
                // Only the first ad of the list is used, and any others are ignored. The same
                // listener and posId are passed on to the show step.
                mRewardVideoAd = adlist.get(0);
                showRewardVideoAd(advertEndListener, posId);
            }
        });
    }

    private void showRewardVideoAd(final GDTAdvertEndListener advertEndListener, final String posId) {
        // An ad that is null or reports isAdEnable false ends like a load error: onFailed is
        // called, a toast is shown and a failed event is logged.
        if (mRewardVideoAd == null || !mRewardVideoAd.isAdEnable()) {
            if (advertEndListener != null) {
                advertEndListener.onFailed();
            }
            ToastUtil.showToast(activity, "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            advertReusltDot(false, posId, "", "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            return;
        }
        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdClicked() {

            }

            /**
             * callback when pop window to be closed;
             */
            @Override
            public void onPageDismiss() {
                // There are three outcomes. If the video was not skipped, the result is onSuccess
                // whether or not the reward was verified. If it was skipped and the reward was
                // verified, the result is onSuccess. If it was skipped with no verification, the
                // result is onFailed.
                if (isSkipAdvert) {
                    if (isRewardVerify) {
                        advertEndListener.onSuccess();
                    } else {
                        advertEndListener.onFailed();
                    }
                } else {
                    advertEndListener.onSuccess();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                // A play error logs the result event once, with a cause field.
                new DotLog()
                        .setEventName("request_app_ad_video_result")
                        .add("ad_from", "快手联盟")
                        .add("id", posId)
                        .add("result", "失败")
                        .add("cause", "code=" + code + "errorMsg=快手激励视频广告播放出错")
                        .commit();
            }

            /**
             * callback when video end;
             */
            @Override
            public void onVideoPlayEnd() {

            }

            @Override
            public void onVideoSkipToEnd(long l) {
                // Skipping also logs a success result, so a skipped video can log success here and
                // still be reported as failed to the listener on dismiss.
                isSkipAdvert = true;
                advertReusltDot(true, posId, "", "快手激励视频广告跳过播放完成");
            }

            @Override
            public void onVideoPlayStart() {
                // Each play start logs a success result, so a video that is later skipped logs two
                // success events.
                advertReusltDot(true, posId, "", "");

            }

            @Override
            public void onRewardVerify() {
                // Both onRewardVerify overloads set the same flag, so whichever one the SDK calls
                // counts.
                isRewardVerify = true;
            }

            @Override
            public void onRewardVerify(Map<String, Object> map) {
                isRewardVerify = true;
            }

            @Override
            public void onExtraRewardVerify(int i) {

            }

            @Override
            public void onRewardStepVerify(int i, int i1) {
            }
        });
        // The ad is shown on the constructor's activity, with null passed as the second argument.
        mRewardVideoAd.showRewardVideoAd(activity, null);
    }

    /**
     * Every result event for this class uses the same event name. code and msg may be empty
     * strings, as on the success paths.
     */
    private void advertReusltDot(boolean result, String id, String code, String errorMsg) {
        new DotLog()
                .setEventName("request_app_ad_video_result")
                .add("ad_from", "快手联盟")
                .add("id", id)
                .add("result", result ? "成功" : "失败")
                .add("code", code)
                .add("msg", errorMsg)
                .commit();
    }

}
