package com.brisalin.android.model

/**
 * 订阅服务号配置
 */
data class SubWechatModel(

        /**
         *  订阅服务号功能开关
         */
        var subWechatShowStatus: Int? = 0,

        /**
         * 订阅号跳转地址
         */
        var subWechatUrl: String? = "",

        )
