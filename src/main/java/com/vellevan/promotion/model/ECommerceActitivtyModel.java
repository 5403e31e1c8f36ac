/*
 * Describes a channel entry: background colour and picture, title, url, a subtitle flag and a list
 * of priced resource items. Every field has a getter and a setter. The nested ResourceListModel
 * carries the per-item prices, commission and final price.
 */
package com.vellevan.promotion.model;

import java.util.List;

public class ECommerceActitivtyModel {

    /**
     * Public and also reachable through getBgColor and setBgColor, so it can be changed either
     * way.
     */
    public String bgColor;
    /**
     * title : title
     * url : http
     * bgPicUrl : http
     * showSubTitle : true
     * resourceList : [{"itemPrice":10,"itemDiscountPrice":5,"picUrl":"http","title":"title"}]
     */

    private String bgPicUrl;
    private String title;
    private String url;
    private boolean showSubTitle;
    /**
     * May be null if never set. Callers that read it directly must check for that.
     */
    private List<ResourceListModel> resourceList;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgPicUrl() {
        return bgPicUrl;
    }

    public void setBgPicUrl(String bgPicUrl) {
        this.bgPicUrl = bgPicUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public List<ResourceListModel> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListModel> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * One priced item in a channel. All monetary values are longs. The price setters below differ
     * from the others in the types they accept.
     */
    public static class ResourceListModel {
        /**
         * itemPrice : 10
         * itemDiscountPrice : 5
         * picUrl : http
         * title : title
         */

        private long itemPrice;
        private long itemDiscountPrice;
        private String picUrl;
        private String title;
        private long totalComm;//单位 分
        private long finalPrice;//单位 分


        public long getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(long finalPrice) {
            this.finalPrice = finalPrice;
        }

        public long getTotalComm() {
            return totalComm;
        }

        public void setTotalComm(long totalComm) {
            this.totalComm = totalComm;
        }


        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getItemPrice() {
            return itemPrice;
        }

        /**
         * Takes an int and widens it into the long field, so this setter can only store values
         * within int range. setItemDiscountPrice behaves the same way.
         */
        public void setItemPrice(int itemPrice) {
            this.itemPrice = itemPrice;
        }

        public long getItemDiscountPrice() {
            return itemDiscountPrice;
        }

        public void setItemDiscountPrice(int itemDiscountPrice) {
            this.itemDiscountPrice = itemDiscountPrice;
        }
    }
}
