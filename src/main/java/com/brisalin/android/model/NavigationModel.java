/*
 * Holds the data for a module-based page: a search guidance item, a red-packet entry, and many
 * section lists such as banners, channel, platform, promotion, icon, seckill, novice and hot-rank
 * modules. Almost every accessor passes a field through with no copying or null defaulting, so
 * list getters can return null. The one derived value is getPromotionModulesColor, which falls
 * back to white. HotRankModule is a non-static inner class holding one ranking entry and its goods
 * list. The model keeps one entry in hotRankModule and a list of entries in bestSellersModules.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.vellevan.base.model.GoodsModel;

import java.util.List;

/**
 * @Description: 分类页模块化数据
 */
public class NavigationModel {

    private String promotionModulesColor;//促销区域背景色值

    /**
     * Id and title of the default search item are stored as two separate strings. Nothing here
     * keeps them in step, so set both together.
     */
    private String searchGuidanceItemId;//搜索栏默认商品Id
    private String searchGuidanceItemTitle;//默认商品标题
    private String redPacketPicUrl;//红包icon url
    private String redPacketUrl;//红包点击跳转链接
    /**
     * Plain int, defaulting to 0 when never set. Its values are not defined in this class.
     */
    private int redPacketType;//红包类型
    private List<BannerModel> banners;//banner区
    private List<ChannelModuleModel> channelModules;//渠道模块区
    private MidBannerModel midBanner;//中间banner
    private List<PlatformModuleModel> platformModules;//平台模块区
    private VipModuleModel vipModule;//会员模块区
    private List<PromotionGoodsModel> promotionGoodsModules;//促销商品区
    /**
     * Same element type as promotionGoodsModules, but a separate list with its own accessors.
     */
    private List<PromotionGoodsModel> promotionTopicModules;//促销商品区
    private List<HotCakeModel> hotCakeModules;//爆款区
    /**
     * Here the bottom ad slot is a List of BannerModel, while NavigationBarModel keeps its ads as
     * one ResourceModel. The two are not interchangeable.
     */
    private List<BannerModel> adResources;//底部固定广告位
    private List<IconModuleTotalModel> iconModules;//ICON列表
    private List<SecKillModel> secKillGoodsModules;//今日拼多多秒杀
    /**
     * noviceArea and activityArea both hold PromotionGoodsModel lists, so either list can be
     * filled from the same element type.
     */
    private List<PromotionGoodsModel> noviceArea;//新手专区
    private List<PromotionGoodsModel> activityArea;//新手专区(限时活动)
    /**
     * hotRankModule holds a single HotRankModule, while bestSellersModules below holds a list of
     * the same inner type. They are set and read on their own.
     */
    private HotRankModule hotRankModule;//热销榜单
    private List<HotRankModule> bestSellersModules;//热销榜单
    /**
     * Both this field and noviceAreaModule are HomeNewAreaModel and are stored independently.
     */
    private HomeNewAreaModel choiceNoviceAreaModule;//精选新手入口
    private HomeNewAreaModel noviceAreaModule;//新手专区
    private BannerModel newUserTaskBanner;//新手任务单独入口

    public BannerModel getNewUserTaskBanner() {
        return newUserTaskBanner;
    }

    public void setNewUserTaskBanner(BannerModel newUserTaskBanner) {
        this.newUserTaskBanner = newUserTaskBanner;
    }

    public HomeNewAreaModel getChoiceNoviceAreaModule() {
        return choiceNoviceAreaModule;
    }

    public void setChoiceNoviceAreaModule(HomeNewAreaModel choiceNoviceAreaModule) {
        this.choiceNoviceAreaModule = choiceNoviceAreaModule;
    }

    public HomeNewAreaModel getNoviceAreaModule() {
        return noviceAreaModule;
    }

    public void setNoviceAreaModule(HomeNewAreaModel noviceAreaModule) {
        this.noviceAreaModule = noviceAreaModule;
    }

    public List<SecKillModel> getSecKillGoodsModules() {
        return secKillGoodsModules;
    }

    public void setSecKillGoodsModules(List<SecKillModel> secKillGoodsModules) {
        this.secKillGoodsModules = secKillGoodsModules;
    }

    public List<IconModuleTotalModel> getIconModules() {
        return iconModules;
    }

    public void setIconModules(List<IconModuleTotalModel> iconModules) {
        this.iconModules = iconModules;
    }

    public String getRedPacketPicUrl() {
        return redPacketPicUrl;
    }

    public void setRedPacketPicUrl(String redPacketPicUrl) {
        this.redPacketPicUrl = redPacketPicUrl;
    }

    public List<PromotionGoodsModel> getActivityArea() {
        return activityArea;
    }

    public void setActivityArea(List<PromotionGoodsModel> activityArea) {
        this.activityArea = activityArea;
    }

    public List<PromotionGoodsModel> getNoviceArea() {
        return noviceArea;
    }

