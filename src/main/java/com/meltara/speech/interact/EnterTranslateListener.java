package com.meltara.speech.interact;

import android.animation.ValueAnimator;

/** Moves the enter page's layout down to its place by the animated value. */
public class EnterTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    private final BaseInteractActivity activity;

    public EnterTranslateListener(BaseInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.contentView.setTranslationY((float) animation.getAnimatedValue());
    }
}
