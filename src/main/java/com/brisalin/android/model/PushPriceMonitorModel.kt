/*
 * Carries a price-monitor popup: send time, header image, titles, and the deadline when monitoring
 * is reclaimed.
 */
package com.brisalin.android.model

data class PushPriceMonitorModel (
        //弹窗消息发送时间
        var sendMsgTime:Long? = 0L,
        //弹窗头图
        var url:String? = "",
        //弹窗标题
        var title:String? = "",
        //弹窗副标题
        var subTitle:String? = "",
        //商品价格监控被回收的截止时间
        var countdownTime:Long? = 0L
)
