/*
 * Holds an item id and a shop type as strings, both of which stay null until set.
 */
package com.brisalin.android.model.request;

public class DeleteGood {

    private String itemId;
    private String shopType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
