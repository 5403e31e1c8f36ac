/*
 * Holds one goods item for list display: plain fields written by setters and read back by getters,
 * covering titles, prices, sales and share counts, reward totals and flash-sale promotion data.
 * Most getters return their field unchanged. Two derive a value: the main picture falls back to
 * the default picture, and the user level never reads as zero. As a MultiItemEntity it reports
 * item type 0, so a multi-type list adapter puts every instance under the same view type.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * <p>商品Model
 */
public class ZYGoodsModel implements MultiItemEntity {

    /**
     * Separate from itemId below; getId returns this string as stored, with no fallback to itemId.
     */
    private String id;

    /*** 商品主图 */
    private String defaultPicUrl;
    /*** 商品ID */
    private String itemId;
    /**
     * Supplier number kept as an int, unlike the String item id, so it reads 0 when never set.
     */
    private int supplierId;
    /*** 商品标题 */
    private String title;
    /**商品短标题*/
    private String itemTitle;
    /**商品详情链接*/
    private String itemDetailUrl;
    /*** 商品原价 */
    private long originalPrice;
    /**
     * Sales count as an int, 0 when unset; nothing here checks that it is non-negative.
     */
    private int salesNum;
    /*** 券后价 */
    private long salePrice;
    /**营销短句*/
    private String phrase;
    /**商品推荐文案*/
    private String recommendDetail;
    /**
     * Status code read and written only through getStatus/setStatus; this class never checks or
     * interprets its value.
     */
    private int status;
    /**赠送粉豆总数*/
    private long commission;
    /**粉豆 累计赠送用户人数*/
    private int growthNum;
    /**累计赠送的人数文案展示*/
    private int growthDisplay;
    /**当前用户的等级*/
    private int userLevel;
     /**营销落地页粉豆价格 0:未完成 >>0:已完成*/
    private long marketPrice;

    /**
     * shareNum and stock are long counts with no range checks, so negative values pass through
     * unchanged.
     */
    private long shareNum;
    private long stock;

    /**
     * Optional main picture; getMainPic uses defaultPicUrl whenever this is null or empty.
     */
    private String mainPic;
    /**
     * 特惠抢购新增字段
     */
    /**图片地址*/
    private String activityPicUrl;
    /**活动开始时间*/
    private long promotionStartTime;
    /**活动截至时间*/
    private long promotionEndTime;
    /**正在参加的活动id*/
    private int promotionId;
    /**那一场活动（10点，12点、）*/
    private int percentage;
    /**秒杀价格*/
    private long promoPrice;
    /**秒杀库存*/
    private int promoStock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefaultPicUrl() {
        return defaultPicUrl;
    }

    public void setDefaultPicUrl(String defaultPicUrl) {
        this.defaultPicUrl=defaultPicUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId=itemId;
    }


    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId=supplierId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title=title;
    }

    /**
     * Prices are plain longs with no unit conversion here, and nothing keeps salePrice at or below
     * originalPrice.
     */
    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice=originalPrice;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum=salesNum;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice=salePrice;
    }


    public String getMainPic() {
        // TextUtils.isEmpty treats null and "" alike: mainPic null with defaultPicUrl set returns
        // defaultPicUrl, and if both are unset the result is defaultPicUrl's null.
        return TextUtils.isEmpty(mainPic)?defaultPicUrl:mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic=mainPic;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase=phrase;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status=status;
    }

    public long getCommission() {
        return commission;
    }

    public void setCommission(long commission) {
        this.commission=commission;
    }

    public int getGrowthNum() {
        return growthNum;
    }

    public void setGrowthNum(int growthNum) {
        this.growthNum=growthNum;
    }

    public int getGrowthDisplay() {
        return growthDisplay;
    }

    public void setGrowthDisplay(int growthDisplay) {
        this.growthDisplay=growthDisplay;
    }

    public int getUserLevel() {
        // An unset level of 0 reads as 1, so a model never given setUserLevel yields 1; any other
        // value, negatives included, comes back as stored.
        return userLevel==0?1:userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel=userLevel;
    }

    public String getItemDetailUrl() {
        return itemDetailUrl;
    }

    public void setItemDetailUrl(String itemDetailUrl) {
        this.itemDetailUrl=itemDetailUrl;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle=itemTitle;
    }

    public String getRecommendDetail() {
        return recommendDetail;
    }

    public void setRecommendDetail(String recommendDetail) {
        this.recommendDetail=recommendDetail;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getShareNum() {
        return shareNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getActivityPicUrl() {
        return activityPicUrl;
    }

    public void setActivityPicUrl(String activityPicUrl) {
        this.activityPicUrl = activityPicUrl;
    }

    public long getPromotionStartTime() {
        return promotionStartTime;
    }

    public void setPromotionStartTime(long promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public long getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(long promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public long getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(long promoPrice) {
        this.promoPrice = promoPrice;
    }

    public int getPromoStock() {
        return promoStock;
    }

    public void setPromoStock(int promoStock) {
        this.promoStock = promoStock;
    }

    @Override
    public int getItemType() {
        // Fixed type 0 for every instance, so a MultiItemEntity adapter maps all goods models to
        // one view type whatever their fields hold.
        return 0;
    }
}
