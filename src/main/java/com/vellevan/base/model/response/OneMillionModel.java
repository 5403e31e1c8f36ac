/*
 * Data model for one goods item whose id, shop type, artificial value and pv id are all held as
 * strings, and whose money fields are longs. Its ChoiceGoodsDotFieldFact methods return those
 * string fields directly, with no conversion or fallback. An unset field is therefore reported as
 * null.
 */
package com.vellevan.base.model.response;

import com.vellevan.base.callback.ChoiceGoodsDotFieldFact;

public class OneMillionModel implements ChoiceGoodsDotFieldFact {

    private int id;
    /**
     * Kept as a String here, so getItemIdStrD needs no conversion.
     */
    private String itemId;
    private String shopType;
    private String itemTitle;
    private String itemPicUrl;
    /**
     * Price fields use long, so values beyond the int range fit; this class performs no arithmetic
     * on them.
     */
    private long itemPrice;
    private long itemDiscountPrice;
    private long couponAmount;
    private long subsidyAmount;
    private int itemType;
    /**
     * Stored as a String and reported unchanged by getArtificialD, so it is null when unset rather
     * than "0".
     */
    private String artificial;
    private String pvId;
    /**
     * Set independently of the other price fields; nothing here derives it from itemDiscountPrice,
     * couponAmount or subsidyAmount. It holds whatever value was last set, 0 by default.
     */
    private long finalPrice;
    private String url;

    public long getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(long finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public long getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(long itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public long getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public long getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(long subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getArtificial() {
        return artificial;
    }

    public void setArtificial(String artificial) {
        this.artificial = artificial;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }


    @Override
    public String getItemIdStrD() {
        // No fallback applies: a null or empty itemId is reported as it is.
        return itemId;
    }

    @Override
    public String getItemTitleD() {
        return itemTitle;
    }

    @Override
    public String getShopTypeD() {
        return shopType;
    }

    @Override
    public String getPvidD() {
        return pvId;
    }

    @Override
    public String getArtificialD() {
        return artificial;
    }
}
