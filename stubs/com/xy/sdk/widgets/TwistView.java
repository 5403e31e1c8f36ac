// Stands in for the XY ad SDK's "twist" hint view: an open circle with an arrow head that turns
// while shown. The twist itself is detected by the SDK's TwistDetector.
package com.xy.sdk.widgets;

import android.content.Context;
import android.graphics.Canvas;

public class TwistView extends GestureHintView {
    public TwistView(Context context, int size, float lineWeight) {
        super(context, size, lineWeight);
    }

    @Override
    float maxAngle() {
        return 45;
    }

    @Override
    void drawShape(Canvas canvas, float cx, float cy, float r) {
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -60, 300, false, paint);
        float ax = cx + r * 0.5f, ay = cy - r * 0.87f;
        canvas.drawLine(ax, ay, ax - r * 0.3f, ay - r * 0.2f, paint);
        canvas.drawLine(ax, ay, ax - r * 0.1f, ay + r * 0.3f, paint);
    }
}
