package com.brisalin.android.model;

import com.vellevan.base.model.DownLoadBroadCastHeadModel;

import java.io.Serializable;
import java.util.List;

public class HotMaterialModel implements Serializable {

    private int artificial;
    private String clickUrl;
    private int couponStatus;
    private String discount;
    private int downloadCount;
    private int existed;
    private String guidePicUrl;
    private String h5Url;
    private int id;
    private int individuation;
    private int itemDiscountPrice;
    private String itemFullTitle;
    private long itemId;
    private String itemIdStr;
    private String itemLocation;
    private int itemOnlineStatus;
    private String itemPicUrl;
    private int itemPrice;
    private int itemSale;
    private int itemSale1;
    private int itemSale24;
    private String itemTitle;
    private int jdSale;
    private int match;
    private int rate;
    private int shareComm;
    private String shopName;
    private String shopType;
    private String shopTypeDesc;
    /**
     * app
     * admin
     * android
     */
    private String source;
    private String subTitle;
    private int totalComm;
    private List<DownLoadBroadCastHeadModel> broadcastList;
    private List<String> tags;

    public int getArtificial() {
        return artificial;
    }

    public void setArtificial(int artificial) {
        this.artificial = artificial;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public int getExisted() {
        return existed;
    }

    public void setExisted(int existed) {
        this.existed = existed;
    }

    public String getGuidePicUrl() {
        return guidePicUrl;
    }

    public void setGuidePicUrl(String guidePicUrl) {
        this.guidePicUrl = guidePicUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndividuation() {
        return individuation;
    }

    public void setIndividuation(int individuation) {
        this.individuation = individuation;
    }

    public int getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(int itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public String getItemFullTitle() {
        return itemFullTitle;
    }

    public void setItemFullTitle(String itemFullTitle) {
        this.itemFullTitle = itemFullTitle;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemIdStr() {
        return itemIdStr;
    }

    public void setItemIdStr(String itemIdStr) {
        this.itemIdStr = itemIdStr;
    }

    public String getItemLocation() {
        return itemLocation;
    }

    public void setItemLocation(String itemLocation) {
        this.itemLocation = itemLocation;
    }

    public int getItemOnlineStatus() {
        return itemOnlineStatus;
    }

    public void setItemOnlineStatus(int itemOnlineStatus) {
        this.itemOnlineStatus = itemOnlineStatus;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemSale() {
        return itemSale;
    }

    public void setItemSale(int itemSale) {
        this.itemSale = itemSale;
    }

    public int getItemSale1() {
        return itemSale1;
    }

    public void setItemSale1(int itemSale1) {
        this.itemSale1 = itemSale1;
    }

    public int getItemSale24() {
        return itemSale24;
    }

    public void setItemSale24(int itemSale24) {
        this.itemSale24 = itemSale24;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getJdSale() {
        return jdSale;
    }

    public void setJdSale(int jdSale) {
        this.jdSale = jdSale;
    }

    public int getMatch() {
        return match;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getShareComm() {
        return shareComm;
    }

    public void setShareComm(int shareComm) {
        this.shareComm = shareComm;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopTypeDesc() {
        return shopTypeDesc;
    }

    public void setShopTypeDesc(String shopTypeDesc) {
        this.shopTypeDesc = shopTypeDesc;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getTotalComm() {
        return totalComm;
    }

    public void setTotalComm(int totalComm) {
        this.totalComm = totalComm;
    }

    public List<DownLoadBroadCastHeadModel> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<DownLoadBroadCastHeadModel> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
