/*
 * Holds y-axis minimum, maximum and label count from getYSetAxisModel.
 */
package com.brisalin.android.view.price_chart

/**
 * 设置y轴最小值，最大值，坐标数量
 */
class SetAxisModel {
    var axisMinimum = 0f
    var axisMaximum = 0f
    var labelCount = 0
}
