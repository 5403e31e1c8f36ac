// Stand-in for MPAndroidChart's Transformer: maps data values (x, y) to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Converts pairs of values in place: pts[2i] is x, pts[2i+1] is y. */
    public void pointValuesToPixel(float[] pts) {
        android.graphics.RectF rect = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = rect.left + (pts[i] - xMin) / xRange * rect.width();
            pts[i + 1] = rect.bottom - (pts[i + 1] - yMin) / yRange * rect.height();
        }
    }

    public float pixelToValueX(float px) {
        android.graphics.RectF rect = viewPortHandler.getContentRect();
        return rect.width() == 0f ? xMin : xMin + (px - rect.left) / rect.width() * xRange;
    }
}
