/*
 * Marker event with no fields; only its type reaches receivers.
 */
package com.brisalin.android.model.event;

/**
 *
 * <p>商品详情 淘宝授权刷新
 */
public class GoodsDetailAuthorizeRefreshEvent {
    public GoodsDetailAuthorizeRefreshEvent() {
    }
}
