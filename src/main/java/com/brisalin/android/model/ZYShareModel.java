/*
 * Mutable bag of share data: texts, single images and an image list, a product with its title,
 * prices and item id, appId, page, path and scene, and boolean flags. Every field except
 * couponPrice, subTitle and title has a setter, so callers build the model piece by piece. Those
 * three keep false or null unless they are filled from outside, for example by a JSON parser.
 */
package com.brisalin.android.model;

import java.util.ArrayList;

public class ZYShareModel {
    private String appId;
    private String backGroundImage;
    private String cardImage;
    private boolean couponPrice;
    private boolean find;
    private long id;
    private String itemId;
    private boolean memberCenter;
    private String minProjectImg;
    private String nickName;
    /**
     * originPrice is a primitive long that reads 0 when unset, while price is a boxed Integer that
     * stays null, so an unset value shows as 0 for one and as null for the other.
     */
    private long originPrice;
    private String page;
    private String path;
    private Integer price;
    private String productImg;
    private String productTitle;
    /**
     * Like every boolean here, recommend stays false until its setter runs.
     */
    private boolean recommend;
    private String scene;
    private String shareContent;
    private String shareImg;
    /**
     * The list is held by reference: setShareImgList stores the caller's list and getShareImgList
     * returns that same object, so a change made on either side shows in the model.
     */
    private ArrayList<String> shareImgList;
    private String shareTitle;
    private String shopType;
    private boolean showCouponPrompt;
    private String source;
    private String subTitle;
    private String title;
    private String userImg;
    private boolean video;
    private String videoUrl;
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getBackGroundImage() { return backGroundImage; }
    public void setBackGroundImage(String backGroundImage) { this.backGroundImage = backGroundImage; }
    public String getCardImage() { return cardImage; }
    public void setCardImage(String cardImage) { this.cardImage = cardImage; }
    public boolean isCouponPrice() { return couponPrice; }
    public boolean isFind() { return find; }
    public void setFind(boolean find) { this.find = find; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public boolean isMemberCenter() { return memberCenter; }
    public void setMemberCenter(boolean memberCenter) { this.memberCenter = memberCenter; }
    public String getMinProjectImg() { return minProjectImg; }
    public void setMinProjectImg(String minProjectImg) { this.minProjectImg = minProjectImg; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public long getOriginPrice() { return originPrice; }
    public void setOriginPrice(long originPrice) { this.originPrice = originPrice; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    /**
     * May return null; assigning the result to an int in Java, or to a non-null Int in Kotlin,
     * throws NullPointerException.
     */
    public Integer getPrice() { return price; }
    public void setPrice(Integer price) { this.price = price; }
    public String getProductImg() { return productImg; }
    public void setProductImg(String productImg) { this.productImg = productImg; }
    public String getProductTitle() { return productTitle; }
    public void setProductTitle(String productTitle) { this.productTitle = productTitle; }
    public boolean isRecommend() { return recommend; }
    public void setRecommend(boolean recommend) { this.recommend = recommend; }
    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    public String getShareContent() { return shareContent; }
    public void setShareContent(String shareContent) { this.shareContent = shareContent; }
    /**
     * shareImg and shareImgList are separate fields; setting one leaves the other unchanged.
     */
    public String getShareImg() { return shareImg; }
    public void setShareImg(String shareImg) { this.shareImg = shareImg; }
    public ArrayList<String> getShareImgList() { return shareImgList; }
    public void setShareImgList(ArrayList<String> shareImgList) { this.shareImgList = shareImgList; }
    public String getShareTitle() { return shareTitle; }
    public void setShareTitle(String shareTitle) { this.shareTitle = shareTitle; }
    public String getShopType() { return shopType; }
    public void setShopType(String shopType) { this.shopType = shopType; }
    public boolean isShowCouponPrompt() { return showCouponPrompt; }
    public void setShowCouponPrompt(boolean showCouponPrompt) { this.showCouponPrompt = showCouponPrompt; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
    /**
     * video and videoUrl are set separately and nothing keeps them in step, so a model can have
     * video true and a null videoUrl.
     */
    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
}
