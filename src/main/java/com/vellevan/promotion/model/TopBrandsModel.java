/*
 * Describes a top-brands block: login and handling flags, id, subscript picture url, title, url
 * and a list of brand entries. Only getTitle alters what it returns.
 */
package com.vellevan.promotion.model;

import android.text.TextUtils;

import java.util.List;

public class TopBrandsModel {

    /**
     * id : id
     * title : title
     * subscriptUrl : http
     * url : http
     * resourceList : [{"title":"水果店","picUrl":"http","url":"njia://page/seckillDetail","resourceList":[{"picUrl":"http","itemPrice":10,"itemDiscountPrice":5}]}]
     */
    public int forceLogin = 0;
    /**
     * Both flags start at 0 and keep that value unless reassigned, because they are public.
     */
    public int handleType = 0;
    public String id;
    public String subscriptUrl;
    public String title;
    public String url;
    public List<TopBrandsIitemModel> resourceList;

    public int getForceLogin() {
        return forceLogin;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        // Never returns null: a missing or empty title becomes "".
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public List<TopBrandsIitemModel> getResourceList() {
        return resourceList;
    }
}
