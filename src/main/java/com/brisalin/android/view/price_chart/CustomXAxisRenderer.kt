/*
 * Draws the x axis of a line chart with the library's default renderer and the left axis
 * transformer, but with dashed vertical grid lines.
 */
package com.brisalin.android.view.price_chart

import android.graphics.Canvas
import android.graphics.DashPathEffect
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.XAxisRenderer

/**
 * 价格曲线的 x 轴渲染：与默认渲染相同，只是竖向网格线画成虚线。
 */
class CustomXAxisRenderer(lineChart: LineChart) : XAxisRenderer(
    lineChart.viewPortHandler,
    lineChart.xAxis,
    lineChart.getTransformer(YAxis.AxisDependency.LEFT)
) {
    override fun renderGridLines(c: Canvas) {
        // Dashes of 10 units with gaps of 6.
        mGridPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 6f), 0f)
        super.renderGridLines(c)
    }
}
