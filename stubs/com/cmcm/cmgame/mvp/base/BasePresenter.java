// Stands in for the mini-game SDK's card presenter base as the banner, reward and empty cards
// import it.
package com.cmcm.cmgame.mvp.base;
public abstract class BasePresenter<V> extends com.cmcm.cmgame.core.presenter.BasePresenter<V> {
    public BasePresenter(V view) {
        super(view);
    }
}
