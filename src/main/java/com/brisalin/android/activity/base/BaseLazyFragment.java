package com.brisalin.android.activity.base;

/**
 * A BaseFragment that loads its data once, the first time it is shown: onLazyLoad runs when the
 * view exists and the fragment is visible (resumed, not hidden, and the current page of a pager).
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected boolean isLazyLoaded = false;

    protected abstract void onLazyLoad();

    /** True once the fragment's view exists. */
    protected boolean isPrepared() {
        return rootView != null;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (!isLazyLoaded && rootView != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            isLazyLoaded = true;
            onLazyLoad();
        }
    }
}
