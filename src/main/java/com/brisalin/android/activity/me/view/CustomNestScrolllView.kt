package com.brisalin.android.activity.me.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** Scroll view of the Me tab that reports its scroll position to the tab, which moves its header with it. */
class CustomNestScrolllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    fun interface OnScrollListener {
        fun onScroll(view: CustomNestScrolllView, scrollY: Float)
    }

    private var onScrollListener: OnScrollListener? = null

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScroll(this, t.toFloat())
    }
}
