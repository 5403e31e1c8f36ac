/*
 * One goods entry with picture and long price fields. totalComm is in fen.
 */
package com.vellevan.promotion.model;

public class TopBrandsGoodsModel {
    public String picUrl;
    public long itemPrice;
    public long itemDiscountPrice;
    public long totalComm;//单位 分

}
