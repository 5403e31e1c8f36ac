/*
 * Callback that reports whether a recommendation load produced any data.
 */
package com.brisalin.android.callback;

public interface DetailRecommendCallLoadedBack {

    void hasData(boolean hasData);
}
