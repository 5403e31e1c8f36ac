/*
 * Read-only goods entry: ids, title, picture, shop name and type, prices, sales counts, total
 * commission, selling points, a pvId string and a list of CouponModel coupons.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.CouponModel;
import java.util.List;

public class FindGoodsModel {
    /**
     * artificial is a boxed Integer, so it reads null when never set, unlike the primitive fields
     * that default to 0.
     */
    private Integer artificial;
    private List<CouponModel> coupons;
    private long id;
    /**
     * Prices and totalComm are longs; no unit or conversion is applied in this class.
     */
    private long itemDiscountPrice;
    private String itemIdStr;
    private String itemPicUrl;
    private long itemPrice;
    private int itemSale;
    private String itemTitle;
    private int jdSale;
    private String pvId;
    private String sellingPoints;
    private String shopName;
    private String shopType;
    private long totalComm;
    public Integer getArtificial() { return artificial; }
    public List<CouponModel> getCoupons() { return coupons; }
    public long getId() { return id; }
    public long getItemDiscountPrice() { return itemDiscountPrice; }
    public String getItemIdStr() { return itemIdStr; }
    public String getItemPicUrl() { return itemPicUrl; }
    public long getItemPrice() { return itemPrice; }
    public int getItemSale() { return itemSale; }
    public String getItemTitle() { return itemTitle; }
    public int getJdSale() { return jdSale; }
    public String getPvId() { return pvId; }
    public String getSellingPoints() { return sellingPoints; }
    public String getShopName() { return shopName; }
    public String getShopType() { return shopType; }
    public long getTotalComm() { return totalComm; }
}
