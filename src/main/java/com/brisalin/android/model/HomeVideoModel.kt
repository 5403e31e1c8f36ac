package com.brisalin.android.model

/**
 * @desc 视频url

 */
data class HomeVideoModel(
        var picUrl: String? = null,//封面图
        var videoUrl: String? = null, //视频url
        var bgColor: String? = null, //过渡色
        var bgColorUrl: String? = null)//过渡图设置
