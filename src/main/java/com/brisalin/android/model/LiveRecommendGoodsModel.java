/*
 * Read-only goods entry with item id, full title, picture, shop type, a long discount price,
 * clickUrl and h5Url strings, and an int existed field.
 */
package com.brisalin.android.model;

public class LiveRecommendGoodsModel {
    private String clickUrl;
    /**
     * existed is an int rather than a boolean, so callers compare it against numeric values.
     */
    private int existed;
    private String h5Url;
    private long itemDiscountPrice;
    private String itemFullTitle;
    private String itemId;
    private String itemPicUrl;
    private String shopType;
    public String getClickUrl() { return clickUrl; }
    public int getExisted() { return existed; }
    public String getH5Url() { return h5Url; }
    public long getItemDiscountPrice() { return itemDiscountPrice; }
    public String getItemFullTitle() { return itemFullTitle; }
    public String getItemId() { return itemId; }
    public String getItemPicUrl() { return itemPicUrl; }
    public String getShopType() { return shopType; }
}
