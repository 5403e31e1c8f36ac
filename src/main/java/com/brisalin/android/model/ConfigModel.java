/*
 * Holds app configuration values as plain fields with getter/setter pairs. Most accessors store
 * and return values unchanged, so null or out-of-range values reach callers as they are. A few
 * getters substitute defaults instead. getInviteCodePreRule, getPopupConfig and
 * getSuperNavigationIcon build a new object when the field is null. getCustomerUrl falls back to a
 * built-in address when the value is empty, getAbout turns null into an empty string, and
 * getSelectionPoolId turns null into 0. Several fields have initializers that hold whenever an
 * instance comes from the implicit no-argument constructor. pltConfig is kept as a raw JSON
 * string, and isPltSwitch and pltNotice each parse it with Gson on every call, with nothing cached
 * between them.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.vellevan.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields and their accessors are interleaved in no fixed order, and some fields are declared after
 * the methods that use them. Java resolves instance fields regardless of position, so new members
 * can go anywhere, but search by name rather than by location.
 */
public class ConfigModel {
    /**
     * vip说明地址
     */
    private String vipCenterUrl;
    /**
     * 支付地址
     */
    private String payUrl;
    /**
     * vip邀请码
     */
    private String vipInvitationCodeUrl;
    /**
     * 订单找回页面地址
     */
    private String orderRetrieveUrl;
    /**
     * 更新内容列表
     */
    private List<UpdateContentsModel> updateContents;
    /**
     * Has no initializer, so getCardOrderUrl returns null until setCardOrderUrl is called; no
     * fallback is applied on read.
     */
    private String cardOrderUrl;
    /**
     * 搜索词最小长度
     */
    private int minSearchWordLength = 10;

    /**
     * 搜索词最大长度
     */
    private int maxSearchWordLength = 60;
    /**
     * 申请免单地址
     */
    private String zeroGiftPackageUrl;
    /**
     * 二级页面的域名 pageUrl
     * 包含域名，才启动我们的h5 处理逻辑
     */
    private List<String> h5DomainList;
    /**
     * 二级密令领券页活动码输入框指定前缀（小写）
     */
    private ArrayList<String> inviteCodePreRule;

    /**
     * 分享单张图片到朋友圈降级
     */

    private boolean shareSinglePicToCircleDegraded;

    /**
     * 是否显示闪购时间轴节点Banner
     */

    private boolean flashCheckSwitch;

    public boolean isFlashCheckSwitch() {
        return flashCheckSwitch;
    }

    public void setFlashCheckSwitch(boolean flashCheckSwitch) {
        this.flashCheckSwitch = flashCheckSwitch;
    }

    /**
     * A null field yields a fresh empty list that is not stored back. Items a caller adds to that
     * list are lost, and two calls return two different lists until setInviteCodePreRule stores a
     * real one.
     */
    public ArrayList<String> getInviteCodePreRule() {
        return inviteCodePreRule == null ? new ArrayList<String>() : inviteCodePreRule;
    }

    public void setInviteCodePreRule(ArrayList<String> inviteCodePreRule) {
        this.inviteCodePreRule = inviteCodePreRule;
    }

    public String getZeroGiftPackageUrl() {
        return zeroGiftPackageUrl;
    }

    public void setZeroGiftPackageUrl(String zeroGiftPackageUrl) {
        this.zeroGiftPackageUrl = zeroGiftPackageUrl;
    }

    /**
     * Unlike getInviteCodePreRule, this returns the stored reference directly, so callers get null
     * when nothing was set and share the same list object when something was.
     */
    public List<UpdateContentsModel> getUpdateContents() {
        return updateContents;
    }

    public void setUpdateContents(List<UpdateContentsModel> updateContents) {
        this.updateContents = updateContents;
    }

    /**
     * 视频广告关闭开关（true 关闭 false 开启 默认false）
     */
    private boolean videoAdvertCloseSwitch;

    /**
     * Never exposed as null, because getSuperNavigationIcon replaces a null value with a new,
     * unstored instance on each read.
     */
    private SuperNavigationIcon superNavigationIcon;

    /**
     * 搜索框上面的title
     */
    private String searchBoxTitle;

    /**
     * 推客领券页隐藏搜索入口
     */
    private int hiddenSearch;

    /**
     * Read through getPopupConfig, which substitutes a new PopupConfig when this is null;
     * setPopupConfig(null) therefore does not make the getter return null.
     */
    private PopupConfig popupConfig;

