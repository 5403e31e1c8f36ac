/*
 * Starts an endless, even-speed spin on a view, as for loading indicators.
 */
package com.meltara.speech.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationUtil {
    /** Spins the view about its centre, one turn per duration, until cleared. */
    public static void startLoading(View view, long duration) {
        // The pivot is at half the view's own width and height. The sweep stops at 359 so the pose
        // at 360, the same as at 0, is not shown twice per loop.
        RotateAnimation animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
