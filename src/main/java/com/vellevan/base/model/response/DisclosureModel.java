/*
 * Data model for one goods entry in an exposure selection list, with a plain getter and setter for
 * each field. It also implements ChoiceGoodsDotFieldFact, whose D-suffixed methods turn selected
 * fields into strings. The numeric article id and artificial value are converted with
 * String.valueOf, the title and pv id pass through unchanged, and the shop type is always an empty
 * string.
 */
package com.vellevan.base.model.response;

import com.vellevan.base.callback.ChoiceGoodsDotFieldFact;

import java.util.List;

/**
 * Describe: 曝光-选品的商品列表
 */
public class DisclosureModel implements ChoiceGoodsDotFieldFact {

    /**
     * Returned as text by getArtificialD, so the default 0 reads as "0".
     */
    private int artificial;
    /**
     * Serves as the item id for getItemIdStrD; an unset id becomes "0".
     */
    private long articleId;
    private String coverImg;
    private String title;
    /**
     * Stored as an int, with no conversion or scaling anywhere in this class.
     */
    private int discountPrice;
    private String sellingPoints;
    private int hot;
    private int commentNum;
    private int informationType;
    /**
     * Returned unchanged by both getPvId and getPvidD, null included.
     */
    private String pvId;
    private int location;
    /**
     * The getter and setter share the list reference rather than copying it.
     */
    private List<String> purchaseUserList;

    public int getArtificial() {
        return artificial;
    }

    public void setArtificial(int artificial) {
        this.artificial = artificial;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSellingPoints() {
        return sellingPoints;
    }

    public void setSellingPoints(String sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getInformationType() {
        return informationType;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public List<String> getPurchaseUserList() {
        return purchaseUserList;
    }

    public void setPurchaseUserList(List<String> purchaseUserList) {
        this.purchaseUserList = purchaseUserList;
    }

    @Override
    public String getItemIdStrD() {
        return String.valueOf(articleId);
    }

    @Override
    public String getItemTitleD() {
        return title;
    }

    @Override
    public String getShopTypeD() {
        // No shop type field exists here, so a constant empty string is reported.
        return "";
    }

    @Override
    public String getPvidD() {
        return pvId;
    }

    @Override
    public String getArtificialD() {
        return String.valueOf(artificial);
    }
}
