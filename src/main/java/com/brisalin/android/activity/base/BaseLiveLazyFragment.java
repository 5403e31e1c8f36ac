package com.brisalin.android.activity.base;

/**
 * Lazy-loading base of the live-room and feed-video pages (lazy rules of BaseLazyFragment); invisible
 * is called whenever the page stops being shown (pager page left, or hidden), so it can stop playing.
 */
public abstract class BaseLiveLazyFragment extends BaseLazyFragment {
    /** Set by the page once its content has been loaded and shown. */
    protected boolean isLoadSuccess = false;

    public void invisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && rootView != null) {
            invisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            invisible();
        }
    }
}
