/*
 * Holds one configurable home-page module: its type, title, links, colors and background image,
 * plus one payload slot for each kind of module content. Each slot is a separate field, and a
 * module fills whichever ones its data carries; every other slot stays null. Two color getters
 * fall back to public default strings when the stored value is null or empty.
 * getServiceBottomColor returns the raw value, so a caller can still tell whether a color was
 * supplied. isDefaultBgColor is built on the fallback getter, so it depends on both default
 * fields.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.vellevan.base.model.HomeHighValueModel;
import com.vellevan.base.model.HomeSavingStrategyTotalModel;
import com.vellevan.base.model.LimitTimeReservePriceResultModule;

import java.util.List;

/**
 * 可配置模块实体
 */
public class NavigationModuleSortModel {

    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<HomeHighValueModel> highUserRightList;
    /**
     * Ad payload slot; like the other payload slots it is null unless this module's data carries
     * it.
     */
    private XYAdvModule adXyInfoResult;
    /**
     * 限时秒杀
     **/
    private LimitTimeReservePriceResultModule limitTimeReservePriceResult;
    /**
     * 省钱攻略数据
     */
    private HomeSavingStrategyTotalModel saveMoneyGuideResult;
    /**
     * 首页消息模块
     */
    private HomeNoticeInfModel indexMessageModuleResult;
    /**
     * 首页省钱视频
     */
    private HomeVideoModel indexGuideVideoResult;
    /**
     * 首页轮播图和banner以及等等广告图
     */
    private HomeAdModel advertist;
    /**
     * Activity entrance payload; no getter here creates a default, so callers must handle null.
     */
    private ActivityEntranceModel activityChanceModuleDTO;
    /**
     * 分享有礼
     */
    private PromotionRedDTOModel promotionRedDTO;
    /**
     * Child modules of this module; null when never set, and the stored list itself is returned,
     * so edits made by a caller show up here.
     */
    private List<NavigationModuleModel> subModuleList;
    /** 模块类型 */
    private String moduleType;
    /** 模块标题 */
    private String title;
    /**
     * Defaults to false when the data does not set it.
     */
    private boolean showSubTitle;
    /** 子标题跳转链接 */
    private String subscriptUrl;
    /** 模块跳转链接 */
    private String url;
    /** 模块背景色 */
    private String bgColor;
    /** 模块底色 */
    private String bottomColor;
    /**
     * Public, non-final instance field, so a caller can change the fallback for this one object;
     * getBgColor and isDefaultBgColor both read it.
     */
    public String DEFAULT_BG_COLOR = "#f5f5f5";
    /**
     * Fallback returned by getBottomColor when no bottom color is stored.
     */
    public String DEFAULT_BOTTOM_COLOR = "#ffffff";

    /** 模块背景图 */
    private String bgPicUrl;

    public List<HomeHighValueModel> getHighUserRightList() {
        return highUserRightList;
    }

    public void setHighUserRightList(List<HomeHighValueModel> highUserRightList) {
        this.highUserRightList = highUserRightList;
    }

    public XYAdvModule getAdXyInfoResult() {
        return adXyInfoResult;
    }

    public void setAdXyInfoResult(XYAdvModule adXyInfoResult) {
        this.adXyInfoResult = adXyInfoResult;
    }

    public LimitTimeReservePriceResultModule getLimitTimeReservePriceResult() {
        return limitTimeReservePriceResult;
    }

    public void setLimitTimeReservePriceResult(LimitTimeReservePriceResultModule limitTimeReservePriceResult) {
        this.limitTimeReservePriceResult = limitTimeReservePriceResult;
    }

    public HomeSavingStrategyTotalModel getSaveMoneyGuideResult() {
        return saveMoneyGuideResult;
    }

    public void setSaveMoneyGuideResult(HomeSavingStrategyTotalModel saveMoneyGuideResult) {
        this.saveMoneyGuideResult = saveMoneyGuideResult;
    }

    public HomeNoticeInfModel getIndexMessageModuleResult() {
        return indexMessageModuleResult;
    }

    public void setIndexMessageModuleResult(HomeNoticeInfModel indexMessageModuleResult) {
        this.indexMessageModuleResult = indexMessageModuleResult;
    }

    public HomeVideoModel getIndexGuideVideoResult() {
        return indexGuideVideoResult;
    }

    public void setIndexGuideVideoResult(HomeVideoModel indexGuideVideoResult) {
        this.indexGuideVideoResult = indexGuideVideoResult;
    }

    public HomeAdModel getAdvertist() {
        return advertist;
    }

    public void setAdvertist(HomeAdModel advertist) {
        this.advertist = advertist;
    }

    public ActivityEntranceModel getActivityChanceModuleDTO() {
        return activityChanceModuleDTO;
    }

    public void setActivityChanceModuleDTO(ActivityEntranceModel activityChanceModuleDTO) {
        this.activityChanceModuleDTO = activityChanceModuleDTO;
    }

    public PromotionRedDTOModel getPromotionRedDTO() {
        return promotionRedDTO;
    }

    public void setPromotionRedDTO(PromotionRedDTOModel promotionRedDTO) {
        this.promotionRedDTO = promotionRedDTO;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either gives DEFAULT_BOTTOM_COLOR; a value
     * such as "#123456" is returned unchanged.
     */
    public String getBottomColor() {
        return TextUtils.isEmpty(bottomColor) ? DEFAULT_BOTTOM_COLOR : bottomColor;
    }

    /**
     * Raw stored value, possibly null or empty; use this where it matters whether a color was
     * supplied at all.
     */
    public String getServiceBottomColor() {
        return bottomColor;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public String getBgColor() {
        // Same rule as getBottomColor, with DEFAULT_BG_COLOR as the fallback.
        return TextUtils.isEmpty(bgColor) ? DEFAULT_BG_COLOR : bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isDefaultBgColor() {
        // Compares the resolved bottom color, after fallback, with DEFAULT_BG_COLOR;
        // TextUtils.equals accepts null. With the declared defaults, an empty bottomColor resolves
        // to DEFAULT_BOTTOM_COLOR and gives false, and only a stored bottomColor equal to
        // DEFAULT_BG_COLOR gives true.
        return TextUtils.equals(getBottomColor(), DEFAULT_BG_COLOR);
    }

    public String getBgPicUrl() {
        return bgPicUrl;
    }

    public void setBgPicUrl(String bgPicUrl) {
        this.bgPicUrl = bgPicUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubscriptUrl() {
        return subscriptUrl;
    }

    public void setSubscriptUrl(String subscriptUrl) {
        this.subscriptUrl = subscriptUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<NavigationModuleModel> getSubModuleList() {
        // May be null; no empty-list fallback is applied.
        return subModuleList;
    }

    public void setSubModuleList(List<NavigationModuleModel> subModuleList) {
        this.subModuleList = subModuleList;
    }
}
