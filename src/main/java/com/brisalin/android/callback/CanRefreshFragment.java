/*
 * Refresh and scroll-to-top hooks; setting the to-top tag does nothing by default.
 */
package com.brisalin.android.callback;

public interface CanRefreshFragment {
    default void setToTopTag(boolean isTag) {}
    void onRefresh();
    void onToTop();
}
