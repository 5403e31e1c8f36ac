/*
 * Works only while share mode is on, and only on ACTION_UP. Down and move events pass through, and
 * a tap toggles when the finger lifts. findTargetPosition checks each attached child whose
 * position the adapter marks for a selector. It asks the decoration for that child's selector
 * bounds and widens them by touchExtraPx. The first child hit goes to onToggleSelection. Returning
 * true consumes the release; a miss returns false.
 */
package com.brisalin.android.activity.ai_chat_2.utils.share

import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.ShareSelectorItemDecoration

/**
 * 分享模式点选：拦截 RecyclerView 触摸，命中选择框区域则切换选中状态；命中其他区域继续透传。
 * @param onToggleSelection 参数为消息在 adapter 中的位置。
 */
class ShareSelectorTouchHelper(
    private val touchExtraPx: Int,
    private val isShareModeEnabled: () -> Boolean,
    private val adapterProvider: () -> ChatAdapter?,
    private val decoration: ShareSelectorItemDecoration,
    private val onToggleSelection: (position: Int) -> Unit
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!isShareModeEnabled()) return false
        if (e.actionMasked != MotionEvent.ACTION_UP) return false
        val targetPosition = findTargetPosition(rv, e.x, e.y)
        if (targetPosition == RecyclerView.NO_POSITION) return false
        onToggleSelection(targetPosition)
        return true
    }

    private fun findTargetPosition(recyclerView: RecyclerView, x: Float, y: Float): Int {
        val adapter = adapterProvider() ?: return RecyclerView.NO_POSITION
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            // Children that have no adapter position yet, or that show no selector, are skipped.
            if (position == RecyclerView.NO_POSITION || !adapter.shouldDrawShareSelector(position)) continue
            // The bounds are copied before the inset, so the decoration's Rect is not changed. For
            // example, (10,20,50,60) with touchExtraPx 8 becomes (2,12,58,68).
            val clickRect = Rect(decoration.resolveSelectorBounds(child, adapter.getShareSelectorSpaceWidth())).apply {
                inset(-touchExtraPx, -touchExtraPx)
            }
            // Touch coordinates are truncated to ints. If enlarged areas overlap, the child that
            // comes first in child order wins.
            if (clickRect.contains(x.toInt(), y.toInt())) {
                return position
            }
        }
        return RecyclerView.NO_POSITION
    }
}
