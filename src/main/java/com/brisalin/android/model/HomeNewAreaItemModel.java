/*
 * Holds one product inside a home-page area: title, discounted price, price description, picture,
 * a type code and a shop type, all stored and returned as given.
 */
package com.brisalin.android.model;

public class HomeNewAreaItemModel {

    private String itemTitle;
    private Long itemDiscountPrice;
    private String priceDescription;
    private String itemPicUrl;
    private int type;
    private  String shopType;

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }




    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * itemDiscountPrice is a Long wrapper, so this can return null; unboxing it without a check
     * would throw NullPointerException.
     */
    public Long getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(Long itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public void setPriceDescription(String priceDescription) {
        this.priceDescription = priceDescription;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
