/*
 * Marker event with no payload; receivers respond to its type.
 */
package com.brisalin.android.model.event;

/**
 * 
 * <p>我的店铺-推荐列表添加店铺成功
 */
public class RecommendShopAddSuccessEvent {
    public RecommendShopAddSuccessEvent() {
    }
}
