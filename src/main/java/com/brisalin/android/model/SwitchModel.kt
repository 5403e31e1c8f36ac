package com.brisalin.android.model

/**
 * 界面开关数据
 */
class SwitchModel(

    var isFoldVideo: Boolean = false,  //是否折叠短视频 true 折叠 false 不折叠
    var isFoldFlipper: Boolean = false,// 是否折叠轮播图 true 折叠 false 不折叠
    var isCloseNotificationModule: Boolean = true// 是否隐藏通知栏模块 true 隐藏 false 不隐藏

)
