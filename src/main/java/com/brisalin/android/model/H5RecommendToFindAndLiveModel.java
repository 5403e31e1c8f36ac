package com.brisalin.android.model;

/**
 * 描述:H5跳转推荐直播和发现实体
 */
public class H5RecommendToFindAndLiveModel {

    /**
     * 商品id
     **/
    private String itemId;
    //平台
    private String shopType;
    //是否存在 1 存在 0 不存在
    private Integer existed;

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

    public Integer getExisted() {
        return existed;
    }

    public void setExisted(Integer existed) {
        this.existed = existed;
    }
}
