/*
 * Holds one goods entry: item id, title and picture URL, shop type, and int existed, finalPrice
 * and sellCount values. All fields are read-only.
 */
package com.brisalin.android.model;

public class SpikeGoodsListModel {
    private int existed;
    private int finalPrice;
    private String itemId;
    private String itemPicUrl;
    private String itemTitle;
    private int sellCount;
    private String shopType;
    public int getExisted() { return existed; }
    public int getFinalPrice() { return finalPrice; }
    public String getItemId() { return itemId; }
    public String getItemPicUrl() { return itemPicUrl; }
    public String getItemTitle() { return itemTitle; }
    public int getSellCount() { return sellCount; }
    public String getShopType() { return shopType; }
}
