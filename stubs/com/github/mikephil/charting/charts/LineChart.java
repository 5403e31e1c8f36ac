// Stand-in for MPAndroidChart's LineChart: a View that draws its LineData on Canvas (axes, grid, line, fill,
// highlight and marker), highlights the entry under a tap or drag, and animates the line along x.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private OnChartGestureListener onChartGestureListener;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private boolean highlightPerDragEnabled = true, highlightPerTapEnabled = true;
    private boolean clipValuesToContent, drawMarkers = true, drawBorders;
    private int borderColor = Color.BLACK;
    private float borderWidth = 1f;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float[] customOffsets;
    private float phaseX = 1f;
    private ValueAnimator animator;
    private float downX, downY;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        xAxis.setGranularityEnabled(false);
    }

    private float dp(float value) {
        return value * density;
    }

    // ---------------- components and settings ----------------

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * The argument is ignored, so both axes share one transformer fitted to the left axis range.
     * MPAndroidChart keeps a separate transformer for each axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        if (data != null) data.notifyDataChanged();
        calculateOffsets();
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Neither this flag nor pinchZoom is read anywhere in this stub, so the chart never zooms
        // or pans, unlike MPAndroidChart's LineChart.
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setClipValuesToContent(boolean enabled) {
        clipValuesToContent = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        onChartGestureListener = listener;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
        invalidate();
    }

    public void highlightValue(Highlight highlight) {
        this.highlight = highlight;
        invalidate();
    }

    // ---------------- layout of the content area ----------------

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        calculateOffsets();
        invalidate();
    }

    private void computeRanges() {
        if (data == null || data.getEntryCount() == 0) return;
        xAxis.calculate(data.getXMin(), data.getXMax());
        float space = (data.getYMax() - data.getYMin()) * 0.1f;
        axisLeft.calculate(data.getYMin() - space, data.getYMax() + space);
        // The right axis gets its own range, but its labels are placed with the left-axis
        // transformer. They line up with the data only when both ranges match.
        axisRight.calculate(data.getYMin() - space, data.getYMax() + space);
        transformer.prepareMatrixValuePx(xAxis.mAxisMinimum, xAxis.mAxisMaximum - xAxis.mAxisMinimum,
                axisLeft.mAxisMaximum - axisLeft.mAxisMinimum, axisLeft.mAxisMinimum);
    }

    public void calculateOffsets() {
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        computeRanges();
        if (customOffsets != null) {
            viewPortHandler.restrainViewPort(customOffsets[0], customOffsets[1], customOffsets[2], customOffsets[3]);
            return;
        }
        float left = dp(5), right = dp(5), top = dp(5), bottom = dp(5);
        left += yLabelWidth(axisLeft);
        right += yLabelWidth(axisRight);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            float height = paint.descent() - paint.ascent() + dp(4);
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) top += height; else bottom += height;
        }
        if (hasLegend()) bottom += dp(legend.getTextSize() + 8);
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || data == null || data.getEntryCount() == 0) return 0f;
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float value : axis.computeAxisValues()) {
            width = Math.max(width, paint.measureText(String.valueOf(axis.getValueFormatter().getFormattedValue(value))));
        }
        return width + dp(8);
    }

    private boolean hasLegend() {
        if (!legend.isEnabled() || data == null) return false;
        for (LineDataSet set : data.getDataSets()) if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    // ---------------- drawing ----------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setColor(noDataTextColor);
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        calculateOffsets();
        RectF content = viewPortHandler.getContentRect();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(dp(borderWidth));
            canvas.drawRect(content, paint);
        }
        if (xAxis.isDrawGridLinesBehindDataEnabled()) xAxisRenderer.renderGridLines(canvas);
        // Only the left axis grid is drawn here. MPAndroidChart also draws the right axis grid
        // lines.
        if (axisLeft.isDrawGridLinesBehindDataEnabled()) drawYGrid(canvas, axisLeft);
        int save = canvas.save();
        if (clipValuesToContent) canvas.clipRect(content);
        for (LineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        canvas.restoreToCount(save);
        if (!xAxis.isDrawGridLinesBehindDataEnabled()) xAxisRenderer.renderGridLines(canvas);
        if (!axisLeft.isDrawGridLinesBehindDataEnabled()) drawYGrid(canvas, axisLeft);
        xAxisRenderer.renderAxisLine(canvas);
        xAxisRenderer.renderAxisLabels(canvas);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        drawHighlight(canvas);
        drawDescriptionAndLegend(canvas);
    }

    private float[] pixel(float x, float y) {
        float[] pts = {x, y};
        transformer.pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int count = (int) Math.ceil(entries.size() * phaseX);
        if (count == 0) return;
        Path line = new Path();
        float[] first = null, prev = null;
        for (int i = 0; i < count; i++) {
            float[] p = pixel(entries.get(i).getX(), entries.get(i).getY());
            if (prev == null) {
                line.moveTo(p[0], p[1]);
                first = p;
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(p[0], prev[1]);
                line.lineTo(p[0], p[1]);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                line.lineTo(p[0], p[1]);
            } else {
                float dx = (p[0] - prev[0]) / 3f;
                line.cubicTo(prev[0] + dx, prev[1], p[0] - dx, p[1], p[0], p[1]);
            }
            prev = p;
        }
        if (set.isDrawFilledEnabled()) drawFill(canvas, set, line, first[0], prev[0]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float[] p = pixel(e.getX(), e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawCircle(p[0], p[1], dp(4), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(p[0], p[1], dp(2), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                // Values are formatted by the left axis formatter, whereas MPAndroidChart uses the
                // data set's own value formatter.
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()), p[0], p[1] - dp(6), paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        float fillY;
        if (set.getFillFormatter() != null) {
            fillY = set.getFillFormatter().getFillLinePosition(set, this);
        } else {
            fillY = axisLeft.mAxisMinimum > 0 ? axisLeft.mAxisMinimum : axisLeft.mAxisMaximum < 0 ? axisLeft.mAxisMaximum : 0f;
        }
        float fillPx = pixel(0f, fillY)[1];
        Path fill = new Path(line);
        fill.lineTo(lastX, fillPx);
        fill.lineTo(firstX, fillPx);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        RectF content = viewPortHandler.getContentRect();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // With no fill drawable, the line colour at alpha 0x55 is used. MPAndroidChart's
            // default fill colour is a fixed colour, not the line colour, though its default alpha
            // is the same 85.
            paint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            canvas.drawPath(fill, paint);
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(axis.getGridLineWidth());
        for (float value : axis.computeAxisValues()) {
            float y = pixel(0f, value)[1];
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        RectF content = viewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float x = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : axis.computeAxisValues()) {
            String label = axis.getValueFormatter().getFormattedValue(value);
            if (label == null || label.isEmpty()) continue;
            float y = pixel(0f, value)[1] - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(label, left ? x - dp(4) : x + dp(4), y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSets().size()) return;
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        if (!set.isHighlightEnabled()) return;
        RectF content = viewPortHandler.getContentRect();
        float[] p = pixel(highlight.getX(), highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, p[1], content.right, p[1], paint);
        if (!drawMarkers || marker == null) return;
        for (Entry e : set.getEntries()) {
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, p[0], p[1]);
                return;
            }
        }
    }

    private void drawDescriptionAndLegend(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(5), getHeight() - dp(5), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (!hasLegend()) return;
        paint.setTextSize(dp(legend.getTextSize()));
        float x = dp(5), y = getHeight() - dp(5);
        for (LineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - dp(8), x + dp(8), y, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x + dp(12), y, paint);
            x += dp(24) + paint.measureText(set.getLabel());
        }
    }

    // ---------------- animation ----------------

    public void animateX(int durationMillis) {
        if (animator != null) animator.cancel();
        // The ValueAnimator default interpolator accelerates and then decelerates, while
        // MPAndroidChart's animateX(int) eases linearly.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        if (animator != null) animator.end();
        phaseX = 1f;
    }

    // ---------------- touch ----------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                // Only gesture start, single tap and gesture end reach the listener here.
                // MPAndroidChart also reports long press, double tap, fling, scale and translate.
                if (onChartGestureListener != null) onChartGestureListener.onChartGestureStart(event, lastGesture);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (lastGesture == ChartTouchListener.ChartGesture.DRAG || Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (dragEnabled && highlightPerDragEnabled) highlightValue(nearest(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (lastGesture == ChartTouchListener.ChartGesture.NONE) {
                    lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (onChartGestureListener != null) onChartGestureListener.onChartSingleTapped(event);
                    if (highlightPerTapEnabled) {
                        Highlight h = nearest(event.getX());
                        boolean same = h != null && highlight != null && h.getX() == highlight.getX() && h.getDataSetIndex() == highlight.getDataSetIndex();
                        highlightValue(same ? null : h);
                    }
                    performClick();
                }
                if (onChartGestureListener != null) onChartGestureListener.onChartGestureEnd(event, lastGesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (onChartGestureListener != null) onChartGestureListener.onChartGestureEnd(event, lastGesture);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The highlightable entry whose x is closest to the touched pixel column. */
    private Highlight nearest(float px) {
        float value = transformer.pixelToValueX(px);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) continue;
            for (Entry e : sets.get(i).getEntries()) {
                // Only the x distance counts, and no limit applies. MPAndroidChart also weighs the
                // touch's y distance and ignores entries beyond a maximum highlight distance.
                float distance = Math.abs(e.getX() - value);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
