/*
 * Callback that hides the fragment's tags view and ignores the argument it receives.
 */
package com.brisalin.android.activity.find.fragment

import android.view.View

/**
 * 隐藏tags
 */
private class HideTagsAction(private val fragment: GoodStuffListFragment) : (Any?) -> Unit{
    override fun invoke(o: Any?) {
        fragment.tagsView.visibility= View.GONE
    }
}
