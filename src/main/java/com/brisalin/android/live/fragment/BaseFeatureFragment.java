/*
 * Adds a typed callback slot to BaseFragment; setCallback returns this for chaining, and
 * getCallback returns null until one is set.
 */
package com.brisalin.android.live.fragment;

import com.brisalin.android.live.base.BaseFragment;
import com.brisalin.android.live.base.IPresenter;

public abstract class BaseFeatureFragment<T extends IPresenter, Callback> extends BaseFragment<T> {

    private Callback mCallback;

    public BaseFeatureFragment setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public Callback getCallback() {
        return mCallback;
    }
}
