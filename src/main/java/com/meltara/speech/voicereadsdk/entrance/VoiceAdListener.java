package com.meltara.speech.voicereadsdk.entrance;

import com.meltara.speech.voicereadsdk.bean.AdReward;

/** What the host hears while its ad is shown; a reward step asks getRewardInfo, then onRewardVerify. */
public interface VoiceAdListener {
    void onAdShow();

    /** 2001 network, 20001 no ad, 50005 shown twice. */
    void onAdError(int code);

    void onAdClose();

    void onAdVideoBarClick();

    void onVideoComplete();

    void onSkippedVideo();

    void onRewardVerify(String tagId, float iCPM, int stepNum, boolean isMultipleReward);

    /** The host names the reward of this step (stepNum from 1). */
    AdReward getRewardInfo(float ecpm, AdReward adReward, int stepNum, boolean isMultipleReward);
}
