package com.meltara.speech.voicereadsdk.entrance;

import com.meltara.speech.core.SpeechManager;

/** The host app's entry into the voice-read ad SDK. */
public class SpeechVoiceSdk {
    public static SpeechManager getAdManger() {
        return SpeechManager.Holder.INSTANCE;
    }
}
