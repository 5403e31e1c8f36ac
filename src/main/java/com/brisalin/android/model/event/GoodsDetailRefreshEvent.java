/*
 * Empty marker event; receivers act on its type, not on data.
 */
package com.brisalin.android.model.event;

/**
 * 
 * <p>商品详情刷新
 */
public class GoodsDetailRefreshEvent {
    public GoodsDetailRefreshEvent() {
    }
}
