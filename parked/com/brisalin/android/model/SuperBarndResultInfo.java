/*
 * Holds the data for a brand page: banner entries, brand entries as SuperInModel items, a list of
 * PlatformModuleModel style modules, and four strings for the title, hint text and two top images.
 * Each field has a plain getter and setter with no checks, so any list or string stays null until
 * it is set.
 */
package com.brisalin.android.model;

import com.brisalin.android.cache.CacheModel;

import java.util.List;

public class SuperBarndResultInfo extends CacheModel {

    /**
     * Banner entries shown with the brand data. The getter returns the field as is, so it is null
     * until setAdResources runs.
     */
    private List<BannerModel> adResources;

    /**
     * Brand entries, returned as the same list reference that the setter received.
     */
    private List<SuperInModel> brands;

    // 标题
    private String title;

    // 标题下面的提示小字
    private String subTitle;

    // 顶部背景图片
    private String bgImageUrl;

    // 顶部说明图片
    private String explainImageUrl;


    //超级大牌风格模块
    private List<PlatformModuleModel> brandPromotionModules;


    public List<PlatformModuleModel> getBrandPromotionModules() {
        return brandPromotionModules;
    }

    /**
     * Setters store the given list reference directly, so later changes to the caller's list also
     * show through this object.
     */
    public void setBrandPromotionModules(List<PlatformModuleModel> brandPromotionModules) {
        this.brandPromotionModules = brandPromotionModules;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getExplainImageUrl() {
        return explainImageUrl;
    }

    public void setExplainImageUrl(String explainImageUrl) {
        this.explainImageUrl = explainImageUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BannerModel> getAdResources() {
        return adResources;
    }

    public void setAdResources(List<BannerModel> adResources) {
        this.adResources = adResources;
    }

    public List<SuperInModel> getBrands() {
        return brands;
    }

    public void setBrands(List<SuperInModel> brands) {
        this.brands = brands;
    }
}