    /**
     * 热启动配置
     */
    private HotStartConfigResult hotStartConfigResult;

    /**
     * 代理开关 默认false
     */
    private boolean proxyEnable;


    /**
     * A plain boolean with no initializer, so isStartPageSwitch reports false until
     * setStartPageSwitch(true) is called.
     */
    private boolean startPageSwitch;

    //app显示评论弹窗的时间间隔，默认0天不显示
    private int commentDialogIntervalTime;

    /**
     * Returns the stored int with no clamping, so a negative value reaches callers unchanged; any
     * check on the interval has to happen where it is used.
     */
    public int getCommentDialogIntervalTime() {
        return commentDialogIntervalTime;
    }

    public void setCommentDialogIntervalTime(int commentDialogIntervalTime) {
        this.commentDialogIntervalTime = commentDialogIntervalTime;
    }

    /**
     * 文件是否需要Httpdns
     */
    private String keepOriginUrl;

    /**
     * Although typed as a String, the value is returned exactly as stored, null if never set, with
     * no parsing into a flag here.
     */
    public String getKeepOriginUrl() {
        return keepOriginUrl;
    }

    public void setKeepOriginUrl(String keepOriginUrl) {
        this.keepOriginUrl = keepOriginUrl;
    }

    /**
     * No null fallback exists for this model, in contrast to superNavigationIcon and popupConfig,
     * so getSkipThirdApp callers must handle null themselves.
     */
    private SkipThirdAppModel skipThirdApp;

    /**
     * 快应用如果检测到淘系或者京系APP未安装，则展示领券按钮，点击之后跳转到 m版
     */
    private String appInstallCheck;

    /**
     * Defaults to false when not set, because it is a primitive boolean without an initializer.
     */
    private boolean verifyCodeSwitch;

    public boolean isVerifyCodeSwitch() {
        return verifyCodeSwitch;
    }

    public void setVerifyCodeSwitch(boolean verifyCodeSwitch) {
        this.verifyCodeSwitch = verifyCodeSwitch;
    }

    /**
     * posterPageRules : ["type=%s&from=soomsg"]
     */

    private String posterPageRules = "";
    /**
     * 是否通过百川打开淘宝链接
     */
    private int openTaobaoUrlByBaichuan = 0;
    /**
     * 佣金明细规则文案
     */
    private String promotionCommissionPageRules = "";
    /**
     * 活动红利的规则文案
     */
    private String activityRewardsPageRules = "";

    /**
     * 客服页面地址
     */
    private String customerUrl;

    /**
     * 需要强制更新的版本列表
     */
    private List<String> enforceUpdateVersions;

    public String getAppInstallCheck() {
        return appInstallCheck;
    }

    public void setAppInstallCheck(String appInstallCheck) {
        this.appInstallCheck = appInstallCheck;
    }

    public SkipThirdAppModel getSkipThirdApp() {
        return skipThirdApp;
    }

    public void setSkipThirdApp(SkipThirdAppModel skipThirdApp) {
        this.skipThirdApp = skipThirdApp;
    }

    /**
     * posterPageRules, promotionCommissionPageRules and activityRewardsPageRules start non-null
     * through their initializers, so a read before any set does not return null. Their setters
     * still accept and store null.
     */
    public String getPosterPageRules() {
        return posterPageRules;
    }

    public void setPosterPageRules(String posterPageRules) {
        this.posterPageRules = posterPageRules;
    }

    public String getPromotionCommissionPageRules() {
        return promotionCommissionPageRules;
    }

    public void setPromotionCommissionPageRules(String promotionCommissionPageRules) {
        this.promotionCommissionPageRules = promotionCommissionPageRules;
    }

    public String getActivityRewardsPageRules() {
        return activityRewardsPageRules;
    }

    public void setActivityRewardsPageRules(String activityRewardsPageRules) {
        this.activityRewardsPageRules = activityRewardsPageRules;
    }

    /**
     * The explicit initializer equals Java's default of 0, and the setter accepts any int; no
     * range check is done here.
     */
    public int getOpenTaobaoUrlByBaichuan() {
        return openTaobaoUrlByBaichuan;
    }

    public void setOpenTaobaoUrlByBaichuan(int openTaobaoUrlByBaichuan) {
        this.openTaobaoUrlByBaichuan = openTaobaoUrlByBaichuan;
    }

