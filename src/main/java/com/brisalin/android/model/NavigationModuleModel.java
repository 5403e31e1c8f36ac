/*
 * Describes one module of a module-based page: its type and subtype, colours, background image,
 * title, corner badge, link, countdown and login flag. It also holds payload lists (icon tags,
 * poster resources, goods, live items, new-user tasks, novice areas, head pictures) and two single
 * result objects. Accessors pass fields through unchanged, except the two colour getters, which
 * default to white. Which payload a module fills is not decided here. moduleType and subModuleType
 * are stored as plain strings.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.model.ResourceModel;

import java.util.List;

/**
 * @Description: 分类页模块化
 */
public class NavigationModuleModel {

    /**
     * Free-form strings with no fixed set of values in this class. Comparisons against them must
     * match the exact text.
     */
    private String moduleType;// 模块类型
    private String subModuleType;
    private String bottomColor;//整体背景色值
    private String bgColor;// 商品模块背景色值
    private String bgPicUrl;// 商品模块背景图片
    private String title;//模块标题
    private String subscriptUrl;//模块角标
    private String url;//模块跳转链接
    /**
     * Kept as a String and never parsed here, so any unit or format rule belongs to the code that
     * reads it.
     */
    private String countDownTime;//倒计时
    /**
     * forceLogin and handleType are ints that default to 0. Their values are not interpreted in
     * this class.
     */
    private int forceLogin;// 是否强制登录
    private int handleType;
    //关注模块icon标签
    private List<IconModuleTotalModel> iconTagList;
    //海报 BANNER 数据
    private List<ResourceModel> resourceList;
    // 商品列表数据
    private List<GoodsModel> examineGoodsList;
    //直播列表
    private List<HomeLiveDataModel> liveList;
    private List<NewUserTaskModel> newUserTaskList;
    private List<HomeNewAreaModel> noviceAreaList;
    private HomeNewTalentModel newUserOrderResult;
    /**
     * Defaults to false until set.
     */
    private boolean iconTipSwitch;
    private DonationIndexResultModule donationIndexResult;
    /**
     * Plain strings with no per-item checks, so entries may be null or empty.
     */
    private List<String> headPicList;

    public HomeNewTalentModel getNewUserOrderResult() {
        return newUserOrderResult;
    }

    public void setNewUserOrderResult(HomeNewTalentModel newUserOrderResult) {
        this.newUserOrderResult = newUserOrderResult;
    }

    public boolean isIconTipSwitch() {
        return iconTipSwitch;
    }

    public void setIconTipSwitch(boolean iconTipSwitch) {
        this.iconTipSwitch = iconTipSwitch;
    }

    public DonationIndexResultModule getDonationIndexResult() {
        return donationIndexResult;
    }

    public void setDonationIndexResult(DonationIndexResultModule donationIndexResult) {
        this.donationIndexResult = donationIndexResult;
    }

    public List<String> getHeadPicList() {
        return headPicList;
    }

    public void setHeadPicList(List<String> headPicList) {
        this.headPicList = headPicList;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getSubModuleType() {
        return subModuleType;
    }

    public void setSubModuleType(String subModuleType) {
        this.subModuleType = subModuleType;
    }

    public String getBottomColor() {
        // Null or empty gives "#ffffff", e.g. an unset bottomColor reads as white. getBgColor
        // repeats the same literal on its own, so changing one default does not change the other.
        return TextUtils.isEmpty(bottomColor)?"#ffffff":bottomColor;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public String getBgColor() {
        // Same fallback as getBottomColor, applied to the goods area colour. A stored "#000000" is
        // returned as is.
        return TextUtils.isEmpty(bgColor)?"#ffffff":bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgPicUrl() {
        // No default here, unlike the colours, so this can return null or an empty string.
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

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getCountDownTime() {
        // Returned exactly as stored, with no parsing or range check.
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public List<IconModuleTotalModel> getIconTagList() {
        return iconTagList;
    }

    public void setIconTagList(List<IconModuleTotalModel> iconTagList) {
        this.iconTagList = iconTagList;
    }

    public List<ResourceModel> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceModel> resourceList) {
        this.resourceList = resourceList;
    }

    public List<GoodsModel> getExamineGoodsList() {
        // Returns the stored goods list reference or null. It is not copied, so caller edits
        // change this module.
        return examineGoodsList;
    }

    public void setExamineGoodsList(List<GoodsModel> examineGoodsList) {
        this.examineGoodsList = examineGoodsList;
    }

    public List<HomeLiveDataModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<HomeLiveDataModel> liveList) {
        this.liveList = liveList;
    }

    public List<NewUserTaskModel> getNewUserTaskList() {
        return newUserTaskList;
    }

    public void setNewUserTaskList(List<NewUserTaskModel> newUserTaskList) {
        this.newUserTaskList = newUserTaskList;
    }

    public List<HomeNewAreaModel> getNoviceAreaList() {
        return noviceAreaList;
    }

    public void setNoviceAreaList(List<HomeNewAreaModel> noviceAreaList) {
        this.noviceAreaList = noviceAreaList;
    }
}
