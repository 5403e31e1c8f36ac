/*
 * Adds a left gap of space px before every item except adapter position 0; views with no adapter
 * position (-1) get no gap either.
 */
package com.vellevan.base.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表的间距：除第一项外，每项左侧留 space（px）
 */
class Decoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space
        }
    }
}
