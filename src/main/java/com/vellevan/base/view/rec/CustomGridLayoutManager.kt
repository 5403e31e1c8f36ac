/*
 * Grid layout manager whose vertical scrolling can be switched off. It scrolls vertically only
 * when the flag is set and the base grid would scroll.
 */
package com.vellevan.base.view.rec

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 可以关闭纵向滚动的网格布局（嵌套在其它滚动容器中时使用）
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    private var canScrollVertically = true

    fun setCanScrollVertically(canScroll: Boolean) {
        canScrollVertically = canScroll
    }

    override fun canScrollVertically(): Boolean = canScrollVertically && super.canScrollVertically()
}