    /**
     * TextUtils.isEmpty treats both null and zero-length strings as empty, so either case returns
     * the fixed fallback address. For example, a value of null gives the fallback, while a single
     * space is not empty and is returned as stored.
     */
    public String getCustomerUrl() {
        if (TextUtils.isEmpty(customerUrl)) {
            return "https://m.shop-app.example/better-m/customservice/index.html";
        } else {
            return customerUrl;
        }
    }

    public void setCustomerUrl(String customerUrl) {
        this.customerUrl = customerUrl;
    }

    /**
     * Returns the stored list or null; membership checks against this list must guard against
     * null.
     */
    public List<String> getEnforceUpdateVersions() {
        return enforceUpdateVersions;
    }

    public void setEnforceUpdateVersions(List<String> enforceUpdateVersions) {
        this.enforceUpdateVersions = enforceUpdateVersions;
    }

    /**
     * The backing field is declared just below these accessors. The getter returns it unchanged,
     * null when never set.
     */
    public String getEnforceUpdateAndroidChannel() {
        return enforceUpdateAndroidChannel;
    }

    public void setEnforceUpdateAndroidChannel(String enforceUpdateAndroidChannel) {
        this.enforceUpdateAndroidChannel = enforceUpdateAndroidChannel;
    }

    /**
     * 需要做渠道区分更新的渠道
     * 匹配的内容为：productFlavor + buildType
     */

    private String enforceUpdateAndroidChannel;

    /**
     * Starts at 10 through the field initializer when built by the constructor. The setter accepts
     * any int with no bounds check.
     */
    public int getMinSearchWordLength() {
        return minSearchWordLength;
    }

    public void setMinSearchWordLength(int minSearchWordLength) {
        this.minSearchWordLength = minSearchWordLength;
    }

    /**
     * Starts at 60 through the field initializer. The min and max values are independent fields,
     * and neither setter compares against the other, so keeping min at or below max is up to
     * whoever sets them.
     */
    public int getMaxSearchWordLength() {
        return maxSearchWordLength;
    }

    public void setMaxSearchWordLength(int maxSearchWordLength) {
        this.maxSearchWordLength = maxSearchWordLength;
    }

    public boolean isStartPageSwitch() {
        return startPageSwitch;
    }

    public void setStartPageSwitch(boolean startPageSwitch) {
        this.startPageSwitch = startPageSwitch;
    }

    /**
     * Returns null when no domain list was set; unlike getInviteCodePreRule, there is no
     * empty-list substitute.
     */
    public List<String> getH5DomainList() {
        return h5DomainList;
    }

    public void setH5DomainList(List<String> h5DomainList) {
        this.h5DomainList = h5DomainList;
    }

    public boolean isProxyEnable() {
        return proxyEnable;
    }

    public void setProxyEnable(boolean proxyEnable) {
        this.proxyEnable = proxyEnable;
    }

    /**
     * Returns the stored result with no fallback, so it is null until setHotStartConfigResult
     * supplies one.
     */
    public HotStartConfigResult getHotStartConfigResult() {
        return hotStartConfigResult;
    }

    public void setHotStartConfigResult(HotStartConfigResult hotStartConfigResult) {
        this.hotStartConfigResult = hotStartConfigResult;
    }

    /**
     * Substitutes a new PopupConfig for a null field on every call without storing it. Changes
     * made to the returned object survive only when a real instance was set.
     */
    public PopupConfig getPopupConfig() {
        return popupConfig == null ? new PopupConfig() : popupConfig;
    }

    public void setPopupConfig(PopupConfig popupConfig) {
        this.popupConfig = popupConfig;
    }

    public boolean isVideoAdvertCloseSwitch() {
        return videoAdvertCloseSwitch;
    }

    public void setVideoAdvertCloseSwitch(boolean videoAdvertCloseSwitch) {
        this.videoAdvertCloseSwitch = videoAdvertCloseSwitch;
    }

    //入驻商家页的url
    private String tmallUxDomain;

    /**
     * Plain stored string, null if never set, returned without any URL checks.
     */
    public String getTmallUxDomain() {
        return tmallUxDomain;
    }

    public void setTmallUxDomain(String tmallUxDomain) {
        this.tmallUxDomain = tmallUxDomain;
    }

    /**
     * Stored and returned unchanged; there is no default or validation.
     */
    private String tklVideoUrl;

