/*
 * Reusable carrier for one PopItemBean, drawn from a shared pool of capacity 2 that is guarded by
 * a static lock. obtain creates a new instance when the pool has none to give.
 */
package com.cmcm.cmgame.popup.intercept.data;

import androidx.core.util.Pools;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;

public class PopItemPool {
  private static final Byte[] LOCK = new Byte[0];
  private PopItemBean popItem;
  private static Pools.Pool<PopItemPool> pool = new Pools.SimplePool<>(2);

  private PopItemPool() {

  }

  public static PopItemPool obtain() {
    synchronized (LOCK) {
      PopItemPool acquire = pool.acquire();
      if (acquire != null) {
        return acquire;
      }
    }
    return new PopItemPool();
  }

  public PopItemBean getPopItem() {
    return popItem;
  }

  public void recycle() {
    // The bean is cleared before release, so an instance taken from the pool holds no bean until
    // setPopItem is called.
    popItem = null;
    synchronized (LOCK) {
      pool.release(this);
    }
  }

  public PopItemPool setPopItem(PopItemBean popItem) {
    this.popItem = popItem;
    return this;
  }
}
