package com.meltara.speech.pager;

/** Page events of ViewPagerLayoutManager. */
public interface OnViewPagerListener {
    /** The first page is laid out. */
    void onInitComplete();

    /** A page left the screen; isNext when the list moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** The list came to rest on this page; isBottom for the last one. */
    void onPageSelected(int position, boolean isBottom);
}
