/*
 * Shows an MPAndroidChart marker for a highlighted price point: the inflated layout displays the
 * entry's marker text, and a ring is drawn on the point itself. refreshContent stores the
 * highlighted Entry, and getOffset then uses it to place the bubble beside the point, so getOffset
 * relies on refreshContent having run for the current highlight.
 */
package com.brisalin.android.view.price_chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.life.R

class PriceChartMarkerView(context: Context, private val lineChart: LineChart, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val layoutRoot: LinearLayout
    private val tvContent: TextView

    init {
        layoutRoot = findViewById(R.id.layoutRoot)
        tvContent = findViewById(R.id.tvContent)
    }

    /**
     * 图表x轴中心，左右分为两个区域：左半边标记向右偏移，右半边标记向左偏移
     */
    private var xCenter: Float = (lineChart.data.dataSets[0].xMax + lineChart.data.dataSets[0].xMin) / 2f
    /**
     * xCenter and yMax are both read once at construction, so the chart must already hold data
     * with at least one data set, and later data changes do not update them.
     */
    private var yMax: Float = lineChart.axisLeft.axisMaximum - CommonUtil.dip2px(30f)
    private var mEntry: Entry? = null

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let {
            mEntry = it
            val entryDataModel = it.data as? EntryDataModel
            // The bubble is hidden when the marker string is null or blank, as for placeholder
            // points built with an empty string. A null entry leaves the previous state in place.
            if (!entryDataModel?.dateTimeMarkerViewStr.isNullOrBlank()) {
                layoutRoot.setVisible(true)
                tvContent.text = entryDataModel?.dateTimeMarkerViewStr ?: ""
            } else {
                layoutRoot.setVisible(false)
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Points left of the x centre push the bubble 15dp to the right. All others put it 15dp to
        // the left of the point, shifted by its full width.
        val posX: Number = if (mEntry?.x ?: 0f < xCenter) CommonUtil.dip2px(15f) else {
            if (mEntry?.x ?: 0f >= xCenter)
                -width - CommonUtil.dip2px(15f)
            else
                -width / 2f
        }
        val pos = floatArrayOf(
            mEntry?.x ?: 0f,
            mEntry?.y ?: 0f
        )
        lineChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pos)
        // pos now holds the point in pixels. For a positive pixel y the offset is −y, which
        // cancels the point's y position.
        val posY: Number = if (pos[1] > 0) {
            -pos[1]
        } else if (mEntry?.y ?: 0f <= yMax) {
            -height - CommonUtil.dip2px(15f)
        } else if (mEntry?.y ?: 0f > yMax)
            CommonUtil.dip2px(15f)
        else {
            -height / 2f
        }
        return MPPointF(posX.toFloat(), posY.toFloat())
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, com.brisalin.android.R.color.color_assist_FF0E38)
        // Draws an outer 4dp circle in the accent colour, then a 2dp white circle over it, giving
        // a ring centred on the point.
        canvas?.drawCircle(posX, posY, CommonUtil.dip2px(4f).toFloat(), paint)
        paint.color = ContextCompat.getColor(context, com.brisalin.android.R.color.white)
        canvas?.drawCircle(posX, posY, CommonUtil.dip2px(2f).toFloat(), paint)
    }
}
