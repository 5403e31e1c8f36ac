/*
 * Presenter base that holds its view weakly, so getView returns null before attachView, after
 * detachView, or once the view is garbage collected; callers null-check it.
 */
package com.brisalin.android.live.base;

import java.lang.ref.WeakReference;

public class BasePresenter<T extends IView> implements IPresenter {

    private WeakReference<T> mViewRef;

    @Override
    public void attachView(IView iView) {
        mViewRef = new WeakReference<>((T) iView);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    protected T getView() {
        if (mViewRef != null) {
            return mViewRef.get();
        }
        return null;
    }
}
