/*
 * Carries one search response on top of `ResponseData`. It holds two separate goods lists, several
 * optional activity results, a platform authorization result, media links and paging values. Every
 * method reads or writes one field, and nothing is derived or checked. Parts absent from a
 * response simply stay null. The `Integer` paging fields can also be null, while `totalCount` and
 * `endPage` fall back to 0 and false. Callers must check the boxed values before unboxing them.
 */
package com.brisalin.android.model;

import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.PddOauthResultModel;

import java.util.List;

public class SearchModel extends ResponseData {

    /**
     * These plain strings are stored and returned as given, with no format or emptiness check.
     */
    private String pddListId;
    private String picUrl;
    private String videoUrl;
    /**
     * `itemLibResult` and `tbSearchResult` are kept apart. Nothing here merges them, orders them
     * or removes goods that appear in both.
     */
    private List<GoodsModel> itemLibResult;
    /**
     * Each activity result is an independent optional object. Nothing here makes them exclusive,
     * so several may be set at once and callers must decide which one to show.
     */
    private DonationActivityResultModel donationActivityResult;
    private ActivityResultModel tjflActivityResult;//同价返利
    private RewardActivityResultModel rewardActivityResult;
    private FreeItemResultModel freeItemResult;//免单购
    private SearchEmptyDataBean lotteryActivityResult;//抽奖活动
    /**
     * Stored by reference and returned as the same instance. The type comes from the shared base
     * module.
     */
    private PddOauthResultModel pddOauthResult;//拼多多授权结果

    private HighCommissionActivityResultModel highCommissionActivityResult;

    //分页
    private int totalCount;
    private List<GoodsModel> tbSearchResult;
    /**
     * Defaults to false, so `isEndPage` reports that more pages remain unless the response
     * explicitly sets it.
     */
    private boolean endPage;
    /**
     * `Integer` rather than `int`. The getter returns null when the value is unset, and assigning
     * that null to an `int` throws `NullPointerException`.
     */
    private Integer prePageLocalGoodsSize;
    private Integer prePageRemoteGoodsSize;

    /**
     * Per-platform page and site values are kept as nullable `Integer`s. Unlike the getters in
     * `RewardDataDetailInfo`, these apply no zero fallback and return null unchanged.
     */
    private Integer allNetPriceParityTBSecondPage;
    private Integer allNetPriceParityJDSecondPage;
    private Integer allNetPriceParityPDDSecondPage;
    private Integer allNetPriceParityTBSite;
    private Integer allNetPriceParityTBSitePage;

    public FreeItemResultModel getFreeItemResult() {
        return freeItemResult;
    }

    public void setFreeItemResult(FreeItemResultModel freeItemResult) {
        this.freeItemResult = freeItemResult;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public ActivityResultModel getTjflActivityResult() {
        return tjflActivityResult;
    }

    public void setTjflActivityResult(ActivityResultModel tjflActivityResult) {
        this.tjflActivityResult = tjflActivityResult;
    }

    public RewardActivityResultModel getRewardActivityResult() {
        return rewardActivityResult;
    }

    public void setRewardActivityResult(RewardActivityResultModel rewardActivityResult) {
        this.rewardActivityResult = rewardActivityResult;
    }

    public DonationActivityResultModel getDonationActivityResult() {
        return donationActivityResult;
    }

    public void setDonationActivityResult(DonationActivityResultModel donationActivityResult) {
        this.donationActivityResult = donationActivityResult;
    }

    public HighCommissionActivityResultModel getHighCommissionActivityResult() {
        return highCommissionActivityResult;
    }

    public void setHighCommissionActivityResult(HighCommissionActivityResultModel highCommissionActivityResult) {
        this.highCommissionActivityResult = highCommissionActivityResult;
    }

    public SearchEmptyDataBean getLotteryActivityResult() {
        return lotteryActivityResult;
    }

    public void setLotteryActivityResult(SearchEmptyDataBean lotteryActivityResult) {
        this.lotteryActivityResult = lotteryActivityResult;
    }

    public PddOauthResultModel getPddOauthResult() {
        return pddOauthResult;
    }

    public void setPddOauthResult(PddOauthResultModel pddOauthResult) {
        this.pddOauthResult = pddOauthResult;
    }

    public String getPddListId() {
        return pddListId;
    }

    public void setPddListId(String pddListId) {
        this.pddListId = pddListId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<GoodsModel> getItemLibResult() {
        return itemLibResult;
    }

    public void setItemLibResult(List<GoodsModel> itemLibResult) {
        this.itemLibResult = itemLibResult;
    }

    public List<GoodsModel> getTbSearchResult() {
        return tbSearchResult;
    }

    public void setTbSearchResult(List<GoodsModel> tbSearchResult) {
        this.tbSearchResult = tbSearchResult;
    }

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public Integer getPrePageLocalGoodsSize() {
        return prePageLocalGoodsSize;
    }

    public void setPrePageLocalGoodsSize(Integer prePageLocalGoodsSize) {
        this.prePageLocalGoodsSize = prePageLocalGoodsSize;
    }

    public Integer getPrePageRemoteGoodsSize() {
        return prePageRemoteGoodsSize;
    }

    public void setPrePageRemoteGoodsSize(Integer prePageRemoteGoodsSize) {
        this.prePageRemoteGoodsSize = prePageRemoteGoodsSize;
    }

    public Integer getAllNetPriceParityTBSecondPage() {
        return allNetPriceParityTBSecondPage;
    }

    public void setAllNetPriceParityTBSecondPage(Integer allNetPriceParityTBSecondPage) {
        this.allNetPriceParityTBSecondPage = allNetPriceParityTBSecondPage;
    }

    public Integer getAllNetPriceParityTBSite() {
        return allNetPriceParityTBSite;
    }

    public void setAllNetPriceParityTBSite(Integer allNetPriceParityTBSite) {
        this.allNetPriceParityTBSite = allNetPriceParityTBSite;
    }

    public Integer getAllNetPriceParityJDSecondPage() {
        return allNetPriceParityJDSecondPage;
    }

    public void setAllNetPriceParityJDSecondPage(Integer allNetPriceParityJDSecondPage) {
        this.allNetPriceParityJDSecondPage = allNetPriceParityJDSecondPage;
    }

    public Integer getAllNetPriceParityPDDSecondPage() {
        return allNetPriceParityPDDSecondPage;
    }

    public void setAllNetPriceParityPDDSecondPage(Integer allNetPriceParityPDDSecondPage) {
        this.allNetPriceParityPDDSecondPage = allNetPriceParityPDDSecondPage;
    }

    public Integer getAllNetPriceParityTBSitePage() {
        return allNetPriceParityTBSitePage;
    }

    public void setAllNetPriceParityTBSitePage(Integer allNetPriceParityTBSitePage) {
        this.allNetPriceParityTBSitePage = allNetPriceParityTBSitePage;
    }
}
