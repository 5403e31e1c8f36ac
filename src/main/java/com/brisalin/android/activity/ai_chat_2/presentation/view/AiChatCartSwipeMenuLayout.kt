/*
 * A horizontally scrollable row that reveals a right-side action menu. Its single child is a frame
 * whose first child is the content and whose second child is the menu. onMeasure stretches the
 * content to the row's width and records the menu's width, which is the scroll offset used to
 * open. Interception claims a drag once horizontal travel passes touch slop and beats vertical
 * travel, and on release settleMenu snaps open or closed at half the menu width. A companion weak
 * reference tracks the one open row, so a touch on another row, or opening it, closes the first.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * 横向滑动露出右侧操作菜单。
 * - 松手后滑过菜单宽度的 1/2 自动打开，否则弹回关闭。
 * - 全局只维护同一个打开项，打开一个会自动关闭其他已打开项。
 */
class AiChatCartSwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var isHorizontalDragging = false

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        isFillViewport = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the reset runs after layout, which means a reattached or recycled row starts
        // closed.
        post { closeMenu(false) }
    }

    override fun onDetachedFromWindow() {
        // Clears the shared reference only when it points at this row, so detaching a different
        // row leaves the open row tracked.
        if (openedLayoutRef?.get() === this) {
            openedLayoutRef?.clear()
            openedLayoutRef = null
        }
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The content width is set before super.onMeasure so the content fills the viewport and
        // the menu sits past it. The menu width is read afterwards because only then is it
        // measured.
        syncContentWidth(parentWidth)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        menuWidth = resolveMenuView()?.measuredWidth ?: 0
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                closeSiblingIfNeeded()
                downX = ev.x
                downY = ev.y
                isHorizontalDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - downX
                val deltaY = ev.y - downY
                // Claims the gesture once, and only when horizontal travel passes slop and beats
                // vertical travel. With slop 8, dx=20, dy=5 intercepts, while dx=20, dy=25 does
                // not, which leaves vertical scrolls to the parent list.
                if (!isHorizontalDragging &&
                    abs(deltaX) > touchSlop &&
                    abs(deltaX) > abs(deltaY)
                ) {
                    isHorizontalDragging = true
                    // Stops the parent list from taking the rest of this horizontal drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                isHorizontalDragging = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                closeSiblingIfNeeded()
                return super.onTouchEvent(ev)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val result = super.onTouchEvent(ev)
                parent?.requestDisallowInterceptTouchEvent(false)
                isHorizontalDragging = false
                // Posted so the settle runs after HorizontalScrollView has handled the release,
                // using the scrollX it leaves.
                post { settleMenu() }
                return result
            }

            else -> return super.onTouchEvent(ev)
        }
    }

    override fun fling(velocityX: Int) {
        // Passing zero velocity drops fling momentum, so only the position at release decides
        // whether the menu opens.
        super.fling(0)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Any non-zero offset counts as open, including a row that is only partly dragged.
     */
    fun isMenuOpen(): Boolean = scrollX > 0

    fun openMenu(smooth: Boolean = true) {
        // With no measured menu there is nothing to reveal, so the call is ignored.
        if (menuWidth <= 0) return
        closeSiblingIfNeeded()
        if (smooth) smoothScrollTo(menuWidth, 0) else scrollTo(menuWidth, 0)
        // Recorded after the sibling is closed, so the reference always ends up naming this row.
        openedLayoutRef = WeakReference(this)
    }

    fun closeMenu(smooth: Boolean = true) {
        if (smooth) smoothScrollTo(0, 0) else scrollTo(0, 0)
        if (openedLayoutRef?.get() === this) {
            openedLayoutRef?.clear()
            openedLayoutRef = null
        }
    }

    private fun settleMenu() {
        if (menuWidth <= 0) {
            closeMenu(false)
            return
        }
        // With a 160 px menu the threshold is 80: releasing at scrollX 90 opens fully, while
        // releasing at 70 springs back.
        val threshold = (menuWidth * MENU_OPEN_THRESHOLD_RATIO).toInt()
        if (scrollX >= threshold) {
            openMenu()
        } else {
            closeMenu()
        }
    }

    private fun syncContentWidth(parentWidth: Int) {
        if (parentWidth <= 0) return
        val contentFrame = getChildAt(0) as? ViewGroup ?: return
        val contentView = contentFrame.getChildAt(0) ?: return
        val currentParams = contentView.layoutParams
        // Layout params are reassigned only when the width differs, which avoids a new layout
        // request on every measure pass.
        if (currentParams.width != parentWidth) {
            currentParams.width = parentWidth
            contentView.layoutParams = currentParams
        }
    }

    private fun resolveMenuView(): View? {
        val contentFrame = getChildAt(0) as? ViewGroup ?: return null
        // Needs both a content child and a menu child. Otherwise menuWidth stays 0 and the row
        // can't open.
        if (contentFrame.childCount < 2) return null
        return contentFrame.getChildAt(1)
    }

    private fun closeSiblingIfNeeded() {
        val opened = openedLayoutRef?.get()
        if (opened != null && opened !== this) {
            opened.closeMenu()
        }
    }

    companion object {
        private const val MENU_OPEN_THRESHOLD_RATIO = 1f / 2f

        private var openedLayoutRef: WeakReference<AiChatCartSwipeMenuLayout>? = null

        /**
         * When immediately is true the row jumps closed without animation. Nothing happens if no
         * row is tracked or the tracked row has been collected.
         */
        fun closeOpenedMenu(immediately: Boolean = false) {
            openedLayoutRef?.get()?.closeMenu(!immediately)
        }
    }
}
