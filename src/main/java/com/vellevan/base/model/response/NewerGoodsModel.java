/*
 * Data model for one goods item, with price, coupon, red-envelope and tracking fields, mostly
 * behind plain getters and setters. A few readers derive values: the id string and the title fall
 * back to other fields when empty, sold-out status comes from the remaining red-envelope count,
 * and the final price is the discount price. Its ChoiceGoodsDotFieldFact methods reuse those
 * fallback readers, so tracking output matches what getItemIdStr and getTitleStr return.
 */
package com.vellevan.base.model.response;

import android.text.TextUtils;

import com.vellevan.base.callback.ChoiceGoodsDotFieldFact;
import com.vellevan.base.model.CouponModel;

public class NewerGoodsModel implements ChoiceGoodsDotFieldFact {

    private int id;
    private long itemId;
    /**
     * Preferred over itemId when non-empty; see getItemIdStr.
     */
    private String itemIdStr;
    private String itemTitle;
    private String itemFullTitle;
    private int itemPrice;
    private int itemDiscountPrice;
    private int marketPrice;
    private int itemSale;
    private String itemPicUrl;
    private String shopType;
    private String shopName;
    private CouponModel coupon;
    private int reserveType;
    private int individuation;
    private int redEnvelopeAmount;
    private int rate;
    private String guidePicUrl;
    private String h5Url;
    /**
     * Read by hasSellOut; its default of 0 means a freshly built instance reports sold out.
     */
    private int redEnvelopeRemainCount;
    private boolean canBuy;
    private int couponStatus;
    private String pvId;
    private int artificial;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemIdStr() {
        // TextUtils.isEmpty treats null and "" alike, so either one yields the numeric id. For
        // example, itemIdStr null with itemId 123 gives "123", while itemIdStr "A1" gives "A1"
        // whatever itemId holds.
        return TextUtils.isEmpty(itemIdStr) ? String.valueOf(itemId) : itemIdStr;
    }

    public void setItemIdStr(String itemIdStr) {
        this.itemIdStr = itemIdStr;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getTitleStr() {
        // Falls back to itemFullTitle when itemTitle is null or empty; if both are empty, the full
        // title's value, possibly null, is returned.
        return TextUtils.isEmpty(itemTitle) ? itemFullTitle : itemTitle;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemFullTitle() {
        return itemFullTitle;
    }

    public void setItemFullTitle(String itemFullTitle) {
        this.itemFullTitle = itemFullTitle;
    }

    public int getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(int itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getItemSale() {
        return itemSale;
    }

    public void setItemSale(int itemSale) {
        this.itemSale = itemSale;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /**
     * The declared return type is Object while the field is a String, so callers receive the
     * string as an Object.
     */
    public Object getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
    public String getGuidePicUrl() {
        return guidePicUrl;
    }

    public void setGuidePicUrl(String guidePicUrl) {
        this.guidePicUrl = guidePicUrl;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponModel coupon) {
        this.coupon = coupon;
    }

    public int getIndividuation() {
        return individuation;
    }

    public void setIndividuation(int individuation) {
        this.individuation = individuation;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public int getRedEnvelopeRemainCount() {
        return redEnvelopeRemainCount;
    }

    public void setRedEnvelopeRemainCount(int redEnvelopeRemainCount) {
        this.redEnvelopeRemainCount = redEnvelopeRemainCount;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public int getReserveType() {
        return reserveType;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Declared here, after the methods that use it; field position in a Java class does not affect
     * access.
     */
    private int resourceType;

    public void setArtificial(int artificial) {
        this.artificial = artificial;
    }

    public int getArtificial() {
        return artificial;
    }

    /**
     * 是否售罄
     */
    public boolean hasSellOut() {
        // True only for exactly 0: a count of 5 gives false, and so does a negative count such as
        // -1.
        return redEnvelopeRemainCount == 0;
    }

    /**
     * 最终价格，取折后价
     */
    public int getFinalPrice() {
        // Ignores itemPrice, marketPrice, the coupon and redEnvelopeAmount; no arithmetic is
        // applied.
        return itemDiscountPrice;
    }

    @Override
    public String getItemIdStrD() {
        // Uses the fallback reader, so an empty itemIdStr reports the numeric itemId as text.
        return getItemIdStr();
    }

    @Override
    public String getItemTitleD() {
        // Goes through getTitleStr, so the full title is reported when the short one is empty.
        return getTitleStr();
    }

    @Override
    public String getShopTypeD() {
        // Returned unchanged, so it is null when the shop type was never set.
        return shopType;
    }

    @Override
    public String getPvidD() {
        return pvId;
    }

    @Override
    public String getArtificialD() {
        // Converts the int to text: 1 becomes "1", and an unset value becomes "0".
        return String.valueOf(artificial);
    }
}
