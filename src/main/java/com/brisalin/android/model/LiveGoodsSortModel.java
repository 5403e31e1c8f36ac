/*
 * Mutable sort entry pairing an item id and shopType with an int ranking; all three fields have
 * setters and nothing checks the ranking range.
 */
package com.brisalin.android.model;

public class LiveGoodsSortModel {
    private String itemId;
    private String shopType;
    private int ranking;
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getShopType() { return shopType; }
    public void setShopType(String shopType) { this.shopType = shopType; }
    public int getRanking() { return ranking; }
    public void setRanking(int ranking) { this.ranking = ranking; }
}
