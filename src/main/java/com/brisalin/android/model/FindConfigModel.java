package com.brisalin.android.model;

import android.text.TextUtils;

import java.util.List;

public class FindConfigModel {

    private List<CategoryModel> informationCategory;

    private boolean rewardRuleDisplay;

    public boolean isRewardRuleDisplay() {
        return rewardRuleDisplay;
    }

    public void setRewardRuleDisplay(boolean rewardRuleDisplay) {
        this.rewardRuleDisplay = rewardRuleDisplay;
    }

    /**
     * 是否开启搜索功能
     * 0关闭 1开启
     */
    private int searchSwitch;
    /**
     * 搜索框文案
     */
    private String searchBoxText;
    /**
     * 发现页顶部浮动banner、跳转url
     */
    private BannerModel informationBanner1;
    /**
     * 发现页顶部浮动banner、跳转url
     */
    private BannerModel informationBanner2;
    /**
     * 发现页顶部滚动banner、跳转url
     */
    private BannerModel informationBanner3;
    /**
     * 发现页滚动小Banner，跳转URL
     */
    private BannerModel informationNotice;

    public int getSearchSwitch() {
        return searchSwitch;
    }

    public void setSearchSwitch(int searchSwitch) {
        this.searchSwitch = searchSwitch;
    }

    public boolean onSearchSwitch() {
        return searchSwitch == 1;
    }

    public String getSearchBoxText() {
        if (TextUtils.isEmpty(searchBoxText)) {
            return "搜索爆料商品或文章标题";
        }
        return searchBoxText;
    }

    public void setSearchBoxText(String searchBoxText) {
        this.searchBoxText = searchBoxText;
    }

    public BannerModel getInformationBanner1() {
        return informationBanner1;
    }

    public void setInformationBanner1(BannerModel informationBanner1) {
        this.informationBanner1 = informationBanner1;
    }

    public BannerModel getInformationBanner2() {
        return informationBanner2;
    }

    public void setInformationBanner2(BannerModel informationBanner2) {
        this.informationBanner2 = informationBanner2;
    }

    public BannerModel getInformationBanner3() {
        return informationBanner3;
    }

    public void setInformationBanner3(BannerModel informationBanner3) {
        this.informationBanner3 = informationBanner3;
    }

    public BannerModel getInformationNotice() {
        return informationNotice;
    }

    public void setInformationNotice(BannerModel informationNotice) {
        this.informationNotice = informationNotice;
    }

    public List<CategoryModel> getInformationCategory() {
        return informationCategory;
    }

    public void setInformationCategory(List<CategoryModel> informationCategory) {
        this.informationCategory = informationCategory;
    }
}
