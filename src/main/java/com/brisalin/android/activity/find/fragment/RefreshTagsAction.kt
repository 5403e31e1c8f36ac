/*
 * Callback that refreshes the fragment when tags are not being refreshed, or when the fragment is
 * on its first load.
 */
package com.brisalin.android.activity.find.fragment

private class RefreshTagsAction(private val refreshTags: Boolean, private val fragment: GoodStuffListFragment) : () -> Unit{
    override fun invoke() {
        if (!refreshTags || fragment.isFristLoad) {
            fragment.onRefresh()
        }
    }
}
