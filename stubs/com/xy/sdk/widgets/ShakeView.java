// Stands in for the XY ad SDK's "shake" hint view: a phone outline that rocks while shown. The
// shake itself is detected by the SDK's ShakeDetector.
package com.xy.sdk.widgets;

import android.content.Context;
import android.graphics.Canvas;

public class ShakeView extends GestureHintView {
    public ShakeView(Context context, int size, float lineWeight) {
        super(context, size, lineWeight);
    }

    @Override
    float maxAngle() {
        return 15;
    }

    @Override
    void drawShape(Canvas canvas, float cx, float cy, float r) {
        canvas.drawRoundRect(cx - r * 0.55f, cy - r, cx + r * 0.55f, cy + r, r * 0.15f, r * 0.15f, paint);
        canvas.drawLine(cx - r * 0.15f, cy + r * 0.8f, cx + r * 0.15f, cy + r * 0.8f, paint);
    }
}
