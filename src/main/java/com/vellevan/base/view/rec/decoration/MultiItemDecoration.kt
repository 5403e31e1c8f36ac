/*
 * Item decoration for two-column staggered grids. It converts the dp gaps to pixels once. For each
 * item, the even span gets the outer gap on the left and the odd span gets it on the right, with
 * half the inner gap on the shared side. Header rows of a BaseQuickAdapter get no spacing. Under
 * any other layout manager, items keep the empty offsets set by the superclass.
 */
package com.vellevan.base.view.rec.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellevan.base.utils.CommonUtil

class MultiItemDecoration : RecyclerView.ItemDecoration {
    private var verticalGap: Int
    private var innerGap: Int
    private var outerGap: Int

    constructor(verticalGap: Int, innerGap: Int, outerGap: Int) {
        this.verticalGap = CommonUtil.dip2px(verticalGap.toFloat())
        this.innerGap = CommonUtil.dip2px(innerGap.toFloat())
        this.outerGap = CommonUtil.dip2px(outerGap.toFloat())
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call clears outRect to zero, which is what non-staggered layouts end up with.
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.layoutManager is StaggeredGridLayoutManager) {
            val lp: StaggeredGridLayoutManager.LayoutParams = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
            val spanIndex: Int = lp.spanIndex
            if (parent.adapter is BaseQuickAdapter<*, *>) {
                // Without a BaseQuickAdapter, no items are treated as headers.
                val adapter: BaseQuickAdapter<*, *>? = parent.adapter as BaseQuickAdapter<*, *>?
                setRectWithFullWidthHeader(outRect, view, parent, spanIndex, adapter?.headerLayoutCount ?: 0)
            } else {
                setContentRect(outRect, spanIndex)
            }
        }
    }

    /**
     * 绘制内容区的Rect
     *
     * @param outRect
     * @param spanIndex
     */
    private fun setContentRect(outRect: Rect, spanIndex: Int) {
        // Example: vertical 20px, inner 10px, outer 16px gives span 0 left 16 and right 5, and
        // span 1 left 5 and right 16. Both get top and bottom 10, so rows sit 20 apart. With more
        // than two spans, span 2 would be laid out like span 0.
        if (spanIndex % 2 == 0) {
            outRect.left = outerGap
            outRect.right = innerGap / 2
        } else {
            outRect.left = innerGap / 2
            outRect.right = outerGap
        }
        outRect.top = verticalGap / 2
        outRect.bottom = verticalGap / 2
    }

    /**
     * 设置带有全宽Header的Rect
     *
     * @param outRect      itemView的rect
     * @param view         itemView
     * @param parent       父容器
     * @param spanIndex    itemView所在的列
     * @param headerCount  header个数
     */
    private fun setRectWithFullWidthHeader(outRect: Rect, view: View, parent: RecyclerView, spanIndex: Int, headerCount: Int) {
        if (headerCount > 0) {
            // Adapter positions below headerCount are header rows, which stay edge to edge with
            // zero offsets.
            if (parent.getChildAdapterPosition(view) < headerCount) {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
            } else {
                setContentRect(outRect, spanIndex)
            }
        } else {
            setContentRect(outRect, spanIndex)
        }
    }

}
