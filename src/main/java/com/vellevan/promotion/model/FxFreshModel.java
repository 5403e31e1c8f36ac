/*
 * Groups a fresh-card block: header picture, title, a subscript picture url, a target url and its
 * list of FxFreshItemModel items.
 */
package com.vellevan.promotion.model;

import java.util.List;

public class FxFreshModel {

    /**
     * picUrl : http
     * title : 鲜生卡
     * subscriptUrl : http
     * url : njia://page/seckillDetail
     * resourceList : [{"forceLogin":0,"handleType":2,"title":"水果店","url":"njia://page/seckillDetail","picUrl":"http","itemPrice":10,"itemDiscountPrice":5}]
     */



    private String picUrl;
    private String title;
    private String subscriptUrl;
    private String url;
    private List<FxFreshItemModel> resourceList;


    /**
     * Returned as stored: null when absent and shared by reference.
     */
    public List<FxFreshItemModel> getResourceList() {
        return resourceList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubscriptUrl() {
        return subscriptUrl;
    }

}
