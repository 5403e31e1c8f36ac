/*
 * Formats left-axis values with a ¥ prefix through CommonUtil.getNumber, and leaves the
 * axisMinimum label blank when there are at least six labels.
 */
package com.brisalin.android.view.price_chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.brisalin.android.utils.CommonUtil

/**
 * Y坐标刻度格式
 *
 */
class YValueFormatter(private val lineChart: LineChart, private val labelCount: Int) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        //最小坐标y不显示，避免显示0（让曲线下方有更多空间）
        if (labelCount >= 6 && lineChart.axisLeft.axisMinimum == value) {
            return ""
        }

        return "¥${value.let { CommonUtil.getNumber(it) }}"
    }
}
