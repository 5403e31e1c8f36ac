/*
 * Holds one price-chart point: display strings for the x-axis and marker view, line-style and
 * visibility flags, plus the raw timestamp in seconds and raw price.
 */
package com.brisalin.android.view.price_chart

/**
 * Every field is mutable and has a default, so an entry can be created empty and filled in
 * afterwards.
 */
data class EntryDataModel(
    var dateTimeXStr: String = "",                 //x轴时间n月n日
    var dateTimeMarkerViewStr: String = "",//markerView提示点击的
    var dottedOrSolidLine: Boolean = false,        //true:折线是实线  false 虚线
    var isFirstDat: Boolean = false,           //最前面一个,x轴时间不显示
    var isHighlightEnabled: Boolean = false, //markerView是否显示
    var isShowLabelX: Boolean = false,         //虚拟的需要隐藏x轴显示（缓冲使x轴对其）

    var rawDateTimeSeconds: Long = 0L,
    var rawPrice: Long = 0L
    )