    public void setNoviceArea(List<PromotionGoodsModel> noviceArea) {
        this.noviceArea = noviceArea;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getRedPacketUrl() {
        return redPacketUrl;
    }

    public void setRedPacketUrl(String redPacketUrl) {
        this.redPacketUrl = redPacketUrl;
    }

    public String getSearchGuidanceItemId() {
        return searchGuidanceItemId;
    }

    public void setSearchGuidanceItemId(String searchGuidanceItemId) {
        this.searchGuidanceItemId = searchGuidanceItemId;
    }

    public String getSearchGuidanceItemTitle() {
        return searchGuidanceItemTitle;
    }

    public void setSearchGuidanceItemTitle(String searchGuidanceItemTitle) {
        this.searchGuidanceItemTitle = searchGuidanceItemTitle;
    }

    public List<BannerModel> getAdResources() {
        return adResources;
    }

    public void setAdResources(List<BannerModel> adResources) {
        this.adResources = adResources;
    }

    public String getPromotionModulesColor() {
        // Null or empty gives "#ffffff". Otherwise the stored value is returned unchecked, e.g. ""
        // yields "#ffffff" and "#ff0000" yields "#ff0000".
        return TextUtils.isEmpty(promotionModulesColor)?"#ffffff":promotionModulesColor;
    }

    public void setPromotionModulesColor(String promotionModulesColor) {
        this.promotionModulesColor = promotionModulesColor;
    }

    public List<HotCakeModel> getHotCakeModules() {
        return hotCakeModules;
    }

    public void setHotCakeModules(List<HotCakeModel> hotCakeModules) {
        this.hotCakeModules = hotCakeModules;
    }

    public List<PromotionGoodsModel> getPromotionGoodsModules() {
        return promotionGoodsModules;
    }

    public void setPromotionGoodsModules(List<PromotionGoodsModel> promotionGoodsModules) {
        this.promotionGoodsModules = promotionGoodsModules;
    }

    public List<PromotionGoodsModel> getPromotionTopicModules() {
        return promotionTopicModules;
    }

    public void setPromotionTopicModules(List<PromotionGoodsModel> promotionTopicModules) {
        this.promotionTopicModules = promotionTopicModules;
    }

    public MidBannerModel getMidBanner() {
        return midBanner;
    }

    public void setMidBanner(MidBannerModel midBanner) {
        this.midBanner = midBanner;
    }

    /**
     * Returns the stored list reference or null. Callers that edit the list change this model's
     * data.
     */
    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public List<ChannelModuleModel> getChannelModules() {
        return channelModules;
    }

    public void setChannelModules(List<ChannelModuleModel> channelModules) {
        this.channelModules = channelModules;
    }

    public List<PlatformModuleModel> getPlatformModules() {
        return platformModules;
    }

    public void setPlatformModules(List<PlatformModuleModel> platformModules) {
        this.platformModules = platformModules;
    }

    public VipModuleModel getVipModule() {
        return vipModule;
    }

    public void setVipModule(VipModuleModel vipModule) {
        this.vipModule = vipModule;
    }

    public HotRankModule getHotRankModule() {
        return hotRankModule;
    }

    public void setHotRankModule(HotRankModule hotRankModule) {
        this.hotRankModule = hotRankModule;
    }

    public List<HotRankModule> getBestSellersModules() {
        return bestSellersModules;
    }

    public void setBestSellersModules(List<HotRankModule> bestSellersModules) {
        this.bestSellersModules = bestSellersModules;
    }

    /**
     * Declared as a non-static inner class, so code outside NavigationModel can only create one
     * through an enclosing instance, as in outer.new HotRankModule(). Each entry keeps a hidden
     * reference to that outer object.
     */
    public class HotRankModule{

        private String bubble;//标签
        /**
         * createTime is a long, while updateTime is a String, so the two timestamps are read in
         * different forms.
         */
        private long createTime;
        /**
         * directType and extraUrl are stored side by side but are not linked here. Setting one
         * does not clear or check the other.
         */
        private int directType;//直转类型,
        private String extraUrl;//直转链接url,
        private String fieldShow;
        /**
         * An int rather than a boolean, defaulting to 0. This class gives no meaning to any value.
         */
        private int forceLogin;//是否强制登录
        private List<GoodsModel> goodsList;//商品列表
        /**
         * A primitive int, so an entry that was never set reads as 0 rather than null.
         */
        private int id;
        private String loadingIcon;
        private String picUrl;//基础图片
        private String status;//状态
        private String subTitle;//副标题
        private String tag;//自定义标签
        private String title;//标题
        private String updateTime;
        private String url;//跳转地址
        private String verticalPicUrl;//竖版图片

        public String getFieldShow() {
            return fieldShow;
        }

        public void setFieldShow(String fieldShow) {
            this.fieldShow = fieldShow;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLoadingIcon() {
            return loadingIcon;
        }

        public void setLoadingIcon(String loadingIcon) {
            this.loadingIcon = loadingIcon;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVerticalPicUrl() {
            return verticalPicUrl;
        }

        public void setVerticalPicUrl(String verticalPicUrl) {
            this.verticalPicUrl = verticalPicUrl;
        }

        public String getBubble() {
            return bubble;
        }

        public void setBubble(String bubble) {
            this.bubble = bubble;
        }

        /**
         * Returns 0 when never set, since the field is a primitive long.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDirectType() {
            return directType;
        }

        public void setDirectType(int directType) {
            this.directType = directType;
        }

        public String getExtraUrl() {
            return extraUrl;
        }

        public void setExtraUrl(String extraUrl) {
            this.extraUrl = extraUrl;
        }

        public int getForceLogin() {
            return forceLogin;
        }

        public void setForceLogin(int forceLogin) {
            this.forceLogin = forceLogin;
        }

        /**
         * Returns the stored goods list itself or null. Edits made through it change this entry.
         */
        public List<GoodsModel> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsModel> goodsList) {
            this.goodsList = goodsList;
        }

    }
}
