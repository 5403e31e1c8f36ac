/*
 * A vertical RecyclerView placed inside a scrolling parent. It keeps a drag while it can still
 * scroll in the drag direction and hands the drag to the parent once it reaches that edge.
 * dispatchTouchEvent takes the direction from raw Y deltas that pass touch slop and asks the
 * parent not to intercept while the list can move. At an edge it sends itself a cancel and stops
 * consuming events. The handed-off state lasts until the next down, up or cancel.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 允许子列表优先消费纵向手势的 RecyclerView。
 *
 * 子列表还能滚动时通过 `requestDisallowInterceptTouchEvent(true)` 阻止父列表抢事件；
 * 当拖动方向上已经滚到边界时，把本次手势交给父列表处理。
 */
class AiChatChildPriorityRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastRawY = 0f
    /**
     * 1 when the finger moves down, -1 when it moves up, and 0 until a move passes touch slop.
     */
    private var dragDirection = 0
    private var hasHandedOffToParent = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 同一手势一旦已经交给父布局，后续事件一直透传，直到抬起或取消。
        if (hasHandedOffToParent && ev.actionMasked != MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(false)
            if (ev.actionMasked == MotionEvent.ACTION_UP ||
                ev.actionMasked == MotionEvent.ACTION_CANCEL
            ) {
                hasHandedOffToParent = false
                dragDirection = 0
            }
            // Returning false leaves each remaining event of the handed-off gesture unconsumed by
            // this list.
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = ev.rawY
                dragDirection = 0
                hasHandedOffToParent = false
                // 子列表能滚动时先阻止父级拦截，否则允许父级拦截。
                parent?.requestDisallowInterceptTouchEvent(canScrollVertically(-1) || canScrollVertically(1))
            }

            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used so the delta doesn't shift when this view itself
                // moves during the drag.
                val deltaY = ev.rawY - lastRawY
                if (abs(deltaY) >= touchSlop) {
                    // Finger moving down (1) means scrolling toward the top; direction is kept
                    // until the finger has travelled past touch slop again.
                    dragDirection = if (deltaY > 0f) 1 else -1
                    // Updated only when the direction is taken, so slow moves add up from the
                    // point where it was last taken.
                    lastRawY = ev.rawY
                }
                // 只有当前手势方向上已经滚到顶部/底部边界时，才允许父级接走后续移动。
                val directionCanScroll = when (dragDirection) {
                    // Moving down (1) needs room toward the top. A list already at its top with
                    // the finger pulling down therefore hands off at once.
                    1 -> canScrollVertically(-1)
                    -1 -> canScrollVertically(1)
                    else -> canScrollVertically(-1) || canScrollVertically(1)
                }
                // While no direction is set, nothing is handed off, even if the list can't scroll
                // at all.
                if (dragDirection != 0 && !directionCanScroll) {
                    hasHandedOffToParent = true
                    // 当前方向上子列表已经无法继续消费时，取消本轮子级拖动并把后续操作交给父列表。
                    stopScroll()
                    parent?.requestDisallowInterceptTouchEvent(false)
                    // A copy with action CANCEL ends RecyclerView's own drag, so it won't keep
                    // scrolling while the parent takes over. The copy is recycled straight after.
                    val cancelEvent = MotionEvent.obtain(ev)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                    return false
                }
                // Reasserted on every move that stays in this list, so the parent can't intercept
                // mid-drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                dragDirection = 0
                hasHandedOffToParent = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
