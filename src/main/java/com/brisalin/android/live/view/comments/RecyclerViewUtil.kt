package com.brisalin.android.live.view.comments

import androidx.recyclerview.widget.RecyclerView

/**
 * Follows the comment list's scrolling and keeps whether it is scrolled to the top.
 */
class RecyclerViewUtil {
    var isScrollTop = true
        private set

    fun initScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isScrollTop = !recyclerView.canScrollVertically(-1)
            }
        })
    }
}
