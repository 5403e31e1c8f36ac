// Stand-in for MPAndroidChart's AxisBase: range, labels, grid lines and axis line settings of one axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private ValueFormatter valueFormatter;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean drawGridLinesBehindData = true;
    private boolean drawLimitLinesBehindData;
    private boolean customAxisMin, customAxisMax;
    private float granularity = 1f;
    private boolean granularityEnabled;
    public float mAxisMinimum;
    public float mAxisMaximum;

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public ValueFormatter getValueFormatter() {
        // With no formatter set, this stub falls back to a bare ValueFormatter. MPAndroidChart
        // supplies a DefaultAxisValueFormatter that uses the decimal count worked out for the
        // axis.
        if (valueFormatter == null) valueFormatter = new ValueFormatter() {
        };
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setLabelCount(int count, boolean force) {
        // Only the lower bound of 2 is applied here. MPAndroidChart also caps the count at 25.
        labelCount = Math.max(count, 2);
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return drawGridLinesBehindData;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        drawGridLinesBehindData = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        mAxisMaximum = max;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** Takes the data range unless the app fixed the minimum or maximum. */
    public void calculate(float dataMin, float dataMax) {
        if (!customAxisMin) mAxisMinimum = dataMin;
        if (!customAxisMax) mAxisMaximum = dataMax;
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
            if (!customAxisMin) mAxisMinimum -= 1f;
        }
    }

    /** The values that get a label and a grid line. */
    public float[] computeAxisValues() {
        float min = mAxisMinimum, max = mAxisMaximum;
        int count = labelCount;
        if (forceLabels) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) values[i] = min + step * i;
            return values;
        }
        // The step is the raw range divided by count minus one. MPAndroidChart rounds it to one
        // significant digit and raises digits above 5 to the next power of ten, so labels here can
        // fall on uneven values.
        float step = (max - min) / (count - 1);
        if (granularityEnabled && step < granularity) step = granularity;
        float first = (float) (Math.ceil(min / step) * step);
        int n = Math.max(0, (int) Math.floor((max - first) / step + 1e-4) + 1);
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = first + step * i;
        return values;
    }
}
