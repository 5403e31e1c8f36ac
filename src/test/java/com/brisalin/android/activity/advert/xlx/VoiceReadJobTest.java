package com.brisalin.android.activity.advert.xlx;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.brisalin.android.AppSteps;
import com.brisalin.android.utils.CommonUtil;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoH5Activity;
import com.vellevan.base.mmkv.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A reward task opens the voice-read SDK's ad, which pays out once watched. */
@RunWith(RobolectricTestRunner.class)
public class VoiceReadJobTest {
    private final String[] ended = new String[1];
    private List<XLXResultBean> results;
    private XLXRewardVideoAdvert advert;

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Loads the slot's ad from a task screen as the H5 reward tasks do (one advert object per test); ended[0] says how the ad ended. */
    private void watch(String slot) {
        ended[0] = null;
        if (advert == null) advert = new XLXRewardVideoAdvert(Robolectric.buildActivity(Activity.class).setup().get());
        advert.loadAdv(slot, new XLXRewardBean("奖码", "奖码", 2f, 1f, 0), new XLXAdvertEndListener() {
            @Override
            public void onSuccessResult(List<XLXResultBean> list) {
                results = list;
                ended[0] = "success";
            }

            @Override
            public void onFailed() {
                ended[0] = "failed";
            }
        });
    }

    /** The live ad counts its seconds down, the server verifies the reward, and closing hands it to the task. */
    @Test
    public void watchedLiveAdPaysReward() {
        login();
        watch("live_h5");
        assertEquals(String.valueOf(MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getId()), sent("speech/ad/load").param("userId", ""));
        SpeechVoiceLiveVideoH5Activity live = next(SpeechVoiceLiveVideoH5Activity.class);
        awaitText(live, "数码新品直播");
        awaitText(live, "秒后可领取奖励");
        assertEquals("1", sent("speech/ad/reward").param("stepNum", ""));
        await(() -> "恭喜获得2奖码".equals(ShadowToast.getTextOfLatestToast()));
        live.onBackPressed();
        await(() -> ended[0] != null);
        assertEquals("success", ended[0]);
        assertEquals("t5201", results.get(0).getTagId());
    }

    /** The task's second ad, closed before its countdown ends, earns nothing though the first one paid. */
    @Test
    public void secondAdClosedEarlyPaysNothing() {
        watchedLiveAdPaysReward();
        watch("live_h5");
        SpeechVoiceLiveVideoH5Activity live = next(SpeechVoiceLiveVideoH5Activity.class);
        awaitText(live, "秒后可领取奖励");
        live.onBackPressed();
        assertEquals("failed", ended[0]);
    }

    /** Logged out there is no user for the SDK: the task fails at once and no ad is asked for. */
    @Test
    public void loggedOutFailsWithoutLoad() {
        CommonUtil.logout(RuntimeEnvironment.getApplication());
        watch("live_h5");
        assertEquals("failed", ended[0]);
        await(() -> toasted("获取用户信息失败"));
        assertNull(seen("speech/ad/load"));
    }

    /** Closing before the countdown ends earns nothing: the task hears it failed and no reward is asked for. */
    @Test
    public void closedEarlyPaysNothing() {
        login();
        watch("live_h5");
        SpeechVoiceLiveVideoH5Activity live = next(SpeechVoiceLiveVideoH5Activity.class);
        awaitText(live, "秒后可领取奖励");
        live.onBackPressed();
        assertEquals("failed", ended[0]);
        assertNull(seen("speech/ad/reward"));
    }
}