    public String getTklVideoUrl() {
        return tklVideoUrl;
    }

    public void setTklVideoUrl(String tklVideoUrl) {
        this.tklVideoUrl = tklVideoUrl;
    }

    /**
     * Primitive flag that is false until set.
     */
    private boolean imOpen;

    public boolean isImOpen() {
        return imOpen;
    }

    public void setImOpen(boolean imOpen) {
        this.imOpen = imOpen;
    }

    //快码高佣加入直播Title
    private String profitInducingTxt;

    public String getProfitInducingTxt() {
        return profitInducingTxt;
    }

    public void setProfitInducingTxt(String profitInducingTxt) {
        this.profitInducingTxt = profitInducingTxt;
    }

    //联盟页面的h5域名
    private String oneJumpUrl;

    public String getOneJumpUrl() {
        return oneJumpUrl;
    }

    public void setOneJumpUrl(String oneJumpUrl) {
        this.oneJumpUrl = oneJumpUrl;
    }

    //绑定淘宝逻辑
    private String relationIdUrlFxTaoBaolive;

    public String getRelationIdUrlFxTaoBaolive() {
        return relationIdUrlFxTaoBaolive;
    }

    public void setRelationIdUrlFxTaoBaolive(String relationIdUrlFxTaoBaolive) {
        this.relationIdUrlFxTaoBaolive = relationIdUrlFxTaoBaolive;
    }

    /**
     * Stored and returned unchanged, null until set.
     */
    private String fxTaoBaoLivePid;

    public String getFxTaoBaoLivePid() {
        return fxTaoBaoLivePid;
    }

    public void setFxTaoBaoLivePid(String fxTaoBaoLivePid) {
        this.fxTaoBaoLivePid = fxTaoBaoLivePid;
    }


    //活动的地址规则
    private String inviteActivityCodeRule;

    /**
     * The stored string is returned as given; nothing in this class parses or evaluates it.
     */
    public String getInviteActivityCodeRule() {
        return inviteActivityCodeRule;
    }

    //活动的地址规则 这个是后端下发的js
    public void setInviteActivityCodeRule(String inviteActivityCodeRule) {
        this.inviteActivityCodeRule = inviteActivityCodeRule;
    }

    //是否为审核模式
    private boolean auditing;

    /**
     * samsungAuditing is a separate flag from auditing, and neither accessor reads the other, so
     * the two can hold different values.
     */
    public boolean isSamsungAuditing() {
        return samsungAuditing;
    }

    public void setSamsungAuditing(boolean samsungAuditing) {
        this.samsungAuditing = samsungAuditing;
    }

    /**
     * Declared after its accessors; as a primitive boolean it reads false until set.
     */
    private boolean samsungAuditing;

    /**
     * Independent of samsungAuditing; both default to false.
     */
    public boolean isAuditing() {
        return auditing;
    }

    public void setAuditing(boolean auditing) {
        this.auditing = auditing;
    }

    //绑定渠道关系逻辑
    private String relationIdUrlFxV2;

    public String getRelationIdUrlFxV2() {
        return relationIdUrlFxV2;
    }

    public void setRelationIdUrlFxV2(String relationIdUrlFxV2) {
        this.relationIdUrlFxV2 = relationIdUrlFxV2;
    }

    /**
     * Separate from relationIdUrlFxV2, with its own accessor pair and no default.
     */
    private String relationIdUrlFxlifeV2;

    public String getRelationIdUrlFxlifeV2() {
        return relationIdUrlFxlifeV2;
    }

    public void setRelationIdUrlFxlifeV2(String relationIdUrlFxlifeV2) {
        this.relationIdUrlFxlifeV2 = relationIdUrlFxlifeV2;
    }

    /**
     * A null field yields a new SuperNavigationIcon on each call, so repeated reads return
     * distinct objects until setSuperNavigationIcon stores one.
     */
    public SuperNavigationIcon getSuperNavigationIcon() {
        return superNavigationIcon == null ? new SuperNavigationIcon() : superNavigationIcon;
    }

    public void setSuperNavigationIcon(SuperNavigationIcon superNavigationIcon) {
        this.superNavigationIcon = superNavigationIcon;
    }

    public boolean isShareSinglePicToCircleDegraded() {
        return shareSinglePicToCircleDegraded;
    }

    public void setShareSinglePicToCircleDegraded(boolean shareSinglePicToCircleDegraded) {
        this.shareSinglePicToCircleDegraded = shareSinglePicToCircleDegraded;
    }


