package com.brisalin.android.activity.advert.bd.stencil_render

/**
 * Defaults apply only when an argument is left out. An explicit null stays null.
 */
data class BDJsonData(
    val platform:String?,//平台类型
    val channelId:String?,//渠道ID，不填默认百度默认值
    val duration:String? = "10",//显示时间
    val taskTitle:String?,//标题
    val leftText:String?,//程序描述
    val rightText:String?,//按钮描述
    val doneText:String?,//完成文案
    val isDone:String? = "false",//是否完成
    val isNativeRender:Int? = 0//是否原生渲染
)
