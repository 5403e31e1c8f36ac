package com.meltara.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    /** eCPM of the loaded ad, and the user's reads allowed today / still left. */
    void onAdLoadSuccess(float eCPM, int maxReadNum, int surplusReadNum);

    void onAdLoadError(int code, String msg);
}