    //领券页-->零元购，如果用户，存在未绑定淘宝IdV又不是邀请用户，则跳转到-->此页面
    private String taobaoUnionCourseUrl;

    //领券页-->零元购，如果用户，存在未绑定淘宝IdV又不是邀请用户，则跳转到-->此页面
    public String getTaobaoUnionCourseUrl() {
        return taobaoUnionCourseUrl;
    }

    public void setTaobaoUnionCourseUrl(String taobaoUnionCourseUrl) {
        this.taobaoUnionCourseUrl = taobaoUnionCourseUrl;
    }

    //微信开放平台ID
    private String wechatShareAppId;

    /**
     * Returns the stored id, null if never set.
     */
    public String getWechatShareAppId() {
        return wechatShareAppId;
    }

    /**
     * The parameter carries an m prefix but is assigned to wechatShareAppId like any other setter.
     */
    public void setWechatShareAppId(String mWechatShareAppId) {
        this.wechatShareAppId = mWechatShareAppId;
    }

    /**
     * Boxed, so it can hold null. It is reached only through getSelectionPoolId and
     * setSelectionPoolId, whose names differ from this field's name.
     */
    private Integer materialSelectionPoolId;

    /**
     * 精选素材库id
     */
    public Integer getSelectionPoolId() {
        // Unboxing a null Integer would throw, so null is mapped to 0 here. For example, after
        // setSelectionPoolId(null) the getter returns 0, not null.
        return materialSelectionPoolId == null ? 0 : materialSelectionPoolId;
    }

    /**
     * Accepts null and stores it as is; the null-to-0 mapping happens only on read.
     */
    public void setSelectionPoolId(Integer materialSelectionPoolId) {
        this.materialSelectionPoolId = materialSelectionPoolId;
    }

    //红包开关V2
    private boolean redEnvelopeSwitchV2;

    public boolean isRedEnvelopeSwitchV2() {
        return redEnvelopeSwitchV2;
    }

    public void setRedEnvelopeSwitchV2(boolean redEnvelopeSwitchV2) {
        this.redEnvelopeSwitchV2 = redEnvelopeSwitchV2;
    }

    //订单找回页面
    public String getOrderRetrieveUrl() {
        return orderRetrieveUrl;
    }

    public void setOrderRetrieveUrl(String orderRetrieveUrl) {
        this.orderRetrieveUrl = orderRetrieveUrl;
    }

    public String getSearchBoxTitle() {
        return searchBoxTitle;
    }

    public void setSearchBoxTitle(String searchBoxTitle) {
        this.searchBoxTitle = searchBoxTitle;
    }

    //0：引导领券文案；1:补贴文案
    public String allowanceTitleSwitch;

    /**
     * The backing field is public, so code can read or write it directly without going through
     * this accessor.
     */
    public String getAllowanceTitleSwitch() {
        return allowanceTitleSwitch;
    }

    public void setAllowanceTitleSwitch(String allowanceTitleSwitch) {
        this.allowanceTitleSwitch = allowanceTitleSwitch;
    }

    /**
     * Initialized to 1 rather than int's 0 default, so an instance built by the constructor
     * reports 1 until the setter changes it.
     */
    private int taobaoWapLoadType = 1;

    public int getTaobaoWapLoadType() {
        return taobaoWapLoadType;
    }

    public void setTaobaoWapLoadType(int taobaoWapLoadType) {
        this.taobaoWapLoadType = taobaoWapLoadType;
    }

    //是否需要采集数据并上报，属于一次性行为，1是 0否
    private int dataAcquisitionConfigV2;

    /**
     * This is a primitive int defaulting to 0, while dataAcquisitionConfig is a boxed Integer that
     * can be null; the two are stored independently.
     */
    public int getDataAcquisitionConfigV2() {
        return dataAcquisitionConfigV2;
    }

    public void setDataAcquisitionConfigV2(int dataAcquisitionConfigV2) {
        this.dataAcquisitionConfigV2 = dataAcquisitionConfigV2;
    }

    //分享单独淘口令的开关，true分享淘口令 false分享文字图片
    private boolean shareModeDowngrade;

    public boolean isShareModeDowngrade() {
        return shareModeDowngrade;
    }

    //分享单独淘口令的开关，true分享淘口令 false分享文字图片
    public void setShareModeDowngrade(boolean shareModeDowngrade) {
        this.shareModeDowngrade = shareModeDowngrade;
    }

