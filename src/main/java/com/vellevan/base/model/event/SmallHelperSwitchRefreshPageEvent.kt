package com.vellevan.base.model.event

/**
 * desc   : 小助手刷新：是否只刷新精选点小助手模块
 */
class SmallHelperSwitchRefreshPageEvent(
    var onlyRefreshModuleListRequest: Boolean
)
