// Stands in for the mini-game SDK's card presenter base as the rank card imports it.
package com.cmcm.cmgame.common.mvp;
public abstract class BasePresenter<V> extends com.cmcm.cmgame.core.presenter.BasePresenter<V> {
    public BasePresenter(V view) {
        super(view);
    }
}
