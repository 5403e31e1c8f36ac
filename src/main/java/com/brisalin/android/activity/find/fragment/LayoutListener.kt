/*
 * One-shot layout listener: on a global layout pass it sets up the fragment's scroll listener and
 * then unregisters itself from the recycler view's observer.
 */
package com.brisalin.android.activity.find.fragment

import android.view.ViewTreeObserver

class LayoutListener(private val fragment: GoodStuffListFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.settingUpScrollListener()
        fragment.recyclerView?.recyclerView?.apply {
            viewTreeObserver?.removeOnGlobalLayoutListener(this@LayoutListener)
        }
    }
}
