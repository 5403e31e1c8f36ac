/*
 * Computes points on a cubic Bézier curve for an Android property animation. The two control
 * points are fixed at construction, and the animator supplies the start and end points on each
 * call. evaluate blends the four points with the cubic Bernstein weights and returns a new PointF
 * every frame.
 */
package com.brisalin.android.live.view.favor;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF controlPoint1;
    private PointF controlPoint2;


    public BezierEvaluator(PointF c1, PointF c2) {
        this.controlPoint1 = c1;
        this.controlPoint2 = c2;

    }

    @Override
    public PointF evaluate(float t, PointF startValue,
                           PointF endValue) {
        float timeLeft = 1.0f - t;
        PointF point = new PointF();//结果

        // At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125, which sum to 1. So start x 0,
        // control x 100 and 200, and end x 300 give x = 150.
        point.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * t * (controlPoint1.x)
                + 3 * timeLeft * t * t * (controlPoint2.x)
                + t * t * t * (endValue.x);

        point.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * t * (controlPoint1.y)
                + 3 * timeLeft * t * t * (controlPoint2.y)
                + t * t * t * (endValue.y);

        return point;
    }

}
