/*
 * Contract for binding a presenter to a view and releasing it.
 */
package com.brisalin.android.live.base;

public interface IPresenter {
    void attachView(IView iView);

    void detachView();
}
