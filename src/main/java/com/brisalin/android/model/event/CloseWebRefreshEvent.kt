package com.brisalin.android.model.event

/**
 * desc：关闭 Web 页面并触发刷新数据
 */
class CloseWebRefreshEvent {
}
