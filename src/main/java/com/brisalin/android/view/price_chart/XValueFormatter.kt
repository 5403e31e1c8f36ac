/*
 * Maps an x-axis value to the label of the nearest entry; returns empty when no entry lies within
 * 0.51, or when that entry's data is not an EntryDataModel flagged with isShowLabelX.
 */
package com.brisalin.android.view.price_chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.abs

/**
 * X坐标刻度格式
 */
class XValueFormatter(private val entries: MutableList<Entry>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        //过滤出需要显示的x轴标签
        val formatValueObj = entries.minByOrNull { abs(it.x - value) }?.takeIf {
            //如果两个值差值大于0.51，则判定为没有
            !(abs(it.x - value) > 0.51f)
        } ?: return ""

        //最后，x轴不应该显示，弹窗文案使用的
        return if (formatValueObj.data is EntryDataModel && (formatValueObj.data as EntryDataModel).isShowLabelX) {
            (formatValueObj.data as EntryDataModel).dateTimeXStr
        } else {
            ""
        }
    }
}
