/*
 * Holds five read-only strings: picture URL, seller nick, shop title, shop type and shop URL.
 */
package com.brisalin.android.model;

public class RecommendShopModel {
    private String picUrl;
    private String sellerNick;
    private String shopTitle;
    private String shopType;
    private String shopUrl;
    public String getPicUrl() { return picUrl; }
    public String getSellerNick() { return sellerNick; }
    public String getShopTitle() { return shopTitle; }
    public String getShopType() { return shopType; }
    public String getShopUrl() { return shopUrl; }
}
