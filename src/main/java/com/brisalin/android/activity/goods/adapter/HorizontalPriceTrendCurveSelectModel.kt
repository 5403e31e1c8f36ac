package com.brisalin.android.activity.goods.adapter

//标准折线图/价格走势图 实体类
data class HorizontalPriceTrendCurveSelectModel(
    var curveTagValue: String,//标识 对应折线图接口 参数tagValue的值
    var curveTagId: Int,//标识 对应折线图接口 参数tagId的值
    var curveTagName: String, //标识 对应折线图tab名称 和折线图没关系
    var isSelect: Boolean, //标识 tab是否选中
    var historyLowerPrice: Long? = 0,//历史最低到手价
    var historyLowerTime: Long? = 0,//本期活动到手价最后更新时间
    var averagePrice: Long? = 0,//本期活动平均价
    var averagePriceDes: String? = "",//本期活动平均价说明
    var averagePriceStatus: Int? = 0 //1-最高，2-最低，3中间
)
