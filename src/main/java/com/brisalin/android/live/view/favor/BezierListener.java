/*
 * Moves a view to each animated point, fading it from opaque toward transparent as the animator's
 * fraction rises.
 */
package com.brisalin.android.live.view.favor;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

public class BezierListener implements ValueAnimator.AnimatorUpdateListener {

    private View target;

    public BezierListener(View target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce PointF values.
        PointF pointF = (PointF) animation.getAnimatedValue();
        target.setX(pointF.x);
        target.setY(pointF.y);
        target.setAlpha(1 - animation.getAnimatedFraction());
        // The scale is reset to 0.8 on every frame rather than being animated.
        target.setScaleX(0.8f);
        target.setScaleY(0.8f);
    }

}
