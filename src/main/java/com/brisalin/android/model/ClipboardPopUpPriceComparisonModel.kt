package com.brisalin.android.model

import com.vellevan.base.model.FloorPriceItemModel

/**
 * 剪切板自动监测，弹窗里面的类型
 */

data class ClipboardPopUpPriceComparisonModel(
        var type: Int? = 0,
        var tpwdFloorComparePriceItem: FloorPriceItemModel? = null,
        var tpwdItemPriceMonitorResult: TpwdItemPriceMonitorResult? = null,//价格监控结果
)