    //详情页大模型 1开启 0关闭
    private int intelligenceDetailShow;

    /**
     * Any int is stored. Values other than the two described in the field comment pass through
     * unchanged to callers.
     */
    public int getIntelligenceDetailShow() {
        return intelligenceDetailShow;
    }

    public void setIntelligenceDetailShow(int intelligenceDetailShow) {
        this.intelligenceDetailShow = intelligenceDetailShow;
    }

    //vip说明地址
    public String getVipCenterUrl() {
        return vipCenterUrl;
    }

    public void setVipCenterUrl(String vipCenterUrl) {
        this.vipCenterUrl = vipCenterUrl;
    }

    //支付地址
    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    //vip邀请码
    public String getVipInvitationCodeUrl() {
        return vipInvitationCodeUrl;
    }

    public void setVipInvitationCodeUrl(String vipInvitationCodeUrl) {
        this.vipInvitationCodeUrl = vipInvitationCodeUrl;
    }

    //AI助手白名单用户
    private boolean aiAssistantWhiteListUser;

    public boolean isAiAssistantWhiteListUser() {
        return aiAssistantWhiteListUser;
    }

    public void setAiAssistantWhiteListUser(boolean aiAssistantWhiteListUser) {
        this.aiAssistantWhiteListUser = aiAssistantWhiteListUser;
    }

    //抽奖tab开关
    private boolean lotteryTabSwitch = false;

    public boolean isLotteryTabSwitch() {
        return lotteryTabSwitch;
    }

    public void setLotteryTabSwitch(boolean lotteryTabSwitch) {
        this.lotteryTabSwitch = lotteryTabSwitch;
    }

    //商品购买降级
    private boolean goodsBuyDegradation;

    public boolean isGoodsBuyDegradation() {
        return goodsBuyDegradation;
    }

    public void setGoodsBuyDegradation(boolean goodsBuyDegradation) {
        this.goodsBuyDegradation = goodsBuyDegradation;
    }

    /**
     * 是否进行数据采集配置
     */
    private Integer dataAcquisitionConfig;

    /**
     * May return null, because the field is a boxed Integer without an initializer; unboxing at
     * the call site must account for that.
     */
    public Integer getDataAcquisitionConfig() {
        return dataAcquisitionConfig;
    }

    public void setDataAcquisitionConfig(Integer dataAcquisitionConfig) {
        this.dataAcquisitionConfig = dataAcquisitionConfig;
    }

    /**
     * 数据上传时间间隔
     */
    private double dataAcquisitionInterval;

    /**
     * A primitive double that reads 0.0 until set, with no unit conversion or range check here.
     */
    public double getDataAcquisitionInterval() {
        return dataAcquisitionInterval;
    }

    public void setDataAcquisitionInterval(double dataAcquisitionInterval) {
        this.dataAcquisitionInterval = dataAcquisitionInterval;
    }

    //日程表开关
    private int schedule;

    /**
     * Primitive int that reads 0 until set.
     */
    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public String getCardOrderUrl() {
        return cardOrderUrl;
    }

    public void setCardOrderUrl(String cardOrderUrl) {
        this.cardOrderUrl = cardOrderUrl;
    }

    public int getHiddenSearch() {
        return hiddenSearch;
    }

    public void setHiddenSearch(int hiddenSearch) {
        this.hiddenSearch = hiddenSearch;
    }

    /**
     * The backing field is declared just after setSkipBindParentSwitch; as a primitive boolean it
     * defaults to false.
     */
    public boolean isSkipBindParentSwitch() {
        return skipBindParentSwitch;
    }

    public void setSkipBindParentSwitch(boolean skipBindParentSwitch) {
        this.skipBindParentSwitch = skipBindParentSwitch;
    }


    private boolean skipBindParentSwitch;

    private String skipBindParentText;

    /**
     * Boxed Long with an initializer of 1000L. The setter accepts null and the getter returns
     * whatever is stored, so callers that unbox must handle null.
     */
    private Long boardAnimationTime = 1000L;

    public Long getBoardAnimationTime() {
        return boardAnimationTime;
    }

    public void setBoardAnimationTime(Long boardAnimationTime) {
        this.boardAnimationTime = boardAnimationTime;
    }

