package com.vellevan.base.model

/**
 * 首页框架切换model
 */
data class HomeVersionSwitchModel(
    var status: Int? = 0,//首页框架版本 1:人才制模式 2：原有框架模式
    var previousCacheState: Int = 0, //上次缓存标识
) {}
