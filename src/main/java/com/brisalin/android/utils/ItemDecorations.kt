package com.brisalin.android.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing of [spacing] px between the [spanCount] columns and between rows; with
 * [includeEdge] the outer edges get the same gap.
 */
class GridSpaceItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}

/** A [space] px gap between the items of a horizontal list (none before the first). */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}

/**
 * Horizontal list spacing in dp: [space] between items and [outSpace] before the first and after
 * the last.
 */
class HorizontalOutSpaceItemDecoration(private val space: Float, private val outSpace: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = CommonUtil.dip2px(view.context, if (position == 0) outSpace else space)
        if (position == last) outRect.right = CommonUtil.dip2px(view.context, outSpace)
    }
}
