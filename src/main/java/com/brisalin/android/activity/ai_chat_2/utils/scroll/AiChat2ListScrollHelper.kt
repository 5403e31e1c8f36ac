/*
 * Scrolls a chat RecyclerView to its top or its bottom. The bottom methods all follow one
 * sequence: they post to the main thread, stop any running scroll, jump to the last adapter
 * position, and post again so the new layout exists. They then shift the last child's bottom onto
 * the padded content bottom and invoke the caller's callback. The top method either snaps at once,
 * or jumps near the top and then smooth-scrolls the remaining distance with start snapping.
 */
package com.brisalin.android.activity.ai_chat_2.utils.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AiChat2ListScrollHelper {

    fun scrollChatListToTop(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        itemCount: Int,
    ) {
        val rv = recyclerView ?: return
        val lm = layoutManager ?: return
        if (itemCount <= 0) return

        val firstVisible = lm.findFirstVisibleItemPosition()
        val firstView = lm.findViewByPosition(firstVisible)
        // Position 0 counts as naturally at top when its view is not above the top padding; if no
        // view is found, paddingTop is used, so the check rests on position alone.
        val alreadyAtNaturalTop = firstVisible == 0 &&
            (firstView?.top ?: rv.paddingTop) >= rv.paddingTop
        // Stops a fling or a running smooth scroll so it cannot fight the new positioning.
        rv.stopScroll()
        if (alreadyAtNaturalTop) {
            lm.scrollToPositionWithOffset(0, 0)
            return
        }
        // Example: firstVisible 40 jumps instantly to position 6 at the top padding, so the
        // animation only has to cover six rows instead of forty.
        if (firstVisible > SMART_TOP_MIN_POSITION) {
            lm.scrollToPositionWithOffset(SMART_TOP_MIN_POSITION, rv.paddingTop)
            // Posted so the jump's layout has run before the smooth scroller measures its
            // distance.
            rv.post { smoothScrollToTopSnapped(rv, lm) }
            return
        }
        smoothScrollToTopSnapped(rv, lm)
    }

    fun scrollToLatestMessageImmediately(
        recyclerView: RecyclerView?,
        itemCount: Int,
        onAligned: () -> Unit,
    ) {
        val rv = recyclerView ?: return
        if (itemCount <= 0) return
        // scrollToPosition only brings the last item into view; the inner post waits for that
        // layout so the bottom alignment sees the new children.
        rv.post {
            rv.stopScroll()
            rv.scrollToPosition(itemCount - 1)
            rv.post {
                alignChatListBottom(rv)
                onAligned()
            }
        }
    }

    fun scrollToBottomManually(
        recyclerView: RecyclerView?,
        itemCount: Int,
        onAligned: () -> Unit,
    ) {
        val rv = recyclerView ?: return
        if (itemCount <= 0) return
        rv.post {
            rv.stopScroll()
            rv.scrollToPosition(itemCount - 1)
            rv.post {
                alignChatListBottom(rv)
                onAligned()
            }
        }
    }

    fun scrollChatListCompletelyToBottom(
        recyclerView: RecyclerView?,
        itemCount: Int,
        onAligned: () -> Unit,
        onCompleted: () -> Unit,
    ) {
        val rv = recyclerView ?: return
        if (itemCount <= 0) return
        rv.post {
            rv.stopScroll()
            rv.scrollToPosition(itemCount - 1)
            rv.post {
                alignChatListBottom(rv)
                onAligned()
                // onCompleted runs 200 ms after onAligned, and no further alignment is done at
                // that point.
                rv.postDelayed(
                    { onCompleted() },
                    BOTTOM_STABILIZATION_DELAY_MS,
                )
            }
        }
    }

    fun scrollChatListToBottomAfterRequestFinished(
        recyclerView: RecyclerView?,
        itemCount: Int,
        onAligned: () -> Unit,
    ) {
        val rv = recyclerView ?: return
        if (itemCount <= 0) return
        rv.post {
            rv.stopScroll()
            rv.scrollToPosition(itemCount - 1)
            rv.post {
                alignChatListBottom(rv)
                onAligned()
            }
        }
    }

    /**
     * 将 RecyclerView 滚到可视底：让最后一个子 View 的底边对齐到「内容底部」= recyclerView.height - paddingBottom。
     */
    fun alignChatListBottom(recyclerView: RecyclerView) {
        // ViewGroup.getChildAt returns null for index -1, so a list with no children returns
        // without scrolling.
        val lastView = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
        val visibleContentBottom = recyclerView.height - recyclerView.paddingBottom
        // Example: height 1000 and paddingBottom 40 give 960; a last view bottom of 1100 gives dy
        // 140, which scrolls the content up by 140; a negative dy scrolls it down.
        val dy = lastView.bottom - visibleContentBottom
        if (dy != 0) {
            recyclerView.scrollBy(0, dy)
        }
    }

    private fun smoothScrollToTopSnapped(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
    ) {
        object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_START ends the scroll with item 0 aligned to the list start instead of
                // the nearest edge.
                return SNAP_TO_START
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }.apply {
            targetPosition = 0
            layoutManager.startSmoothScroll(this)
        }
    }

    private companion object {
        private const val SMART_TOP_MIN_POSITION = 6

        // 底部稳定延迟
        private const val BOTTOM_STABILIZATION_DELAY_MS = 200L
    }
}
