/*
 * Subclasses must handle the search background, and the status-bar handler does nothing by
 * default.
 */
package com.brisalin.android.activity.home.listener

//头部相关监听
abstract class OnHomeHeaderListener {
    //搜索模块背景图
    abstract fun bgTopSearchModule(bgUrl: String?,barBgColor: String?)

    open fun statusBarIconColor(darkColor: Boolean) {}
}
