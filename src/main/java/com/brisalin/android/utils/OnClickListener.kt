/*
 * Debounces view clicks. onClick forwards to onClickCallBack only when
 * DoubleClickUtils.clickAbleTime(clickTime) returns true, and clickTime defaults to 500 ms.
 */
package com.brisalin.android.utils

import android.view.View

/**
 * 直接方法 onClickCallBack() 替代 onClick()
 * clickTime 为两次点击的最小间隔，单位毫秒
 */
abstract class OnClickListener(private val clickTime: Long = 500) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.clickAbleTime(clickTime)) {
            onClickCallBack(v)
        }
    }

    abstract fun onClickCallBack(v: View)
}
