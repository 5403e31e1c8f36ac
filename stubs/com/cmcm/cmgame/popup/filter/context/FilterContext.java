// Stands in for the mini-game SDK's popup filter context: the popup being checked, pooled through
// the SDK's own PopItemPool.
package com.cmcm.cmgame.popup.filter.context;
import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.popup.intercept.data.PopItemPool;

public final class FilterContext {
    private final PopItemPool pool;

    private FilterContext(PopItemPool pool) {
        this.pool = pool;
    }

    public static FilterContext obtain() {
        return new FilterContext(PopItemPool.obtain());
    }

    public FilterContext setItem(PopItemBean item) {
        pool.setPopItem(item);
        return this;
    }

    public PopItemBean getItem() {
        return pool.getPopItem();
    }

    public PopItemPool getPool() {
        return pool;
    }

    public void recycle() {
        pool.recycle();
    }
}
