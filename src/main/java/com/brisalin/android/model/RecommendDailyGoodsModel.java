/*
 * Carries a goods selection block: a title picture, an equity entry with a link and a picture, and
 * a list of goods items. Each item has an id string, title, picture, shop type and name, a price
 * and an int existed value. Both nested types are non-static inner classes, so every Goods or
 * Equity instance is tied to an enclosing RecommendDailyGoodsModel and must be created from one,
 * as in outer.new Goods(). All getters return their fields as stored, null included.
 */
package com.brisalin.android.model;

import java.util.List;

/**
 * 商品精选
 */
public class RecommendDailyGoodsModel {

    private String titlePic;

    public Equity getEquity() {
        return equity;
    }

    public void setEquity(Equity equity) {
        this.equity = equity;
    }

    /**
     * This is null until setEquity is called, and getEquity supplies no default.
     */
    private Equity equity;
    /**
     * itemList has no initial value, so getItemList returns null rather than an empty list until
     * it is set.
     */
    private List<Goods> itemList;

    public String getTitlePic() {
        return titlePic;
    }

    public void setTitlePic(String titlePic) {
        this.titlePic = titlePic;
    }

    public List<Goods> getItemList() {
        return itemList;
    }

    public void setItemList(List<Goods> itemList) {
        this.itemList = itemList;
    }

    public class Goods {

        /**
         * existed is an int rather than a boolean, and no value range is enforced here.
         */
        private int existed;
        private String itemIdStr;
        private String itemTitle;
        private String itemPicUrl;
        private String shopType;
        private String shopName;
        /**
         * finalPrice is a long returned exactly as set, with no conversion or rounding here.
         */
        private long finalPrice;

        public int getExisted() {
            return existed;
        }

        public void setExisted(int existed) {
            this.existed = existed;
        }

        public String getItemIdStr() {
            return itemIdStr;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public long getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(long finalPrice) {
            this.finalPrice = finalPrice;
        }
    }

    public class Equity {

        private String equityUrl;
        private String equityPicUrl;

        public String getEquityUrl() {
            return equityUrl;
        }

        public void setEquityUrl(String equityUrl) {
            this.equityUrl = equityUrl;
        }

        public String getEquityPicUrl() {
            return equityPicUrl;
        }

        public void setEquityPicUrl(String equityPicUrl) {
            this.equityPicUrl = equityPicUrl;
        }
    }
}
