/*
 * Holds data for a navigation bar and the items around it: background colour and image, a
 * HomeNewAreaModel entry, an ad ResourceModel, a module list, red-packet fields and three
 * DanDanCaiPushBaseModel popup results. Most accessors store and return fields unchanged. The
 * colour getter substitutes DEFAULT_STYLE when no colour is set. isLightBarStyle is built on that
 * getter, so both share one default.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.vellevan.base.model.ResourceModel;

import java.util.List;

/**
 * @Description: 分类页模块化数据
 */
public class NavigationBarModel {

    private String navigationBarBgColor;//导航栏背景颜色
    private String navigationBarBgPicUrl;//导航栏背景图片url
    private HomeNewAreaModel choiceNoviceAreaModule;//精选新手入口
    private ResourceModel adResources;//分类页广告
    private List<NavigationModuleSortModel> moduleList;//模块列表

    private String redPacketTitle;
    /**
     * This field and the two below share one type, DanDanCaiPushBaseModel, and each has its own
     * getter and setter. Swapping them compiles without error.
     */
    private DanDanCaiPushBaseModel tjflActivityResult;
    private DanDanCaiPushBaseModel priceProtectPopResult;//价保弹窗
    private DanDanCaiPushBaseModel vipPopResult;
    private String redPacketUrl;
    private int redPacketType;//红包类型
    private String redPacketPicUrl;
    private  int indexAsh;
    /**
     * Fallback colour used by getNavigationBarBgColor and matched in isLightBarStyle. It is an
     * instance field, not static, so every object holds it with the same initial value.
     */
    private String DEFAULT_STYLE="#f5f5f5";
    private boolean isCacheData;

    public boolean isCacheData() {
        return isCacheData;
    }

    /**
     * The field is isCacheData, and the accessors follow the boolean pattern setCacheData and
     * isCacheData. It defaults to false until set.
     */
    public void setCacheData(boolean cacheData) {
        isCacheData = cacheData;
    }

    public int getIndexAsh() {
        return indexAsh;
    }

    public void setIndexAsh(int indexAsh) {
        this.indexAsh = indexAsh;
    }

    public void setRedPacketTitle(String redPacketTitle) {
        this.redPacketTitle = redPacketTitle;
    }
    public String getRedPacketTitle() {
        return redPacketTitle;
    }

    public DanDanCaiPushBaseModel getTjflActivityResult() {
        return tjflActivityResult;
    }

    public void setTjflActivityResult(DanDanCaiPushBaseModel tjflActivityResult) {
        this.tjflActivityResult = tjflActivityResult;
    }

    public DanDanCaiPushBaseModel getPriceProtectPopResult() {
        return priceProtectPopResult;
    }

    public void setPriceProtectPopResult(DanDanCaiPushBaseModel priceProtectPopResult) {
        this.priceProtectPopResult = priceProtectPopResult;
    }

    public DanDanCaiPushBaseModel getVipPopResult() {
        return vipPopResult;
    }

    public void setVipPopResult(DanDanCaiPushBaseModel vipPopResult) {
        this.vipPopResult = vipPopResult;
    }

    public String getRedPacketUrl() {
        return redPacketUrl;
    }

    public void setRedPacketUrl(String redPacketUrl) {
        this.redPacketUrl = redPacketUrl;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getRedPacketPicUrl() {
        return redPacketPicUrl;
    }

    public void setRedPacketPicUrl(String redPacketPicUrl) {
        this.redPacketPicUrl = redPacketPicUrl;
    }
    public String getNavigationBarBgColor() {
        // Null or empty falls back to DEFAULT_STYLE, so callers never get an empty colour. Any
        // other value is returned as stored, with no format check.
        return  TextUtils.isEmpty(navigationBarBgColor)?DEFAULT_STYLE:navigationBarBgColor;
    }
    public boolean isLightBarStyle(){
        // True only when the effective colour equals DEFAULT_STYLE and no background image URL is
        // set. For example, a null colour with no image gives true. "#f5f5f5" set explicitly with
        // no image also gives true. Any non-empty image URL gives false, whatever the colour.
        return TextUtils.equals(getNavigationBarBgColor(),DEFAULT_STYLE)&&TextUtils.isEmpty(navigationBarBgPicUrl);
    }
    public void setNavigationBarBgColor(String navigationBarBgColor) {
        this.navigationBarBgColor = navigationBarBgColor;
    }

    public String getNavigationBarBgPicUrl() {
        return navigationBarBgPicUrl;
    }

    public void setNavigationBarBgPicUrl(String navigationBarBgPicUrl) {
        this.navigationBarBgPicUrl = navigationBarBgPicUrl;
    }

    public HomeNewAreaModel getChoiceNoviceAreaModule() {
        return choiceNoviceAreaModule;
    }

    public void setChoiceNoviceAreaModule(HomeNewAreaModel choiceNoviceAreaModule) {
        this.choiceNoviceAreaModule = choiceNoviceAreaModule;
    }

    public ResourceModel getAdResources() {
        return adResources;
    }

    public void setAdResources(ResourceModel adResources) {
        this.adResources = adResources;
    }

    /**
     * Returns the stored list or null. The list is not copied, so changes a caller makes show up
     * in this object.
     */
    public List<NavigationModuleSortModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<NavigationModuleSortModel> moduleList) {
        this.moduleList = moduleList;
    }
}