    /**
     * Returns the stored text, null if never set; there is no fallback text.
     */
    public String getSkipBindParentText() {
        return skipBindParentText;
    }

    public void setSkipBindParentText(String skipBindParentText) {
        this.skipBindParentText = skipBindParentText;
    }

    public String getIncomeProblem() {
        return incomeProblem;
    }

    public void setIncomeProblem(String incomeProblem) {
        this.incomeProblem = incomeProblem;
    }

    /**
     * 卡片默认佣金比例
     */
    private float cardDefaultCommissionRate;

    /**
     * 收益问题
     */
    private String incomeProblem;

    /**
     * 信用卡详情地址
     */
    private String creditCardDetail;
    /**
     * 信用卡分享地址
     */
    private String creditCardShare;
    /**
     * 返利规则
     */
    private String rebateRule;
    /**
     * 返利问题
     */
    private String rebateProblem;
    /**
     * 常用问题
     */
    private String commonProblemUrl;

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    /**
     * 提现问题
     */
    private String withdrawProblem;

    /**
     * 分享流程
     */
    private String shareProcess;

    /**
     * 更新地址
     */
    private String updateUrl;

    /**
     * A primitive float that reads 0.0 until set; the stored value is returned without scaling.
     */
    public float getCardDefaultCommissionRate() {
        return cardDefaultCommissionRate;
    }

    public void setCardDefaultCommissionRate(float cardDefaultCommissionRate) {
        this.cardDefaultCommissionRate = cardDefaultCommissionRate;
    }


    public String getCreditCardDetail() {
        return creditCardDetail;
    }

    public void setCreditCardDetail(String creditCardDetail) {
        this.creditCardDetail = creditCardDetail;
    }

    public String getCreditCardShare() {
        return creditCardShare;
    }

    public void setCreditCardShare(String creditCardShare) {
        this.creditCardShare = creditCardShare;
    }

    public String getRebateRule() {
        return rebateRule;
    }

    public void setRebateRule(String rebateRule) {
        this.rebateRule = rebateRule;
    }

    public String getRebateProblem() {
        return rebateProblem;
    }

    public void setRebateProblem(String rebateProblem) {
        this.rebateProblem = rebateProblem;
    }

    public String getWithdrawProblem() {
        return withdrawProblem;
    }

    public void setWithdrawProblem(String withdrawProblem) {
        this.withdrawProblem = withdrawProblem;
    }

    public String getShareProcess() {
        return shareProcess;
    }

