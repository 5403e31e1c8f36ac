/*
 * Callback that marks the fragment as refreshing and calls listRequest(true), but only when the
 * banner was not refreshed and loading is not cancelled.
 */
package com.brisalin.android.activity.find.fragment

/**
 * 未刷新Banner时刷新列表
 */
private class FiadBannerRefresh(
    private val isRefreshBanner: Boolean,
    private val fragment: GoodStuffListFragment,
) : () -> Unit {
    override fun invoke() {
        if (!isRefreshBanner && !fragment.isCanlceLoad) {
            fragment.isRefresh = true
            fragment.listRequest(true)
        }
    }
}
