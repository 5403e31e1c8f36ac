package com.brisalin.android.view.price_chart

//封装的最初数据模型
data class PriceChartModel(
    /**
     * x轴数据
     */
    var dateTime: Long? = 0,
    /**
     * y轴数据
     */
    var price: Long? = 0,
    /**
     * 标注弹窗气泡文案
     */
    var markerViewStr: String? = ""
)
