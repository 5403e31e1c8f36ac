/*
 * Callback fired when the home screen popup animation ends.
 */
package com.brisalin.android.main.help

/**
 * Describe: 主页弹窗动画
 */
interface ScreenAdvertListener {
    fun screenAdverEnd()
}
