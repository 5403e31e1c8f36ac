/*
 * Draws a price trend line chart, with an overlay for a dashed average line and icons for the
 * current and lowest points, plus a tap or drag marker that fades out after the gesture. setData
 * drops unusable points, converts the rest through PriceChartDataManager into entries and an X
 * label count, and hides the view if none remain. Each setData bumps renderVersion. A render waits
 * in onLayout while the chart has no size and is dropped if a newer call came in. doRender sets
 * the axes, the data set and the marker, binds the overlay, and shows the overlay icons only once
 * a posted runnable runs.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.MPPointF
import com.brisalin.android.R
import com.brisalin.android.model.PriceCurveSubModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.price_chart.CustomXAxisRenderer
import com.brisalin.android.view.price_chart.EntryDataModel
import com.brisalin.android.view.price_chart.PriceChartDataManager
import com.brisalin.android.view.price_chart.PriceChartModel
import com.brisalin.android.view.price_chart.XValueFormatter
import kotlin.math.abs
import kotlin.math.max

private const val BASE_SPAN_RATIO = 0.12f

private const val AXIS_PADDING_RATIO = 0.18f

private const val MIN_AXIS_PADDING = 18f

class AiChatPriceTrendChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val lineChart = LineChart(context)
    private val overlayView = MarkerOverlayView(context)
    private val dataManager = PriceChartDataManager()

    private var chartType = 0
    private var chartEntries = mutableListOf<Entry>()
    /**
     * These fields hold the token and arguments captured while the chart had no size. onLayout
     * replays them if the token still equals renderVersion.
     */
    private var pendingRenderToken = -1
    private var pendingAveragePrice = 0f
    private var pendingLowestPoint: PriceCurveSubModel? = null
    private var pendingCurrentPoint: PriceCurveSubModel? = null
    private var pendingEnableAnim = false
    /**
     * Bumped by each setData. Any render, deferred render or icon reveal whose token differs from
     * it is dropped.
     */
    private var renderVersion = 0
    private var hasPendingRender = false
    /**
     * Kept so the next render can cancel the previous render's reveal if it is still queued.
     */
    private var pendingMarkerReveal: Runnable? = null

    init {
        addView(
            lineChart,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        // Added after the chart, so the overlay draws on top of it.
        addView(
            overlayView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        lineChart.apply {
            setNoDataText("")
            setNoDataTextColor(Color.TRANSPARENT)
            description.isEnabled = false
            legend.isEnabled = false
            overlayView.setLayerType(LAYER_TYPE_SOFTWARE, null)
            setClipValuesToContent(false)
            setDrawBorders(true)
            setBorderColor(Color.parseColor("#FFF0F0F0"))
            setBorderWidth(1f)
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(false)
            setPinchZoom(false)
            isHighlightPerDragEnabled = true
            isHighlightPerTapEnabled = true
            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    // A new touch stops any running fade and brings the highlight line and the
                    // marker back to full opacity.
                    cancelHighlightFade()
                    restoreHighlightAppearance()
                }
                override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    // When the gesture ends, the highlight fades over highlightFadeDuration and is
                    // then cleared.
                    startHighlightFadeOut()
                }
                override fun onChartLongPressed(me: MotionEvent?) = Unit
                override fun onChartDoubleTapped(me: MotionEvent?) = Unit
                override fun onChartSingleTapped(me: MotionEvent?) = Unit
                override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) = Unit
                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) = Unit
                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) = Unit
            }
            setViewPortOffsets(dp(10f), dp(12f), dp(10f), dp(26f))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun applyViewPortOffsets() {
        // Reapplies the same dp offsets as init through the viewport handler before each render.
        lineChart.viewPortHandler.restrainViewPort(
            dp(10f),
            dp(12f),
            dp(10f),
            dp(26f)
        )
    }

    private var highlightFadeAnimator: ValueAnimator? = null
    private val highlightBaseColor = Color.parseColor("#3FFF5A5F")
    private val highlightFadeDuration = 1000L

    private fun cancelHighlightFade() {
        // The field is nulled before cancel. The end listener compares against the field, so a
        // canceled fade can't clear the highlight.
        val animator = highlightFadeAnimator
        highlightFadeAnimator = null
        animator?.cancel()
    }

    private fun restoreHighlightAppearance() {
        // Only the first data set carries the highlight. This does nothing before any data is set.
        val dataSet = lineChart.data?.dataSets?.firstOrNull()
        dataSet?.highLightColor = highlightBaseColor
        (lineChart.marker as? AiChatPriceMarkerView)?.setFadeFraction(1f)
    }

    private fun startHighlightFadeOut() {
        cancelHighlightFade()

        val marker = lineChart.marker as? AiChatPriceMarkerView
        val baseR = Color.red(highlightBaseColor)
        val baseG = Color.green(highlightBaseColor)
        val baseB = Color.blue(highlightBaseColor)
        val baseA = Color.alpha(highlightBaseColor)

        highlightFadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = highlightFadeDuration
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                // Alpha scales down from the base color's alpha. With a base alpha of 63, fraction
                // 0.5 draws at alpha 31 and fraction 0 draws nothing.
                val currentAlpha = (baseA * fraction).toInt().coerceIn(0, 255)
                val currentColor = Color.argb(currentAlpha, baseR, baseG, baseB)
                val dataSet = lineChart.data?.dataSets?.firstOrNull()
                dataSet?.highLightColor = currentColor
                // The marker applies the same fraction as its layer alpha in draw.
                marker?.setFadeFraction(fraction)
                lineChart.invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Ignores the end of an animator that was canceled or replaced, so only a fade
                    // that runs to completion clears the highlight.
                    if (highlightFadeAnimator !== animation) return
                    highlightFadeAnimator = null
                    // Clears the selection first, then restores the full color so the next
                    // highlight starts opaque.
                    lineChart.highlightValue(null)
                    restoreHighlightAppearance()
                    lineChart.invalidate()
                }
            })
        }

        highlightFadeAnimator?.start()
    }

    fun setData(
        chartType: Int,
        data: List<PriceCurveSubModel>,
        averagePrice: Long,
        lowestPoint: PriceCurveSubModel? = null,
        currentPoint: PriceCurveSubModel? = null,
        enableAnim: Boolean = false
    ) {
        // A new version is claimed first, so every older pending render or reveal becomes stale
        // even when this call returns early on empty data.
        val renderToken = ++renderVersion
        this.chartType = chartType
        val sourceData = data
            .mapNotNull {
                // Dates are in seconds and become milliseconds here. Points with no price, or with
                // a missing or non-positive date, are dropped.
                val xMills = (it.date ?: 0L) * 1000
                val yValue = it.price
                if (yValue == null || xMills <= 0L) {
                    null
                } else {
                    PriceChartModel(
                        dateTime = xMills,
                        price = yValue,
                        markerViewStr = it.getHeightLightTxt()
                    )
                }
            }
            .toMutableList()

        if (sourceData.isEmpty()) {
            this.visibility = View.GONE
            return
        }

        // The results come through the callback, which replaces chartEntries and xAxisLabelCount
        // for the rest of this render.
        dataManager.getShowChartData(
            chartType,
            sourceData
        ) { xAxisLabelCounts, autoChartEntries ->
            this.xAxisLabelCount = xAxisLabelCounts
            this.chartEntries = autoChartEntries
        }

        if (chartEntries.isEmpty()) {
            this.visibility = View.GONE
            return
        }

        if (chartEntries.size == 1) {
            // A lone point moves to x=1, so it sits in the middle of the 0..2 X range that
            // applyAxis sets for one entry.
            chartEntries.first().x = 1f
        }

        this.visibility = View.VISIBLE

        // A non-positive averagePrice falls back to the mean of all the raw prices, counting a
        // null price as 0. For example, prices 100, 200 and null give 100.
        val actualAverage = if (averagePrice > 0L) {
            averagePrice.toFloat()
        } else {
            data.map { (it.price ?: 0L).toFloat() }.average().toFloat()
        }

        renderWhenReady(
            renderToken = renderToken,
            averagePrice = actualAverage,
            lowestPoint = lowestPoint,
            currentPoint = currentPoint,
            enableAnim = enableAnim
        )
    }

    private var xAxisLabelCount = 0

    private fun renderWhenReady(
        renderToken: Int,
        averagePrice: Float,
        lowestPoint: PriceCurveSubModel?,
        currentPoint: PriceCurveSubModel?,
        enableAnim: Boolean
    ) {
        // Drops a render that a newer setData has superseded.
        if (renderToken != renderVersion) return
        // Before first layout the chart has no size, so the arguments are stored and onLayout
        // finishes the render.
        if (lineChart.width <= 0 || lineChart.height <= 0) {
            pendingRenderToken = renderToken
            pendingAveragePrice = averagePrice
            pendingLowestPoint = lowestPoint
            pendingCurrentPoint = currentPoint
            pendingEnableAnim = enableAnim
            hasPendingRender = true
            return
        }

        hasPendingRender = false
        doRender(
            renderToken = renderToken,
            averagePrice = averagePrice,
            lowestPoint = lowestPoint,
            currentPoint = currentPoint,
            enableAnim = enableAnim
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!hasPendingRender) return
        if (lineChart.width <= 0 || lineChart.height <= 0) return
        // A newer setData has run since this render was stored, so it is discarded instead of
        // drawn with old values.
        if (pendingRenderToken != renderVersion) {
            hasPendingRender = false
            return
        }
        hasPendingRender = false
        doRender(
            renderToken = pendingRenderToken,
            averagePrice = pendingAveragePrice,
            lowestPoint = pendingLowestPoint,
            currentPoint = pendingCurrentPoint,
            enableAnim = pendingEnableAnim
        )
    }

    private fun doRender(
        renderToken: Int,
        averagePrice: Float,
        lowestPoint: PriceCurveSubModel?,
        currentPoint: PriceCurveSubModel?,
        enableAnim: Boolean
    ) {
        if (renderToken != renderVersion) return
        // Stops any running fade before the data changes under it.
        cancelHighlightFade()
        applyViewPortOffsets()

        applyAxis(averagePrice)
        val markerEntries = applyDataSet(
            lowestPoint = lowestPoint,
            currentPoint = currentPoint,
            enableAnim = enableAnim
        )

        overlayView.bind(
            lineChart = lineChart,
            averagePrice = averagePrice,
            currentEntry = markerEntries.currentEntry,
            lowestEntry = markerEntries.lowestEntry
        )

        scheduleMarkersAfterFirstChartDraw(renderToken)
    }

    private fun applyAxis(averagePrice: Float) {
        // The average is included in the range so the dashed line falls inside the axis.
        val rawValues = chartEntries.map { it.y } + averagePrice
        val minValue = rawValues.minOrNull() ?: 0f
        val maxValue = rawValues.maxOrNull() ?: 0f
        val center = (minValue + maxValue) / 2f
        val valueSpan = maxValue - minValue
        // Padding is at least 18 or 18% of the span, and the visible span is at least 12% of the
        // maximum. For min 100 and max 200: span 100, padding 18, visible span 136, axis 82..218.
        // For a flat series at 1000: span 0, padding 18, visible span max(36, 120) = 120, axis
        // 940..1060.
        val minVisibleSpan = max(18f, valueSpan * 0.18f)
        val visibleSpan = max(valueSpan + minVisibleSpan * 2f, maxValue * 0.12f)
        // The lower bound is clamped at 0, so low prices never give a negative axis minimum.
        val axisMin = (center - visibleSpan / 2f).coerceAtLeast(0f)
        val axisMax = center + visibleSpan / 2f

        lineChart.axisLeft.apply {
            isEnabled = true
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            axisMinimum = axisMin
            axisMaximum = axisMax
        }
        lineChart.axisRight.isEnabled = false

        lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawGridLinesBehindData(true)
            gridColor = Color.parseColor("#FFF0F0F0")
            gridLineWidth = 1f
            textSize = 10f
            textColor = Color.parseColor("#FF8F8F8F")
            valueFormatter = XValueFormatter(chartEntries)
            // At least one label is used, and force=true spreads exactly that many evenly across
            // the axis.
            setLabelCount(xAxisLabelCount.coerceAtLeast(1), true)
            // A 0.35 margin on each end keeps the first and last points off the borders. A single
            // point uses 0..2, with the point at 1.
            axisMinimum = if (chartEntries.size == 1) 0f else -0.35f
            axisMaximum = if (chartEntries.size == 1) 2f else chartEntries.last().x + 0.35f
            granularity = 1f
            isGranularityEnabled = false
            setDrawLabels(true)
            setAvoidFirstLastClipping(true)
        }
        lineChart.setXAxisRenderer(CustomXAxisRenderer(lineChart))
    }

    private fun applyDataSet(
        lowestPoint: PriceCurveSubModel?,
        currentPoint: PriceCurveSubModel?,
        enableAnim: Boolean
    ): MarkerEntries {
        // Built from the same chartEntries that applyAxis just used, so the axis range and the
        // plotted line match.
        val dataSet = LineDataSet(chartEntries, "").apply {
            color = Color.parseColor("#FFFF5A5F")
            lineWidth = 1.6f
            setDrawCircles(false)
            setDrawValues(false)
            isHighlightEnabled = true
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(true)
            highlightLineWidth = 1.5f
            highLightColor = Color.parseColor("#3FFF5A5F")
            mode = LineDataSet.Mode.LINEAR
            setDrawFilled(true)
            fillDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#33FF6A66"),
                    Color.parseColor("#10FF6A66"),
                    Color.TRANSPARENT
                )
            )
        }

        val currentEntry = findMarkerEntry(currentPoint)
        val lowestMarkerEntry = findLowestMarkerEntry(lowestPoint)
        // The overlay skips the lowest marker when it sits on the current point
        val lowestEntry = lowestMarkerEntry?.takeIf { lowestMarker ->
            currentEntry?.let { currentMarker ->
                !isSameMarkerPoint(currentMarker, lowestMarker)
            } ?: true
        }

        // The data, change notifications and offsets are updated before the marker is built below.
        lineChart.data = LineData(dataSet)
        lineChart.data?.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.calculateOffsets()
        // Clears any highlight left over from the previous data.
        lineChart.highlightValue(null)
        lineChart.setDrawMarkers(true)
        // Created after the data and axis are set, because its constructor captures the data set's
        // X midpoint and the axis maximum. It receives the unfiltered lowest entry, so no tap dot
        // is drawn on either icon.
        lineChart.marker = AiChatPriceMarkerView(context, lineChart, currentEntry, lowestMarkerEntry)
        if (enableAnim) {
            // The 360 ms reveal along X runs only when requested.
            lineChart.animateX(360)
        } else {
            lineChart.clearAnimation()
        }
        lineChart.invalidate()
        return MarkerEntries(
            currentEntry = currentEntry,
            lowestEntry = lowestEntry
        )
    }

    private fun isSameMarkerPoint(first: Entry, second: Entry): Boolean {
        // Points within 0.001 on both axes count as the same point.
        return abs(first.x - second.x) < 0.001f && abs(first.y - second.y) < 0.001f
    }

    private fun findMarkerEntry(targetPoint: PriceCurveSubModel?): Entry? {
        targetPoint ?: return null
        return chartEntries.firstOrNull { entry ->
            val data = entry.data as? EntryDataModel ?: return@firstOrNull false
            // Matches on both the raw seconds and the raw price. A null date or price in the
            // target compares as 0.
            data.rawDateTimeSeconds == (targetPoint.date ?: 0L) &&
                data.rawPrice == (targetPoint.price ?: 0L)
        }
    }

    private fun findLowestMarkerEntry(lowestPoint: PriceCurveSubModel?): Entry? {
        val targetPrice = lowestPoint?.price ?: return null
        return chartEntries.firstOrNull { entry ->
            val data = entry.data as? EntryDataModel ?: return@firstOrNull false
            // Matches on price only and takes the first entry with that price, so a repeated low
            // resolves to the earliest matching entry.
            data.rawPrice == targetPrice
        }
    }

    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    private fun scheduleMarkersAfterFirstChartDraw(renderToken: Int) {
        // Icons stay hidden until the posted runnable runs, while the average line still draws in
        // the meantime.
        overlayView.setMarkersVisible(false)
        // Removes a reveal still queued from an earlier render.
        pendingMarkerReveal?.let { lineChart.removeCallbacks(it) }
        val revealRunnable = Runnable {
            pendingMarkerReveal = null
            // A reveal from a superseded render does nothing.
            if (renderToken != renderVersion) return@Runnable
            overlayView.setMarkersVisible(true)
            overlayView.invalidate()
        }
        pendingMarkerReveal = revealRunnable
        lineChart.post(revealRunnable)
    }

    private data class MarkerEntries(
        val currentEntry: Entry?,
        val lowestEntry: Entry?
    )

    /**
     * A view stacked over the chart that converts values to pixels with the chart's left-axis
     * transformer, so its lines and icons line up with the plotted data.
     */
    private class MarkerOverlayView(context: Context) : View(context) {
        private var lineChart: LineChart? = null
        private var averagePrice = 0f
        private var currentEntry: Entry? = null
        private var lowestEntry: Entry? = null
        private var markersVisible = false

        private val averageLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFBDBDBD")
            style = Paint.Style.STROKE
            strokeWidth = dp(1.2f)
            pathEffect = DashPathEffect(floatArrayOf(dp(8f), dp(5f)), 0f)
        }

        private val currentMarkerDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.mipmap.dangqian_point_xxxhdpi)?.mutate()
        private val lowestMarkerDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.mipmap.zdi_point_xxxhdpi)?.mutate()

        fun bind(
            lineChart: LineChart,
            averagePrice: Float,
            currentEntry: Entry?,
            lowestEntry: Entry?
        ) {
            this.lineChart = lineChart
            this.averagePrice = averagePrice
            this.currentEntry = currentEntry
            this.lowestEntry = lowestEntry
            // Redraws at once, so the average line updates even while the icons are hidden.
            invalidate()
        }

        fun setMarkersVisible(visible: Boolean) {
            markersVisible = visible
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val chart = lineChart ?: return
            val contentRect = chart.viewPortHandler.contentRect
            // Nothing is drawn until the chart has a non-empty content area.
            if (contentRect.width() <= 0f || contentRect.height() <= 0f) return

            drawAverageLine(canvas, chart, contentRect)
            // Icons are skipped while hidden and attached. The average line is drawn in either
            // case.
            if (!markersVisible && isAttachedToWindow) return
            drawMarker(canvas, chart, currentEntry, currentMarkerDrawable)
            drawMarker(canvas, chart, lowestEntry, lowestMarkerDrawable)
        }

        private fun drawAverageLine(canvas: Canvas, chart: LineChart, contentRect: RectF) {
            val transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)
            val pixel = floatArrayOf(0f, averagePrice)
            transformer.pointValuesToPixel(pixel)
            // Clamped to the content area, so an average outside the visible range draws along the
            // top or bottom edge.
            val safeY = pixel[1].coerceIn(contentRect.top, contentRect.bottom)
            canvas.drawLine(contentRect.left, safeY, contentRect.right, safeY, averageLinePaint)
        }

        private fun drawMarker(
            canvas: Canvas,
            chart: LineChart,
            entry: Entry?,
            drawable: Drawable?
        ) {
            entry ?: return
            drawable ?: return
            val transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)
            val pixel = floatArrayOf(entry.x, entry.y)
            transformer.pointValuesToPixel(pixel)
            // The icon is 13 dp square and centred on the point. At density 3 it is 39 px, placed
            // 19.5 px up and left of the point, truncated to whole pixels.
            val markerSize = dp(13f)
            val left = (pixel[0] - markerSize / 2f).toInt()
            val top = (pixel[1] - markerSize / 2f).toInt()
            drawable.setBounds(left, top, left + markerSize.toInt(), top + markerSize.toInt())
            drawable.draw(canvas)
        }

        private fun dp(value: Float): Float = value * resources.displayMetrics.density
    }

    /**
     * The tap or drag marker. It shows the entry's label beside the highlighted point and draws
     * everything at the fade fraction as layer alpha. It adds a small ring dot at the point unless
     * the point is the current or lowest icon.
     */
    private class AiChatPriceMarkerView(
        context: Context,
        private val lineChart: LineChart,
        private val currentEntry: Entry?,
        private val lowestEntry: Entry?
    ) : MarkerView(context, R.layout.custom_marker_view) {

        private val tvContent: TextView = findViewById(R.id.tvContent)
        private val layoutRoot: LinearLayout = findViewById(R.id.layoutRoot)
        private var mEntry: Entry? = null
        private var fadeFraction = 1f
        /**
         * The data set's X midpoint, read once at construction. It decides which side of the point
         * the bubble goes.
         */
        private val xCenter: Float = lineChart.data?.dataSets?.firstOrNull()?.let { dataSet ->
            (dataSet.xMax + dataSet.xMin) / 2f
        } ?: 0f
        /**
         * The left-axis maximum minus 30 dp converted to pixels, captured when the marker is
         * created.
         */
        private val yMax: Float = lineChart.axisLeft.axisMaximum - CommonUtil.dip2px(30f)

        fun setFadeFraction(fraction: Float) {
            fadeFraction = fraction.coerceIn(0f, 1f)
        }

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            if (e != null) {
                this.mEntry = e
                val data = e.data as? EntryDataModel
                val dateTimeMarkerLabel = data?.dateTimeMarkerViewStr

                // A blank label hides the bubble, but the dot can still draw.
                if (!dateTimeMarkerLabel.isNullOrBlank()) {
                    layoutRoot.setVisible(true)
                    // Caps the text width at the chart width minus 15 dp on each side.
                    val maxContentWidth = lineChart.width - CommonUtil.dip2px(15f).times(2)
                    if (maxContentWidth > 0) {
                        tvContent.maxWidth = maxContentWidth
                    }

                    tvContent.text = dateTimeMarkerLabel
                } else {
                    layoutRoot.setVisible(false)
                }
            }
            super.refreshContent(e, highlight)
        }

        override fun getOffset(): MPPointF {

            // Uses the entry saved by the last refreshContent, which is 0,0 before any refresh.
            val x = mEntry?.x ?: 0f
            val y = mEntry?.y ?: 0f
            val xOffset = when {
                // The bubble sits 15 dp to the right of points left of the midpoint. For other
                // points it sits 15 dp plus its own width to the left, keeping it beside the
                // point.
                x < xCenter -> CommonUtil.dip2px(15f).toFloat()
                x >= xCenter -> (-width - CommonUtil.dip2px(15f)).toFloat()
                else -> -(width / 2f)
            }
            val pixel = floatArrayOf(x, y)
            val transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT)
            transformer.pointValuesToPixel(pixel)
            val yPixel = pixel[1]
            // For a point at or above the chart's top pixel, y is compared with yMax to put the
            // bubble above or below it. Otherwise the offset is -yPixel, which, with posY at the
            // point's pixel, moves the bubble's top to the canvas top.
            val yOffset = if (yPixel <= 0f) {
                when {
                    y <= yMax -> (-height - CommonUtil.dip2px(15f)).toFloat()
                    y > yMax -> CommonUtil.dip2px(15f).toFloat()
                    else -> -(height / 2f)
                }
            } else {
                -yPixel
            }
            return MPPointF(xOffset, yOffset)
        }

        override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
            canvas ?: return
            val alpha = (fadeFraction * 255f).toInt().coerceIn(0, 255)
            // Below full opacity, drawing goes into an offscreen layer at that alpha so the bubble
            // and the dot fade together. At full opacity a plain save is enough, and
            // restoreToCount undoes either one.
            val saveCount = if (alpha < 255) {
                canvas.saveLayerAlpha(
                    0f,
                    0f,
                    canvas.width.toFloat(),
                    canvas.height.toFloat(),
                    alpha
                )
            } else {
                canvas.save()
            }

            super.draw(canvas, posX, posY)

            // The dot is skipped on the current or lowest point, where the overlay already draws
            // an icon.
            if (!isMarkerPoint(mEntry)) {
                // A new paint is built on each draw. The white 2 dp disc over the coloured 4 dp
                // disc forms the ring.
                val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                // 外层实心圆
                markerPaint.color = ContextCompat.getColor(context, R.color.color_assist_FF0E38)
                canvas.drawCircle(
                    posX,
                    posY,
                    CommonUtil.dip2px(4f).toFloat(),
                    markerPaint
                )
                // 内层空心圆
                markerPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawCircle(
                    posX,
                    posY,
                    CommonUtil.dip2px(2f).toFloat(),
                    markerPaint
                )
            }

            canvas.restoreToCount(saveCount)
        }

        private fun isMarkerPoint(entry: Entry?): Boolean {
            entry ?: return false
            return matchesEntry(entry, currentEntry) || matchesEntry(entry, lowestEntry)
        }

        private fun matchesEntry(a: Entry, b: Entry?): Boolean {
            b ?: return false
            return abs(a.x - b.x) < 0.001f && abs(a.y - b.y) < 0.001f
        }
    }
}
