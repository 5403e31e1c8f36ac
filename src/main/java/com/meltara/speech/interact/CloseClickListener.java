/*
 * The click handler for the close view of the H5 landing page; it closes the ad through
 * SpeechManager.
 */
package com.meltara.speech.interact;

import android.view.View;

import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractLandingH5Activity;

/** Leaves the ad once the close countdown is over. */
public class CloseClickListener implements View.OnClickListener {
    private final SpeechVoiceInteractLandingH5Activity activity;

    public CloseClickListener(SpeechVoiceInteractLandingH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A disabled view, as during the countdown, is ignored here as well.
        if (v.isEnabled()) SpeechManager.Holder.INSTANCE.closeAd(activity);
    }
}
