/*
 * Fragment base owning a presenter, attached as its view by setPresenter and detached in
 * onDestroy.
 */
package com.brisalin.android.live.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends IPresenter> extends Fragment implements IView {

    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void setPresenter(T presenter) {
        mPresenter = presenter;
        // A null presenter throws NullPointerException here, while onDestroy tolerates a presenter
        // that was never set.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
