/*
 * Holds a single recommendShopUrl string, read-only and null unless assigned.
 */
package com.brisalin.android.model;

public class SuperEnterRecommendConfigModel {
    private String recommendShopUrl;
    public String getRecommendShopUrl() { return recommendShopUrl; }
}
