/*
 * Applies each frame of a float animator to two views of the style-2 enter page at once, so both
 * fade together.
 */
package com.meltara.speech.interact;

import android.animation.ValueAnimator;

import com.meltara.speech.voicereadsdk.ui.activity.interact.SpeechVoiceInteractEnterStyle2Activity;

/** Fades the watch tip and the red envelopes in by the animated value. */
public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SpeechVoiceInteractEnterStyle2Activity activity;

    public AlphaUpdateListener(SpeechVoiceInteractEnterStyle2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats, as ofFloat(0f, 1f) does; an int animator throws
        // ClassCastException here.
        float alpha = (float) animation.getAnimatedValue();
        activity.tvWatchTip.setAlpha(alpha);
        activity.rvRedEnvelope.setAlpha(alpha);
    }
}
