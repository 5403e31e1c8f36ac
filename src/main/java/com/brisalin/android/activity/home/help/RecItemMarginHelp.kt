/*
 * Sets per-item margins for a RecyclerView laid out by a GridLayoutManager. Gaps are converted
 * from dp to pixels, and the first column gets a different left/right split from the others.
 */
package com.brisalin.android.activity.home.help

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.utils.CommonUtil

class RecItemMarginHelp {

    companion object {
        /**
         * GridLayoutManager 设置 item 的 margin
         */
        @JvmStatic
        fun setGridMargin(recyclerView : RecyclerView, view : ViewGroup, pos : Int, vgap : Float, hgap : Float, hgapHalf : Float) {
            val vgapPx = CommonUtil.dip2px(vgap)
            val hgapPx = CommonUtil.dip2px(hgap)
            val halfHgapPx = CommonUtil.dip2px(hgapHalf)

            val layoutManager = recyclerView.layoutManager
            // Views under any other layout manager keep their margins.
            if (layoutManager !is GridLayoutManager) return
            val spanCount = layoutManager.spanCount
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // The column comes from pos modulo spanCount, assuming one span per item. With 2
            // spans, positions 0 and 2 get the full gap left and the half gap right, while 1 and 3
            // get the reverse.
            if (pos % spanCount == 0) {
               //每一行的第一个
                lp.setMargins(hgapPx,vgapPx,halfHgapPx, 0)
            } else {
                lp.setMargins(halfHgapPx,vgapPx,hgapPx, 0)
            }
            // Reassigning layoutParams makes the view lay out again with the new margins.
            view.layoutParams = lp
        }
    }
}
