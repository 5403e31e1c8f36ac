/*
 * Shows tags in a single horizontal row that can be dragged sideways, filling an inner
 * LinearLayout with views made by GoodsCardTagAdapter. setData rebuilds the whole row on each
 * call. The touch overrides stop a scrolling parent from taking horizontal drags while a gesture
 * is under way.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.setVisible

/**
 * 商品卡片标签：横向单行排列、不换行，可左右滑动。
 */
class GoodsCardTagScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * WRAP_CONTENT width lets the row grow wider than this view, which is what makes it
     * scrollable; with isFillViewport false the row is not stretched to the viewport width.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        isFillViewport = false
        addView(container)
    }

    fun setData(
        context: Context,
        listData: List<TagListModel>?,
        textSize: Float? = 11f,
        lineHeight: Float? = 15f,
    ) {
        container.removeAllViews()
        // Resets to the left edge so a reused view does not open a new tag list at the previous
        // list's scroll offset.
        scrollTo(0, 0)
        if (listData.isNullOrEmpty()) {
            setVisible(false)
            return
        } else {
            setVisible(true)
        }
        val adapter = GoodsCardTagAdapter(context, listData, textSize, lineHeight)
        for (i in 0 until adapter.count) {
            val tagView = adapter.getView(i, null, container)
            container.addView(tagView)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // This is asked on every intercepted event, so the parent cannot take the drag before this
        // view handles it.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(
                true
            )

            // Up and cancel release the request, so the parent can intercept again on the next
            // gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return super.onTouchEvent(ev)
    }
}
