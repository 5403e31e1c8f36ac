package com.brisalin.android.model

import com.google.gson.annotations.SerializedName

/**
 * CPL 游戏参数
 */
data class CPLGamesModel(
        @SerializedName("media_id")
        var mediaId: String? = null,
        @SerializedName("user_id")
        var userId: String? = null, //用户标识
        @SerializedName("device_ids")
        var deviceIds: String? = null, //设备号
        @SerializedName("device_type")
        var deviceType: Int? = null, //设备类型
        @SerializedName("show_type")
        var showType: Int? = null, //展示类型
        @SerializedName("show_recharge")
        var showRecharge: Int? = null,
        @SerializedName("attend_show")
        var attendShow: Int? = null, //是否展示参与人数

        var avatar: String? = null, //图像
        var nickname: String? = null, //昵称
        @SerializedName("app_channel")
        var appChannel: String? = null, //渠道
        var sign: String? = null, //签名
        var key: String? = null
)
