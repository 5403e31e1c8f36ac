/*
 * Holds one process-wide ad session. loadVoiceAd fetches an ad for a slot, and showVoiceAd opens
 * the page pageOf chooses and marks the ad shown. The ad pages then report progress back, by a
 * countdown or by the interactive flow's openOverPage, both ending in rewardVerify, and finally
 * call closeAd. State lives in the singleton's fields, so a new load replaces the previous ad and
 * each show restarts the step count.
 */
package com.meltara.speech.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.constant.AdvertTypes;
import com.meltara.speech.request.AdRequester;
import com.meltara.speech.util.ToastUtil;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractEnterStyle1Activity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractEnterStyle2Activity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractEnterStyle3Activity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractEnterStyle4Activity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractLandingAppActivity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractLandingClockActivity;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractLandingH5Activity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad manager: loads one ad for the host's slot, opens the page of its type, verifies each
 * reward step with the server and tells the host's listener, and closes the ad once.
 */
public class SpeechManager {
    /**
     * Lets Java callers write SpeechManager.Companion.getInstance(). It returns the same object as
     * Holder.INSTANCE, which other classes use directly.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public SpeechManager getInstance() {
            return Holder.INSTANCE;
        }
    }

    public static final class Holder {
        /**
         * Created when Holder is first touched; JVM class initialisation makes this happen once,
         * even across threads.
         */
        public static final SpeechManager INSTANCE = new SpeechManager();
    }

    /**
     * The application context of the last load, so no activity is kept.
     */
    public Context context;
    /** The loaded ad; cleared when it closes. */
    public SingleAdDetailResult adDetail;
    private AdSlot adSlot;
    private VoiceAdListener listener;
    private boolean shown;
    /**
     * The reward step counter of the current show. showVoiceAd resets it to 0 and each
     * verification raises it first, so the steps sent are 1, 2, 3 and so on.
     */
    private int rewardSteps;

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public void loadVoiceAd(Activity activity, AdSlot slot, VoiceAdLoadListener loadListener) {
        context = activity.getApplicationContext();
        adSlot = slot;
        // Cleared before the request so isReady answers false while loading and after a failed
        // load.
        adDetail = null;
        shown = false;
        new AdRequester().loadAd(slot, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                adDetail = (SingleAdDetailResult) response;
                // The detail is kept for showVoiceAd; the host gets its ecpm and read counts.
                loadListener.onAdLoadSuccess(adDetail.ecpm, adDetail.maxReadNum, adDetail.surplusReadNum);
            }

            @Override
            public void onError(HttpError error) {
                loadListener.onAdLoadError(error.code, error.message);
            }
        });
    }

    /** A loaded ad that has not been shown yet. */
    public boolean isReady() {
        return adDetail != null && !shown;
    }

    public void showVoiceAd(Activity activity, VoiceAdListener adListener) {
        Class<?> page = adDetail == null ? null : pageOf(adDetail);
        if (page == null || shown) {
            // 50005 when this ad was already shown. Otherwise 20001, which covers no ad, a failed
            // load and an advertType pageOf doesn't know, such as 5.
            adListener.onAdError(shown ? 50005 : 20001);
            return;
        }
        listener = adListener;
        shown = true;
        rewardSteps = 0;
        // The ad goes as the "data" extra, which the pages read back with getParcelableExtra.
        // onAdShow follows at once, before the page has drawn.
        activity.startActivity(new Intent(activity, page).putExtra("data", adDetail));
        adListener.onAdShow();
    }

    /** Live ads open their live page; interactive videos the enter page of their selling-point style. */
    static Class<?> pageOf(SingleAdDetailResult ad) {
        switch (ad.advertType) {
            case AdvertTypes.LIVE_VIDEO:
                return SpeechVoiceLiveVideoV2Activity.class;
            case AdvertTypes.LIVE_VIDEO_H5:
                return SpeechVoiceLiveVideoH5Activity.class;
            case AdvertTypes.INTERACT_VIDEO:
                // A missing selling point counts as style 1. Styles 2 to 4 pick their own page,
                // and any other value, such as 0 or 7, falls back to style 1.
                int style = ad.sellingPoint == null ? 1 : ad.sellingPoint.getStyle();
                return style == 4 ? SpeechVoiceInteractEnterStyle4Activity.class : style == 3 ? SpeechVoiceInteractEnterStyle3Activity.class
                        : style == 2 ? SpeechVoiceInteractEnterStyle2Activity.class : SpeechVoiceInteractEnterStyle1Activity.class;
            default:
                return null;
        }
    }

    /**
     * The ad has been watched: the host hears onVideoComplete, names the reward of the next step,
     * and the server verifies it for the ad's log id before onRewardVerify.
     */
    public void rewardVerify(SingleAdDetailResult ad) {
        // No listener means no show is active or the ad has already closed, so nothing is verified
        // or counted.
        if (listener == null || ad == null) return;
        // Kept locally so a reply that arrives after closeAd still reaches this host.
        VoiceAdListener host = listener;
        host.onVideoComplete();
        // The step is used up even if the request then fails; the second call in a show sends 2.
        int step = ++rewardSteps;
        AdReward reward = host.getRewardInfo(ad.ecpm, new AdReward(), step, false);
        Map<String, Object> params = new HashMap<>();
        params.put("logId", ad.logId);
        params.put("tagId", ad.tagId);
        // Empty when no slot was ever loaded.
        params.put("userId", adSlot == null ? "" : adSlot.getUserId());
        params.put("stepNum", step);
        params.put("rewardName", reward.getRewardName());
        params.put("rewardCount", reward.getRewardCount());
        new AdRequester().reward(params, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                AdReward verified = (AdReward) response;
                host.onRewardVerify(verified.tagId, verified.icpm, verified.stepNum, verified.isMultipleReward);
                // The count is formatted to at most two decimals: 2.0 shows as 2 and 1.256 as
                // 1.26.
                ToastUtil.show("恭喜获得" + new DecimalFormat("#.##").format(verified.getRewardCount()) + verified.getRewardName());
            }

            @Override
            public void onError(HttpError error) {
                // On failure the host gets no callback; only the toast shows.
                ToastUtil.show(error.message);
            }
        });
    }

    /** Counts the seconds down on view; at zero the ad counts as watched and its reward is verified. */
    public CountDownTimer startRewardCountDown(TextView view, int seconds, SingleAdDetailResult ad) {
        CountDownTimer timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long left) {
                // Rounds up to whole seconds: 4500 ms left shows 5 and 4000 ms shows 4.
                if (view != null) view.setText((left + 999) / 1000 + "秒后可领取奖励");
            }

            @Override
            public void onFinish() {
                if (view != null) view.setText("已完成观看");
                // Runs only if the timer was not cancelled, which is why the caller gets the timer
                // back.
                rewardVerify(ad);
            }
        };
        timer.start();
        return timer;
    }

    /** An interactive ad's enter part is done: it counts as watched, and its landing page follows. */
    public void openOverPage(Activity from, SingleAdDetailResult ad, OverPageResult page) {
        rewardVerify(ad);
        // landingStyle 3 opens the H5 page, 2 the clock page, and any other value the app page.
        Class<?> landing = page.getLandingStyle() == 3 ? SpeechVoiceInteractLandingH5Activity.class
                : page.getLandingStyle() == 2 ? SpeechVoiceInteractLandingClockActivity.class : SpeechVoiceInteractLandingAppActivity.class;
        from.startActivity(new Intent(from, landing).putExtra("data", ad).putExtra("EXTRA_OVER_PAGE", page));
        // The enter page finishes, so going back from the landing page does not return to it.
        from.finish();
    }

    /** Leaves the ad: the page finishes and the host hears onAdClose, once. */
    public void closeAd(Activity activity) {
        activity.finish();
        VoiceAdListener host = listener;
        // Cleared before the callback so a second closeAd, such as back after the close button,
        // does not call onAdClose again.
        listener = null;
        // Only a shown ad is dropped; a loaded ad that was never shown stays ready.
        if (shown) adDetail = null;
        if (host != null) host.onAdClose();
    }
}