    public void setShareProcess(String shareProcess) {
        this.shareProcess = shareProcess;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /**
     * 可使用过该券的平台
     */
    private ArrayList<String> regex;
    /**
     * 首页海报url
     */
    private String poster;

    /**
     * 客服微信号
     */
    private String customServiceWechat;

    /**
     * 关于
     */
    private String about;

    /**
     * 最小支持版本
     */
    private String minimumVersion;

    /**
     * 最新版本号码
     */
    private String latestVersion;

    /**
     * 最新版本号
     */
    private String newestVersion;

    /**
     * 更新文案标题
     */
    private String updateTitle;

    /**
     * 更新文案内容
     */
    private String updateContent;


    /**
     * vip链接规则
     */
    private ArrayList<String> vipUrlRule;
    /**
     * A single pattern string, kept separately from the regex list above; no Pattern is compiled
     * here.
     */
    private String activityCodeRegex;

    /**
     * 是否需要安全检查
     */
    private boolean needSecurityCheck = true;

    /**
     * 广告开关
     */
    private boolean xinyiAdOpen;


    /**
     * pltConfig : {"pltSwitch":1,"pltNotice":"这里填写支持的平台"}
     */

    private String pltConfig;


    /**
     * 高亮引导首页搜搜按钮
     */
    private boolean showHomeSearchBtnGuide = true;


    /**
     * The backing field is declared after these accessors and is returned unchanged, null until
     * set.
     */
    public String getTxMapAppKey() {
        return txMapAppKey;
    }

    public void setTxMapAppKey(String txMapAppKey) {
        this.txMapAppKey = txMapAppKey;
    }

    //腾讯地图appKey
    private String txMapAppKey;

    /**
     * Initialized to true, so an instance built by the constructor reports true until
     * setNeedSecurityCheck(false) is called.
     */
    public boolean isNeedSecurityCheck() {
        return needSecurityCheck;
    }

    public void setNeedSecurityCheck(boolean needSecurityCheck) {
        this.needSecurityCheck = needSecurityCheck;
    }

    public boolean isXinyiAdOpen() {
        return xinyiAdOpen;
    }

    public void setXinyiAdOpen(boolean xinyiAdOpen) {
        this.xinyiAdOpen = xinyiAdOpen;
    }

    public String getCustomServiceWechat() {
        return customServiceWechat;
    }

    public void setCustomServiceWechat(String customServiceWechat) {
        this.customServiceWechat = customServiceWechat;
    }

    /**
     * TextUtils.isEmpty covers null, so this never returns null; an unset about field reads as an
     * empty string.
     */
    public String getAbout() {
        return TextUtils.isEmpty(about) ? "" : about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    /**
     * latestVersion and newestVersion are two separate fields with their own accessors. Nothing
     * here compares them or minimumVersion, so any version logic lives with the caller.
     */
    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }


    /**
     * Returns the stored list reference or null, with no empty-list fallback.
     */
    public ArrayList<String> getRegex() {
        return regex;
    }

    public void setRegex(ArrayList<String> regex) {
        this.regex = regex;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * Returns the stored list or null; callers iterating over the rules need a null check.
     */
    public ArrayList<String> getVipUrlRule() {
        return vipUrlRule;
    }

    public void setVipUrlRule(ArrayList<String> vipUrlRule) {
        this.vipUrlRule = vipUrlRule;
    }

    public String getActivityCodeRegex() {
        return activityCodeRegex;
    }

    public void setActivityCodeRegex(String activityCodeRegex) {
        this.activityCodeRegex = activityCodeRegex;
    }

    /**
     * Re-parses pltConfig through convertPltConfig on every call. A null field or a failed parse
     * gives false. Otherwise the answer comes from the parsed PltConfigModel. For example, with
     * pltConfig set to the sample JSON in the field comment, the model is built and its
     * isPltSwitch result is returned.
     */
    public Boolean isPltSwitch() {
        PltConfigModel pltConfigModel = convertPltConfig();
        if (pltConfigModel == null) {
            return false;
        }
        return pltConfigModel.isPltSwitch();
    }

    /**
     * Turns the raw pltConfig string into a PltConfigModel, or returns null. Both isPltSwitch and
     * pltNotice rely on this null to mean that no usable configuration is available.
     */
    private PltConfigModel convertPltConfig() {
        // A null field skips parsing entirely. That is the common path when the value was never
        // set.
        if (pltConfig == null) {
            return null;
        }
        try {
            // A new Gson is created per call and nothing is cached, so calling isPltSwitch and
            // pltNotice in turn parses and logs twice.
            Gson mGson = new Gson();
            PltConfigModel pltConfigModel = mGson.fromJson(pltConfig, PltConfigModel.class);
            // If fromJson returns null, this toString call throws. That exception is caught below,
            // so a null parse result also ends with the method returning null.
            LogUtil.infoLog(pltConfigModel.toString());
            return pltConfigModel;
        } catch (Exception e) {
            // Any parse or logging exception is printed and swallowed, then control falls through
            // to the final return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses pltConfig afresh like isPltSwitch. It returns null when the field is null or parsing
     * fails, otherwise whatever the parsed model's getPltNotice gives.
     */
    public String pltNotice() {
        PltConfigModel pltConfigModel = convertPltConfig();
        if (pltConfigModel == null) {
            return null;
        }
        return pltConfigModel.getPltNotice();
    }

    /**
     * Returns the raw JSON text, not the parsed model. Use isPltSwitch or pltNotice for the
     * decoded values.
     */
    public String getPltConfig() {
        return pltConfig;
    }

    /**
     * The new string takes effect on the next isPltSwitch or pltNotice call, since those re-parse
     * every time. Invalid JSON is not rejected here; it only surfaces later as false or null.
     */
    public void setPltConfig(String pltConfig) {
        this.pltConfig = pltConfig;
    }

    /**
     * 显示搜索按钮引导
     */
    public boolean isShowHomeSearchBtnGuide() {
        // Initialized to true, so the guide flag reads true for a constructed instance until the
        // setter turns it off.
        return showHomeSearchBtnGuide;
    }

    public void setShowHomeSearchBtnGuide(boolean showHomeSearchBtnGuide) {
        this.showHomeSearchBtnGuide = showHomeSearchBtnGuide;
    }


    /**
     * 商品分享广告标题
     */
    public String productShareAdTitle;
}
