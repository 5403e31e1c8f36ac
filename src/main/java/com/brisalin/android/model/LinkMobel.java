/*
 * Read-only trio of strings (resultValue, shopUrl and shopUrlTkl), each returned as stored.
 */
package com.brisalin.android.model;

public class LinkMobel {
    private String resultValue;
    private String shopUrl;
    private String shopUrlTkl;
    public String getResultValue() { return resultValue; }
    public String getShopUrl() { return shopUrl; }
    public String getShopUrlTkl() { return shopUrlTkl; }
}
