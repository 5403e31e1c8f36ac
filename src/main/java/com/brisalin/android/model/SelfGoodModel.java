/*
 * Describes one goods item: its id, title, main picture, recommendation text, current and original
 * prices, sales count, commission, growth value and the user level needed to buy it. Every field
 * is a primitive or a String with a plain getter and setter, so numbers read 0 and strings read
 * null until set.
 */
package com.brisalin.android.model;

public class SelfGoodModel {

    /**
     * 收益
     */
    private int commission;
    /**
     * 现价
     */
    private long finalPrice;
    /**
     * 成长值
     */
    private int growthNum;
    /**
     * 商品id
     */
    private long itemId;
    /**
     * 商品名
     */
    private String itemTitle;
    /**
     * 主图
     */
    private String mainPic;
    /**
     * 推荐理由
     */
    private String recommendDetail;
    /**
     * 原价
     */
    private long salePrice;
    /**
     * 销量
     */
    private int salesNum;
    /**
     * 购买等级
     */
    private int userLevel;

    /**
     * finalPrice and salePrice are longs, while commission and growthNum are ints. This class
     * fixes no unit for any of them, so callers must agree on the units.
     */
    public long getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(long finalPrice) {
        this.finalPrice = finalPrice;
    }

    /**
     * itemId is a primitive long and can never be null. An unset item reads 0, which this class
     * does not tell apart from a real id of 0.
     */
    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getRecommendDetail() {
        return recommendDetail;
    }

    public void setRecommendDetail(String recommendDetail) {
        this.recommendDetail = recommendDetail;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * userLevel is stored with no range check. Comparing it against a user's level is left to the
     * callers.
     */
    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * growthNum and commission default to 0 and accept any int value, including negatives.
     */
    public int getGrowthNum() {
        return growthNum;
    }

    public void setGrowthNum(int growthNum) {
        this.growthNum = growthNum;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }
}
