/*
 * Forwards the end of an animator to the enter page, so the page can react once its entry
 * animation is over.
 */
package com.meltara.speech.interact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Tells the enter page that its animation is over. */
public class EnterEndListener extends AnimatorListenerAdapter {
    private final BaseInteractActivity activity;

    public EnterEndListener(BaseInteractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, since an Animator calls onAnimationEnd after
        // onAnimationCancel.
        activity.onEnterAnimationEnd();
    }
}
