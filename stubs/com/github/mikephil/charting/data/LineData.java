// Stand-in for MPAndroidChart's LineData: the data sets a LineChart draws, with their overall value range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public void notifyDataChanged() {
        for (LineDataSet set : dataSets) set.calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * These values are read from the sets on each call. MPAndroidChart's ChartData instead returns
     * values cached by its calcMinMax, which notifyDataChanged refreshes.
     */
    public float getXMin() {
        float value = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) value = Math.min(value, set.getXMin());
        return value;
    }

    public float getXMax() {
        float value = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) value = Math.max(value, set.getXMax());
        return value;
    }

    public float getYMin() {
        float value = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) value = Math.min(value, set.getYMin());
        return value;
    }

    public float getYMax() {
        float value = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) if (set.getEntryCount() > 0) value = Math.max(value, set.getYMax());
        return value;
    }
}
