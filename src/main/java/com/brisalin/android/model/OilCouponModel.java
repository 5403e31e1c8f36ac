/*
 * Holds one coupon record with int discount, platform, promotion and status codes beside their
 * text forms, and a validity time string; all fields are read-only.
 */
package com.brisalin.android.model;

public class OilCouponModel {
    /**
     * Kept as a string, not a number, so it must be parsed before any arithmetic.
     */
    private String amount;
    private int discount;
    private int platformType;
    private String promotionDesc;
    private int promotionType;
    private int status;
    private String statusStr;
    private String validTime;
    public String getAmount() { return amount; }
    public int getDiscount() { return discount; }
    public int getPlatformType() { return platformType; }
    public String getPromotionDesc() { return promotionDesc; }
    public int getPromotionType() { return promotionType; }
    public int getStatus() { return status; }
    public String getStatusStr() { return statusStr; }
    public String getValidTime() { return validTime; }
}
