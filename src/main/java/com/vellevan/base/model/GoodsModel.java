/*
 * Holds one goods entry as a mutable bean: prices, commissions, coupon, subsidy and share data,
 * popup payloads, tracking ids and list-display flags, mostly filled through plain setters and
 * read back through getters. A few getters derive their result instead of returning the field as
 * stored. They substitute a default for null or empty values, fall back between paired fields such
 * as the two titles, the two item ids and the two picture URLs, or delegate to GoodsHelper and
 * CommonUtil. getItemType feeds a multi-item list adapter through MultiItemEntity, and the getters
 * ending in D serve ChoiceGoodsDotFieldFact. Two methods take an Android Context and build styled
 * text, one returning an icon-prefixed title and one writing a savings label into a TextView.
 */
package com.vellevan.base.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellevan.base.R;
import com.vellevan.base.callback.ChoiceGoodsDotFieldFact;
import com.vellevan.base.enums.ShopTypeEnums;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.model.response.ChoiceBannerModel;
import com.vellevan.base.model.response.DisclosureModel;
import com.vellevan.base.model.response.NewerGoodsModel;
import com.vellevan.base.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-item adapter can choose a
 * layout from getItemType, and ChoiceGoodsDotFieldFact through the five getters ending in D near
 * the end. No constructor is declared, so only the implicit no-argument one exists, and every
 * field starts at its Java default or at the initializer written beside it.
 */
public class GoodsModel implements MultiItemEntity, ChoiceGoodsDotFieldFact {
    /**
     * Public int constant with the value 1. The itemType field starts at 0, not at this value,
     * unless setItemType is called.
     */
    public final static int HOME_DEFAULT = 1;

    /**
     * The fields from here down to zsDuoId are listed in alphabetical order. Fields of boxed types
     * such as Integer and Long may be null, and their getters pass null through unchanged unless a
     * getter further down substitutes a default.
     */
    private String activityId;
    private FirstEnterDialogModel activityPopup;
    private List<FirstEnterDialogModel> adResources;
    /**
     * Boxed Integer, so null means no value was set. getAdjustAmount returns it unchanged, so
     * callers that unbox it must check for null first.
     */
    private Integer adjustAmount;
    private FirstEnterDialogModel advertResult;
    private AdvertsModel advertsModel;
    private String alertContent;
    private String alertTitle;
    private AreaModel areaModel;
    private Integer artificial;
    /**
     * The accessors for this field are named setBannerModel and getBannerModel, not after the
     * field name, so a rename has to look for both spellings.
     */
    private ChoiceBannerModel bannerList;
    private long baseCommission;
    private boolean bjPopup;
    private String bjPopupData;
    private int bjPopupType;
    private int bjRemind;
    private String bjSubsidyPopupData;
    private String bjSubsidyPopupPlusData;
    private String bjSubsidyPopupRuleUrl;
    private String bpBizId;
    private String bpItemType;
    private String bpRn;
    private String bpTraceId;
    private String bpTraceInfo;
    private List<DownLoadBroadCastHeadModel> broadcastList;
    private CanNotConvertPromote canNotConvertPromote;
    private boolean canShare;
    private String chatText;
    private Long cid;
    private String clickUrl;
    private long collectionTime;
    private String comment;
    private int commentAppendStatus;
    private CommentInfo commentInfo;
    private long companySubsidyAmount;
    private int comparePriceFlag;
    private String content;
    private String convertErrToastMsg;
    private String copyButtonContent;
    private boolean countrySubsidyFlag;
    private String countrySubsidyRatio;
    private CouponModel coupon;
    private int couponStatus;
    private int couponmoney;
    private String deepLink;
    private String detailUrl;
    private int disableDetailPage;
    private String discount;
    private String discountHint;
    private long downloadCount;
    private int dyLiveStatus;
    private String errorMessage;
    private Integer existed;
    private Integer extraDiscount;
    /**
     * Read and written through getDisclosureModel and setDisclosureModel; the accessor names do
     * not follow the field name.
     */
    private DisclosureModel factsResultInfo;
    private boolean favorite;
    /**
     * finalPrice and oldFinalPrice are primitive longs, so an unset value reads as 0, not null,
     * and a caller cannot tell a missing price from a zero one.
     */
    private long finalPrice;
    private String finalPriceDescriptionUrl;
    private FloatingWindow floatingWindow;
    private int followStatus;
    private GoodExtraRebateInfoModel goodExtraRebateInfo;
    /**
     * Nested instance of this same class. setGoods stores the reference it is given and getGoods
     * returns it, so changes made through either reference are seen by both.
     */
    private GoodsModel goods;
    private GoodsComment goodsComment;
    private long growthNum;
    private ContentListModel guideContent;
    private String guideDesc;
    private String guidePicUrl;
    private String h5Url;
    private String headPic;
    private String highCommissionTagUrl;
    private String hint;
    private String hintUrl;
    private long id;
    private boolean ifAvailable;
    private boolean ifChecked;
    private List<String> imgDetail;
    private Integer individuation;
    /**
     * Raw validity code. isValid passes it to GoodsHelper rather than comparing it here, so what
     * counts as valid is decided in that helper.
     */
    private int invalid;
    /**
     * Its accessors are isBuriedPoint and setBuriedPoint, following the field name without the
     * leading "is" in the setter.
     */
    private boolean isBuriedPoint;
    private boolean isFirstQw;
    private boolean isPddMaterialGoods;
    private Long itemCid;
    private Integer itemCommentNum;
    private String itemDesc;
    private String itemDetail;
    /**
     * itemDiscountPrice and oldItemDiscountPrice are boxed Integers and may be null, unlike the
     * primitive long price fields near them.
     */
    private Integer itemDiscountPrice;
    private String itemFullTitle;
    private String itemId;
    private String itemIdStr;
    private String itemLocation;
    private Integer itemOnlineStatus;
    private String itemPicUrl;
    /**
     * Primitive long with two setters: setItemPrice(long) and setItemPrice(Integer). The Integer
     * overload unboxes its argument, so passing null to it throws NullPointerException.
     */
    private long itemPrice;
    private List<ItemPropertyModel> itemPropertyList;
    private List<ItemPropertyModel> itemPropertyMergeList;
    private int itemSale;
    private List<String> itemServices;
    private List<ItemSkuDetailResultModel> itemSkuDetailResultList;
    private List<ItemSkuDetailResultModel> itemSkuDetailResultMergeList;
    private String itemTitle;
    private String itemUrlEncode;
    private int jdSale;
    private int jumpType;
    private String jumpUrl;
    private String keepOriginUrl;
    private String leafCategoryName;
    private String leftTopMarkerUrl;
    private int liveType;
    private String logSource;
    private Integer match;
    /**
     * List of nested instances of this same class. The getter returns the stored list itself, not
     * a copy.
     */
    private List<GoodsModel> materialRecommend;
    private String multipleTag;
    private int needGrowth;
    private String nickname;
    private boolean noneCpsSubsidyItem;
    private List<NoneCpsSubsidyItemRulesModel> noneCpsSubsidyItemRules;
    private String noneCpsSubsidyTag;
    private long oldFinalPrice;
    private Integer oldItemDiscountPrice;
    private Integer oldTotalComm;
    private String openSearchRequestId;
    private String originTpwd;
    private String originalShopType;
    /**
     * Public field with no getter or setter in this class, so code that uses it reads and writes
     * the field directly.
     */
    public int pageType;
    private String pddListId;
    private PddOauthResultModel pddOauthResult;
    private String pddSearchId;
    private String pddShenQuanUrl;
    /**
     * Cache of picture URLs. getPics builds it from recommendPics on first use and may add one
     * fallback URL into it. Once it is non-null it is never rebuilt from recommendPics, even if
     * setRecommendPics is called later.
     */
    private ArrayList<String> pics;
    private FirstEnterDialogModel popup;
    private List<StrColorList> popupTextResults;
    private String priceDesc;
    private String priceHistoryUrl;
    private String priceProtectRuleImg;
    private String priceProtectRuleUrl;
    private String priceTip;
    /**
     * Public and also exposed through getProductShareAdTitle and setProductShareAdTitle, so direct
     * writes and setter writes change the same value.
     */
    public String productShareAdTitle;
    private List<String> promotionTagList;
    private String pvId;
    private int qrCodeShowStatus;
    private Integer rate;
    private boolean recommend;
    private String recommendContent;
    private List<PicsBean> recommendPics;
    private Integer reducePrice;
    private int remainGrowth;
    private int resourceType;
    private String revenuePercent;
    private String rewardMessage;
    private String rightBtnTxt;
    private String robotUrl;
    private String rootCategoryName;
    private ArrayList<String> saleTags;
    /**
     * Public boxed Integer. setBuySave reads it through getSavingMoney, and a null or non-positive
     * value sends that method to its size-only branch.
     */
    public Integer savingMoney;
    private String scene;
    private String searchHint;
    /**
     * No setter exists; getSearchResultsItemStyle rewrites this field from guideContent every time
     * it is called.
     */
    private int searchResultsItemStyle;
    private int secProgress;
    private String selectImage;
    /**
     * selfAppId, selfQrcodePath and selfQrcodeScene are public and also have getters and setters,
     * so both access paths touch the same storage.
     */
    public String selfAppId;
    private String selfGoodTag;
    public String selfQrcodePath;
    public String selfQrcodeScene;
    private String sellingPoints;
    private Integer shareComm;
    private String shareErrorMessage;
    private Integer shareSelfBuyComm;
    private String shareUrl;
    private Long shopId;
    private String shopName;
    private String shopType;
    private String shopTypeDesc;
    private String shoppingCartUrl;
    private String shortClickUrl;
    private boolean showItemPriceModel;
    private boolean similarRecommend;
    /**
     * Nested instance of this same class, stored and returned by reference with no copy.
     */
    private GoodsModel similarRecommendGoodsInfoResult;
    private String similarRecommendRedirectUrl;
    private String similarRecommendSaveMoneyStr;
    private int skip;
    private String skuId;
    private String source;
    private String subTitle;
    private long subsidyAmount;
    /**
     * Boxed Long, so getSubsidyAmountUnified can return null, while the subsidyAmount field above
     * it is a primitive long that defaults to 0.
     */
    private Long subsidyAmountUnified;
    private long subsidyCommission;
    private String subsidyTag;
    private String tToken;
    private String tagName;
    private int tagType;
    private List<String> tags;
    private boolean titleIntercepted;
    private boolean tklGood;
    //淘口令
    private boolean tklStatus;
    private NewerGoodsModel tlj0YuanGoodsResult;
    private int top;
    private Integer totalComm;
    private int tpwdBuyStatus;
    private String trackFrom;
    private String upgradeUrl;
    private long userId;
    private int validGrowth;
    private long version;
    private String videoUrl;
    private String vipCashbackAmount;
    private boolean vipCashbackStatus;
    private String vipCashbackTip;
    private int vipMoreComm;
    private long vipMoreCommissionAmount;
    private String weAppOriId;
    private String weAppUrl;
    private String wxUrl;
    private String zsDuoId;
    /**
     * The flags initialized from here on keep these starting values until a setter changes them:
     * clearClipboard, isBeSearchResult, canChainFrameShare and canChainFrameBuy start true, and
     * the other booleans start false.
     */
    private boolean isPostLog = false;
    private boolean isYoulike = false;
    private boolean ifShowAllCheckbox = false;
    private boolean isShowQwView = false;
    private boolean jumpSearchPage = false;
    private boolean titleJumpSearchPage = false;
    private int searchTabType = 0;
    private int cardResourceType = 0;
    private boolean clearClipboard = true;
    private boolean isBeSearchResult = true;
    /**
     * Value returned by getItemType for the multi-item adapter. It is 0 for every instance unless
     * setItemType is called.
     */
    private int itemType = 0;
    private boolean canChainFrameShare = true;
    private boolean canChainFrameCollection = false;
    private boolean canChainFrameBuy = true;

    public boolean isPostLog() {
        return isPostLog;
    }

    public void setPostLog(boolean isPostLog) {
        this.isPostLog = isPostLog;
    }

    public void setYoulike(boolean isYoulike) {
        this.isYoulike = isYoulike;
    }

    public boolean isYoulike() {
        return isYoulike;
    }

    public String getChatText() {
        return chatText;
    }

    public void setChatText(String chatText) {
        this.chatText = chatText;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getDisableDetailPage() {
        return disableDetailPage;
    }

    public void setDisableDetailPage(int disableDetailPage) {
        this.disableDetailPage = disableDetailPage;
    }

    public CanNotConvertPromote getCanNotConvertPromote() {
        return canNotConvertPromote;
    }

    public void setCanNotConvertPromote(CanNotConvertPromote canNotConvertPromote) {
        this.canNotConvertPromote = canNotConvertPromote;
    }

    public String getOriginalShopType() {
        return originalShopType;
    }

    public void setOriginalShopType(String originalShopType) {
        this.originalShopType = originalShopType;
    }

    public String getTrackFrom() {
        return trackFrom;
    }

    public void setTrackFrom(String trackFrom) {
        this.trackFrom = trackFrom;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isTitleIntercepted() {
        return titleIntercepted;
    }

    public void setTitleIntercepted(boolean titleIntercepted) {
        this.titleIntercepted = titleIntercepted;
    }

    public Integer getAdjustAmount() {
        return adjustAmount;
    }

    public void setAdjustAmount(Integer adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public boolean isShowItemPriceModel() {
        return showItemPriceModel;
    }

    public void setShowItemPriceModel(boolean showItemPriceModel) {
        this.showItemPriceModel = showItemPriceModel;
    }

    public boolean isSimilarRecommend() {
        return similarRecommend;
    }

    public void setSimilarRecommend(boolean similarRecommend) {
        this.similarRecommend = similarRecommend;
    }

    public String getSimilarRecommendSaveMoneyStr() {
        return similarRecommendSaveMoneyStr;
    }

    public void setSimilarRecommendSaveMoneyStr(String similarRecommendSaveMoneyStr) {
        this.similarRecommendSaveMoneyStr = similarRecommendSaveMoneyStr;
    }

    public String getSimilarRecommendRedirectUrl() {
        return similarRecommendRedirectUrl;
    }

    public void setSimilarRecommendRedirectUrl(String similarRecommendRedirectUrl) {
        this.similarRecommendRedirectUrl = similarRecommendRedirectUrl;
    }

    public GoodsModel getSimilarRecommendGoodsInfoResult() {
        return similarRecommendGoodsInfoResult;
    }

    public void setSimilarRecommendGoodsInfoResult(GoodsModel similarRecommendGoodsInfoResult) {
        this.similarRecommendGoodsInfoResult = similarRecommendGoodsInfoResult;
    }

    /**
     * Null and empty both come back as "", so a caller can concatenate the id or put it in a
     * request without a null check. A stored null reads as "", and "abc" reads as "abc".
     */
    public String getOpenSearchRequestId() {
        return !TextUtils.isEmpty(openSearchRequestId) ? openSearchRequestId : "";
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    /**
     * Normalizes the same way as getOpenSearchRequestId: a null or empty subsidyTag is returned as
     * "", and any other value unchanged.
     */
    public String getSubsidyTag() {
        return !TextUtils.isEmpty(subsidyTag) ? subsidyTag : "";
    }

    public void setSubsidyTag(String subsidyTag) {
        this.subsidyTag = subsidyTag;
    }

    public boolean isCountrySubsidyFlag() {
        return countrySubsidyFlag;
    }

    public void setCountrySubsidyFlag(boolean countrySubsidyFlag) {
        this.countrySubsidyFlag = countrySubsidyFlag;
    }

    public String getCountrySubsidyRatio() {
        return countrySubsidyRatio;
    }

    public void setCountrySubsidyRatio(String countrySubsidyRatio) {
        this.countrySubsidyRatio = countrySubsidyRatio;
    }

    public String getShoppingCartUrl() {
        return shoppingCartUrl;
    }

    public void setShoppingCartUrl(String shoppingCartUrl) {
        this.shoppingCartUrl = shoppingCartUrl;
    }

    public int getComparePriceFlag() {
        return comparePriceFlag;
    }

    public void setComparePriceFlag(int comparePriceFlag) {
        this.comparePriceFlag = comparePriceFlag;
    }

    public List<ItemSkuDetailResultModel> getItemSkuDetailResultList() {
        return itemSkuDetailResultList;
    }

    public void setItemSkuDetailResultList(List<ItemSkuDetailResultModel> itemSkuDetailResultList) {
        this.itemSkuDetailResultList = itemSkuDetailResultList;
    }

    public List<ItemPropertyModel> getItemPropertyList() {
        return itemPropertyList;
    }

    public void setItemPropertyList(List<ItemPropertyModel> itemPropertyList) {
        this.itemPropertyList = itemPropertyList;
    }

    public List<ItemSkuDetailResultModel> getItemSkuDetailResultMergeList() {
        return itemSkuDetailResultMergeList;
    }

    public void setItemSkuDetailResultMergeList(List<ItemSkuDetailResultModel> itemSkuDetailResultMergeList) {
        this.itemSkuDetailResultMergeList = itemSkuDetailResultMergeList;
    }

    public List<ItemPropertyModel> getItemPropertyMergeList() {
        return itemPropertyMergeList;
    }

    public void setItemPropertyMergeList(List<ItemPropertyModel> itemPropertyMergeList) {
        this.itemPropertyMergeList = itemPropertyMergeList;
    }

    public String getPriceHistoryUrl() {
        return priceHistoryUrl;
    }

    public void setPriceHistoryUrl(String priceHistoryUrl) {
        this.priceHistoryUrl = priceHistoryUrl;
    }

    public String getPriceProtectRuleImg() {
        return priceProtectRuleImg;
    }

    public void setPriceProtectRuleImg(String priceProtectRuleImg) {
        this.priceProtectRuleImg = priceProtectRuleImg;
    }

    public String getPriceProtectRuleUrl() {
        return priceProtectRuleUrl;
    }

    public void setPriceProtectRuleUrl(String priceProtectRuleUrl) {
        this.priceProtectRuleUrl = priceProtectRuleUrl;
    }

    public boolean isClearClipboard() {
        return clearClipboard;
    }

    public void setClearClipboard(boolean clearClipboard) {
        this.clearClipboard = clearClipboard;
    }

    public ContentListModel getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(ContentListModel guideContent) {
        this.guideContent = guideContent;
    }

    // 带导购内容时用样式1，否则样式0
    public int getSearchResultsItemStyle() {
        // The getter assigns the field before returning it, so any value already stored is
        // replaced on every call. The style follows guideContent at the moment of the call: after
        // setGuideContent(null), the next call yields 0 even if an earlier call yielded 1.
        if (getGuideContent() != null) {
            searchResultsItemStyle = 1;
        } else {
            searchResultsItemStyle = 0;
        }
        return searchResultsItemStyle;
    }

    public String getBjSubsidyPopupRuleUrl() {
        return bjSubsidyPopupRuleUrl;
    }

    public void setBjSubsidyPopupRuleUrl(String bjSubsidyPopupRuleUrl) {
        this.bjSubsidyPopupRuleUrl = bjSubsidyPopupRuleUrl;
    }

    public List<String> getPromotionTagList() {
        return promotionTagList;
    }

    public void setPromotionTagList(List<String> promotionTagList) {
        this.promotionTagList = promotionTagList;
    }

    public String getMultipleTag() {
        return multipleTag;
    }

    public void setMultipleTag(String multipleTag) {
        this.multipleTag = multipleTag;
    }

    public boolean isNoneCpsSubsidyItem() {
        return noneCpsSubsidyItem;
    }

    public void setNoneCpsSubsidyItem(boolean noneCpsSubsidyItem) {
        this.noneCpsSubsidyItem = noneCpsSubsidyItem;
    }

    public String getNoneCpsSubsidyTag() {
        return noneCpsSubsidyTag;
    }

    public void setNoneCpsSubsidyTag(String noneCpsSubsidyTag) {
        this.noneCpsSubsidyTag = noneCpsSubsidyTag;
    }

    public List<NoneCpsSubsidyItemRulesModel> getNoneCpsSubsidyItemRules() {
        return noneCpsSubsidyItemRules;
    }

    public void setNoneCpsSubsidyItemRules(List<NoneCpsSubsidyItemRulesModel> noneCpsSubsidyItemRules) {
        this.noneCpsSubsidyItemRules = noneCpsSubsidyItemRules;
    }

    public int getBjRemind() {
        return bjRemind;
    }

    public void setBjRemind(int bjRemind) {
        this.bjRemind = bjRemind;
    }

    public int getCardResourceType() {
        return cardResourceType;
    }

    public void setCardResourceType(int cardResourceType) {
        this.cardResourceType = cardResourceType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public boolean isVipCashbackStatus() {
        return vipCashbackStatus;
    }

    public void setVipCashbackStatus(boolean vipCashbackStatus) {
        this.vipCashbackStatus = vipCashbackStatus;
    }

    public String getVipCashbackTip() {
        return vipCashbackTip;
    }

    public void setVipCashbackTip(String vipCashbackTip) {
        this.vipCashbackTip = vipCashbackTip;
    }

    public String getVipCashbackAmount() {
        return vipCashbackAmount;
    }

    public void setVipCashbackAmount(String vipCashbackAmount) {
        this.vipCashbackAmount = vipCashbackAmount;
    }

    public long getVipMoreCommissionAmount() {
        return vipMoreCommissionAmount;
    }

    public void setVipMoreCommissionAmount(long vipMoreCommissionAmount) {
        this.vipMoreCommissionAmount = vipMoreCommissionAmount;
    }

    public boolean isTitleJumpSearchPage() {
        return titleJumpSearchPage;
    }

    public void setTitleJumpSearchPage(boolean titleJumpSearchPage) {
        this.titleJumpSearchPage = titleJumpSearchPage;
    }

    public int getTpwdBuyStatus() {
        return tpwdBuyStatus;
    }

    public void setTpwdBuyStatus(int tpwdBuyStatus) {
        this.tpwdBuyStatus = tpwdBuyStatus;
    }

    public List<StrColorList> getPopupTextResults() {
        return popupTextResults;
    }

    public void setPopupTextResults(List<StrColorList> popupTextResults) {
        this.popupTextResults = popupTextResults;
    }

    public String getRewardMessage() {
        return rewardMessage;
    }

    public void setRewardMessage(String rewardMessage) {
        this.rewardMessage = rewardMessage;
    }

    public GoodExtraRebateInfoModel getGoodExtraRebateInfo() {
        return goodExtraRebateInfo;
    }

    public void setGoodExtraRebateInfo(GoodExtraRebateInfoModel goodExtraRebateInfo) {
        this.goodExtraRebateInfo = goodExtraRebateInfo;
    }

    public long getCompanySubsidyAmount() {
        return companySubsidyAmount;
    }

    public void setCompanySubsidyAmount(long companySubsidyAmount) {
        this.companySubsidyAmount = companySubsidyAmount;
    }

    public String getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    public int getBjPopupType() {
        return bjPopupType;
    }

    public void setBjPopupType(int bjPopupType) {
        this.bjPopupType = bjPopupType;
    }

    public String getBjSubsidyPopupData() {
        return bjSubsidyPopupData;
    }

    public void setBjSubsidyPopupData(String bjSubsidyPopupData) {
        this.bjSubsidyPopupData = bjSubsidyPopupData;
    }

    public String getBjSubsidyPopupPlusData() {
        return bjSubsidyPopupPlusData;
    }

    public void setBjSubsidyPopupPlusData(String bjSubsidyPopupPlusData) {
        this.bjSubsidyPopupPlusData = bjSubsidyPopupPlusData;
    }

    public String getItemUrlEncode() {
        return itemUrlEncode;
    }

    public void setItemUrlEncode(String itemUrlEncode) {
        this.itemUrlEncode = itemUrlEncode;
    }

    public String getPddShenQuanUrl() {
        return pddShenQuanUrl;
    }

    public void setPddShenQuanUrl(String pddShenQuanUrl) {
        this.pddShenQuanUrl = pddShenQuanUrl;
    }

    public boolean isJumpSearchPage() {
        return jumpSearchPage;
    }

    public void setJumpSearchPage(boolean jumpSearchPage) {
        this.jumpSearchPage = jumpSearchPage;
    }

    public int getSearchTabType() {
        return searchTabType;
    }

    public void setSearchTabType(int searchTabType) {
        this.searchTabType = searchTabType;
    }

    public String getConvertErrToastMsg() {
        return convertErrToastMsg;
    }

    public void setConvertErrToastMsg(String convertErrToastMsg) {
        this.convertErrToastMsg = convertErrToastMsg;
    }

    public String getLeftTopMarkerUrl() {
        return leftTopMarkerUrl;
    }

    public void setLeftTopMarkerUrl(String leftTopMarkerUrl) {
        this.leftTopMarkerUrl = leftTopMarkerUrl;
    }

    public String getHighCommissionTagUrl() {
        return highCommissionTagUrl;
    }

    public void setHighCommissionTagUrl(String highCommissionTagUrl) {
        this.highCommissionTagUrl = highCommissionTagUrl;
    }

    public long getBaseCommission() {
        return baseCommission;
    }

    public void setBaseCommission(long baseCommission) {
        this.baseCommission = baseCommission;
    }

    public long getSubsidyCommission() {
        return subsidyCommission;
    }

    public void setSubsidyCommission(long subsidyCommission) {
        this.subsidyCommission = subsidyCommission;
    }

    public String getOriginTpwd() {
        return originTpwd;
    }

    public void setOriginTpwd(String originTpwd) {
        this.originTpwd = originTpwd;
    }

    public int getDyLiveStatus() {
        return dyLiveStatus;
    }

    public void setDyLiveStatus(int dyLiveStatus) {
        this.dyLiveStatus = dyLiveStatus;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public int getNeedGrowth() {
        return needGrowth;
    }

    public void setNeedGrowth(int needGrowth) {
        this.needGrowth = needGrowth;
    }

    public int getValidGrowth() {
        return validGrowth;
    }

    public void setValidGrowth(int validGrowth) {
        this.validGrowth = validGrowth;
    }

    public int getRemainGrowth() {
        return remainGrowth;
    }

    public void setRemainGrowth(int remainGrowth) {
        this.remainGrowth = remainGrowth;
    }

    public long getSubsidyAmount() {
        return subsidyAmount;
    }

    public void setSubsidyAmount(long subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public String getRevenuePercent() {
        return revenuePercent;
    }

    public void setRevenuePercent(String revenuePercent) {
        this.revenuePercent = revenuePercent;
    }

    public String getZsDuoId() {
        return zsDuoId;
    }

    public void setZsDuoId(String zsDuoId) {
        this.zsDuoId = zsDuoId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public long getGrowthNum() {
        return growthNum;
    }

    public void setGrowthNum(long growthNum) {
        this.growthNum = growthNum;
    }

    public String getRootCategoryName() {
        return rootCategoryName;
    }

    public void setRootCategoryName(String rootCategoryName) {
        this.rootCategoryName = rootCategoryName;
    }

    public String getLeafCategoryName() {
        return leafCategoryName;
    }

    public void setLeafCategoryName(String leafCategoryName) {
        this.leafCategoryName = leafCategoryName;
    }

    public Long getSubsidyAmountUnified() {
        return subsidyAmountUnified;
    }

    public void setSubsidyAmountUnified(Long subsidyAmountUnified) {
        this.subsidyAmountUnified = subsidyAmountUnified;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public boolean isBuriedPoint() {
        return isBuriedPoint;
    }

    public void setBuriedPoint(boolean isBuriedPoint) {
        this.isBuriedPoint = isBuriedPoint;
    }

    public long getOldFinalPrice() {
        return oldFinalPrice;
    }

    public void setOldFinalPrice(long oldFinalPrice) {
        this.oldFinalPrice = oldFinalPrice;
    }

    public Integer getSavingMoney() {
        return savingMoney;
    }

    public void setSavingMoney(Integer savingMoney) {
        this.savingMoney = savingMoney;
    }

    public String getFinalPriceDescriptionUrl() {
        return finalPriceDescriptionUrl;
    }

    public void setFinalPriceDescriptionUrl(String finalPriceDescriptionUrl) {
        this.finalPriceDescriptionUrl = finalPriceDescriptionUrl;
    }

    public String getSelectImage() {
        return selectImage;
    }

    public void setSelectImage(String selectImage) {
        this.selectImage = selectImage;
    }

    public void setVipMoreComm(int vipMoreComm) {
        this.vipMoreComm = vipMoreComm;
    }

    public int getVipMoreComm() {
        return vipMoreComm;
    }

    public void setFinalPrice(long finalPrice) {
        this.finalPrice = finalPrice;
    }

    public long getFinalPrice() {
        return finalPrice;
    }

    public String getPddListId() {
        return pddListId;
    }

    public void setPddListId(String pddListId) {
        this.pddListId = pddListId;
    }

    public String getRightBtnTxt() {
        return rightBtnTxt;
    }

    public void setRightBtnTxt(String rightBtnTxt) {
        this.rightBtnTxt = rightBtnTxt;
    }

    public boolean isCanChainFrameBuy() {
        return canChainFrameBuy;
    }

    public void setCanChainFrameBuy(boolean canChainFrameBuy) {
        this.canChainFrameBuy = canChainFrameBuy;
    }

    public boolean isCanChainFrameShare() {
        return canChainFrameShare;
    }

    public void setCanChainFrameShare(boolean canChainFrameShare) {
        this.canChainFrameShare = canChainFrameShare;
    }

    public boolean isCanChainFrameCollection() {
        return canChainFrameCollection;
    }

    public void setCanChainFrameCollection(boolean canChainFrameCollection) {
        this.canChainFrameCollection = canChainFrameCollection;
    }

    public String getKeepOriginUrl() {
        return keepOriginUrl;
    }

    public void setKeepOriginUrl(String keepOriginUrl) {
        this.keepOriginUrl = keepOriginUrl;
    }

    public boolean isTklStatus() {
        return tklStatus;
    }

    public void setTklStatus(boolean tklStatus) {
        this.tklStatus = tklStatus;
    }

    public String getWeAppOriId() {
        return weAppOriId;
    }

    public void setWeAppOriId(String weAppOriId) {
        this.weAppOriId = weAppOriId;
    }

    public String getWeAppUrl() {
        return weAppUrl;
    }

    public void setWeAppUrl(String weAppUrl) {
        this.weAppUrl = weAppUrl;
    }

    public String getSelfGoodTag() {
        return selfGoodTag;
    }

    public void setSelfGoodTag(String selfGoodTag) {
        this.selfGoodTag = selfGoodTag;
    }

    public String getSellingPoints() {
        return sellingPoints;
    }

    public void setSellingPoints(String sellingPoints) {
        this.sellingPoints = sellingPoints;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(int couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getRobotUrl() {
        return robotUrl;
    }

    public void setRobotUrl(String robotUrl) {
        this.robotUrl = robotUrl;
    }

    public PddOauthResultModel getPddOauthResult() {
        return pddOauthResult;
    }

    public void setPddOauthResult(PddOauthResultModel pddOauthResult) {
        this.pddOauthResult = pddOauthResult;
    }

    public boolean isPddMaterialGoods() {
        return isPddMaterialGoods;
    }

    public void setPddMaterialGoods(boolean isPddMaterialGoods) {
        this.isPddMaterialGoods = isPddMaterialGoods;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getShareSelfBuyComm() {
        return shareSelfBuyComm;
    }

    public void setShareSelfBuyComm(Integer shareSelfBuyComm) {
        this.shareSelfBuyComm = shareSelfBuyComm;
    }

    /**
     * Stores into bannerList. The property name used by these accessors, bannerModel, differs from
     * the field name.
     */
    public void setBannerModel(ChoiceBannerModel bannerList) {
        this.bannerList = bannerList;
    }

    public ChoiceBannerModel getBannerModel() {
        return bannerList;
    }

    /**
     * Stores into factsResultInfo under the accessor name disclosureModel.
     */
    public void setDisclosureModel(DisclosureModel factsResultInfo) {
        this.factsResultInfo = factsResultInfo;
    }

    public DisclosureModel getDisclosureModel() {
        return factsResultInfo;
    }

    /**
     * Stores the given nested GoodsModel by reference; getGoods later returns the same object.
     */
    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }

    public GoodsModel getGoods() {
        return goods;
    }

    public void setTlj0YuanGoodsResult(NewerGoodsModel tlj0YuanGoodsResult) {
        this.tlj0YuanGoodsResult = tlj0YuanGoodsResult;
    }

    public NewerGoodsModel getTlj0YuanGoodsResult() {
        return tlj0YuanGoodsResult;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public boolean isTklGood() {
        return tklGood;
    }

    public void setTklGood(boolean tklGood) {
        this.tklGood = tklGood;
    }

    public boolean isBjPopup() {
        return bjPopup;
    }

    public void setBjPopup(boolean bjPopup) {
        this.bjPopup = bjPopup;
    }

    public String getBjPopupData() {
        return bjPopupData;
    }

    public void setBjPopupData(String bjPopupData) {
        this.bjPopupData = bjPopupData;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public String getShareErrorMessage() {
        return shareErrorMessage;
    }

    public void setShareErrorMessage(String shareErrorMessage) {
        this.shareErrorMessage = shareErrorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public AdvertsModel getAdvertsModel() {
        return advertsModel;
    }

    public void setAdvertsModel(AdvertsModel advertsModel) {
        this.advertsModel = advertsModel;
    }

    public String getPddSearchId() {
        return pddSearchId;
    }

    public FirstEnterDialogModel getAdvertResult() {
        return advertResult;
    }

    public void setAdvertResult(FirstEnterDialogModel advertResult) {
        this.advertResult = advertResult;
    }

    public void setPddSearchId(String pddSearchId) {
        this.pddSearchId = pddSearchId;
    }

    public List<PicsBean> getRecommendPics() {
        // A null list gives back a new empty ArrayList that is not stored. Items a caller adds to
        // that list are lost, and the next call returns another new list. A non-null list is
        // returned by reference.
        if (recommendPics == null)
            return new ArrayList<>();
        return recommendPics;
    }

    public void setRecommendPics(List<PicsBean> recommendPics) {
        this.recommendPics = recommendPics;
    }

    public GoodsComment getGoodsComment() {
        return goodsComment;
    }

    public void setGoodsComment(GoodsComment goodsComment) {
        this.goodsComment = goodsComment;
    }

    public List<String> getItemServices() {
        return itemServices;
    }

    public void setItemServices(List<String> itemServices) {
        this.itemServices = itemServices;
    }

    public String getSelfAppId() {
        return selfAppId;
    }

    public void setSelfAppId(String selfAppId) {
        this.selfAppId = selfAppId;
    }

    public boolean isFollowed() {
        // Only followStatus values 2 and 3 count as followed; 0, 1 or any other number returns
        // false. getFollowStatus still exposes the raw value for callers that need to tell 2 from
        // 3.
        return followStatus == 2 || followStatus == 3;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public FirstEnterDialogModel getPopup() {
        return popup;
    }

    public void setPopup(FirstEnterDialogModel popup) {
        this.popup = popup;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public String getCollectionDate() {
        // Formats collectionTime through CommonUtil.getDate on every call and caches nothing, so a
        // later setCollectionTime shows up on the next call.
        return CommonUtil.getDate(collectionTime);
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public List<DownLoadBroadCastHeadModel> getBroadcastList() {
        return broadcastList;
    }

    public String getLogSource() {
        return logSource;
    }

    public void setLogSource(String logSource) {
        this.logSource = logSource;
    }

    public long getDownloadCount() {
        return downloadCount;
    }

    public String getSelfQrcodePath() {
        return selfQrcodePath;
    }

    public void setSelfQrcodePath(String selfQrcodePath) {
        this.selfQrcodePath = selfQrcodePath;
    }

    public String getSelfQrcodeScene() {
        return selfQrcodeScene;
    }

    public void setSelfQrcodeScene(String selfQrcodeScene) {
        this.selfQrcodeScene = selfQrcodeScene;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSecProgress() {
        return secProgress;
    }

    public void setSecProgress(int secProgress) {
        this.secProgress = secProgress;
    }

    public String getProductShareAdTitle() {
        return productShareAdTitle;
    }

    public void setProductShareAdTitle(String productShareAdTitle) {
        this.productShareAdTitle = productShareAdTitle;
    }

    public String getItemIdStr() {
        // Prefers itemIdStr and falls back to itemId when itemIdStr is null or empty. With
        // itemIdStr "" and itemId "123" it returns "123"; with itemIdStr "456" it returns "456"
        // whatever itemId holds.
        return TextUtils.isEmpty(itemIdStr) ? itemId : itemIdStr;
    }

    public void setItemIdStr(String itemIdStr) {
        this.itemIdStr = itemIdStr;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Overload taking a primitive long. It sits beside setItemPrice(Integer) further down, and
     * both write the same long field.
     */
    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Overload taking a boxed Integer, so null can be stored. getExisted then reports it as 1. The
     * int overload near getExisted cannot store null.
     */
    public void setExisted(Integer existed) {
        this.existed = existed;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<GoodsModel> getMaterialRecommend() {
        return materialRecommend;
    }

    public void setMaterialRecommend(List<GoodsModel> materialRecommend) {
        this.materialRecommend = materialRecommend;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public boolean couponAvailable() {
        // Delegates the decision to the GoodsHelper singleton, passing both the raw couponStatus
        // and the coupon object, so the rule lives there and not in this class.
        return GoodsHelper.getInstance().couponAvailable(couponStatus, coupon);
    }

    public int getCouponAmount() {
        // With no coupon object attached this returns 0 and reads nothing else. Otherwise it
        // narrows the coupon's money value to an int through intValue. It ignores the separate
        // couponmoney field, which findCouponVisible reads instead.
        if (coupon == null)
            return 0;

        return coupon.getCouponMoney().intValue();
    }

    public AreaModel getAreaModel() {
        return areaModel;
    }

    public void setAreaModel(AreaModel areaModel) {
        this.areaModel = areaModel;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    public String getShortClickUrl() {
        return shortClickUrl;
    }

    public void setShortClickUrl(String shortClickUrl) {
        this.shortClickUrl = shortClickUrl;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponModel coupon) {
        this.coupon = coupon;
    }

    public Integer getExtraDiscount() {
        return extraDiscount;
    }

    public void setExtraDiscount(Integer extraDiscount) {
        this.extraDiscount = extraDiscount;
    }

    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getGuidePicUrl() {
        // Falls back to itemPicUrl when guidePicUrl is null or empty. getItemPicUrl does the
        // reverse, so each of the two getters returns the other URL when its own is missing.
        return TextUtils.isEmpty(guidePicUrl) ? itemPicUrl : guidePicUrl;
    }

    public void setGuidePicUrl(String guidePicUrl) {
        this.guidePicUrl = guidePicUrl;
    }

    public Long getItemCid() {
        return itemCid;
    }

    public void setItemCid(Long itemCid) {
        this.itemCid = itemCid;
    }

    public Integer getItemCommentNum() {
        return itemCommentNum;
    }

    public void setItemCommentNum(Integer itemCommentNum) {
        this.itemCommentNum = itemCommentNum;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }

    public String getItemFullTitle() {
        return itemFullTitle;
    }

    public void setItemFullTitle(String itemFullTitle) {
        this.itemFullTitle = itemFullTitle;
    }

    public Integer getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(Integer itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public String getItemId() {
        // Has the same body as getItemIdStr: itemIdStr wins when it is non-empty, otherwise
        // itemId. A caller that needs the stored itemId alone must use getNoJudeItemId.
        return TextUtils.isEmpty(itemIdStr) ? itemId : itemIdStr;
    }
    public String getNoJudeItemId (){
        // Returns the stored itemId with no fallback to itemIdStr, even when itemId is null and
        // itemIdStr is set.
        return itemId;
    }

    public void setItemId(String itemId) {
        // Writes only itemId. getItemId keeps returning itemIdStr instead whenever itemIdStr is
        // non-empty, so this setter changes the result of getItemId only while itemIdStr is empty.
        this.itemId = itemId;
    }

    public String getItemPicUrl() {
        // Falls back to guidePicUrl when itemPicUrl is null or empty. The result is null or empty
        // only when both picture URLs are missing.
        return TextUtils.isEmpty(itemPicUrl) ? guidePicUrl : itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    /**
     * Unboxes the Integer into the long field, so the argument must not be null.
     */
    public void setItemPrice(Integer itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemSale() {
        return itemSale;
    }

    public void setItemSale(int itemSale) {
        this.itemSale = itemSale;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getTitleStr() {
        // Prefers the short itemTitle and falls back to itemFullTitle when itemTitle is null or
        // empty. The fallback is not checked, so the result can still be null. Example: title
        // "Mug", full title "Blue Ceramic Mug" gives "Mug".
        return TextUtils.isEmpty(itemTitle) ? itemFullTitle : itemTitle;
    }

    public String getFullTitleStr() {
        // Prefers itemFullTitle, then itemTitle, and returns "" when both are null or empty, so
        // unlike getTitleStr it never returns null. Example: full title "", title "Mug" gives
        // "Mug".
        return !TextUtils.isEmpty(itemFullTitle) ? itemFullTitle : (!TextUtils.isEmpty(itemTitle) ? itemTitle : "");
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public ArrayList<String> getPics() {
        // On the first call, pics is null and is built from the URLs of recommendPics. That list
        // is stored, so later calls reuse it and ignore any newer recommendPics.
        if (pics == null) {
            pics = getNewPics(recommendPics);
        }

        // 没有推荐图时用商品主图或导购图兜底
        if (pics.size() == 0) {
            // The fallback reads the raw itemPicUrl and then guidePicUrl, not their fallback
            // getters, and appends into the stored list. After one URL is added the size is 1, so
            // later calls add nothing more. Example: with no recommend pictures and itemPicUrl
            // "a.jpg", the first call returns ["a.jpg"] and so does every later call. If pics was
            // set through setPics to an empty list, the URL is appended to that same list object.
            if(!TextUtils.isEmpty(itemPicUrl)) {
                pics.add(itemPicUrl);
            } else if (!TextUtils.isEmpty(guidePicUrl)) {
                pics.add(guidePicUrl);
            }
        }
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public ArrayList<String> getSaleTags() {
        return saleTags;
    }

    public void setSaleTags(ArrayList<String> saleTags) {
        this.saleTags = saleTags;
    }

    public List<String> getImgDetail() {
        return imgDetail;
    }

    public void setImgDetail(List<String> imgDetail) {
        this.imgDetail = imgDetail;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        // A null or empty shopType comes back as "", which getSpannableString passes to the
        // shop-type lookup. getShopTypeD returns the raw field instead.
        return TextUtils.isEmpty(shopType) ? "" : shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String gettToken() {
        // The accessor names keep the field name tToken with only get or set in front of it.
        return tToken;
    }

    public void settToken(String tToken) {
        this.tToken = tToken;
    }

    public Integer getTotalComm() {
        // A null total commission reads as 0. The declared return type is still Integer, but this
        // getter never returns null.
        return totalComm == null ? 0 : totalComm;
    }

    public void setTotalComm(Integer totalComm) {
        this.totalComm = totalComm;
    }

    public int getExisted() {
        // A null existed value reads as 1, not 0. A fresh instance whose setters were never called
        // therefore reports 1.
        return existed == null ? 1 : existed;
    }

    /**
     * Primitive overload that stores a non-null value; the Integer overload further up is the only
     * way to store null here.
     */
    public void setExisted(int existed) {
        this.existed = existed;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHintUrl() {
        return hintUrl;
    }

    public void setHintUrl(String hintUrl) {
        this.hintUrl = hintUrl;
    }

    public int getJdSale() {
        return jdSale;
    }

    public void setJdSale(int jdSale) {
        this.jdSale = jdSale;
    }

    public Integer getShareComm() {
        return shareComm;
    }

    public void setShareComm(Integer shareComm) {
        this.shareComm = shareComm;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCopyButtonContent() {
        return copyButtonContent;
    }

    public void setCopyButtonContent(String copyButtonContent) {
        this.copyButtonContent = copyButtonContent;
    }

    public int getQrCodeShowStatus() {
        return qrCodeShowStatus;
    }

    public void setQrCodeShowStatus(int qrCodeShowStatus) {
        this.qrCodeShowStatus = qrCodeShowStatus;
    }

    public String getSubTitle() {
        // Returns "" for a null or empty subtitle, so callers can set it on a view or concatenate
        // it without a null check.
        return TextUtils.isEmpty(subTitle) ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getCommentAppendStatus() {
        return commentAppendStatus;
    }

    public void setCommentAppendStatus(int commentAppendStatus) {
        this.commentAppendStatus = commentAppendStatus;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }


    public String getItemLocation() {
        return itemLocation;
    }

    public void setItemLocation(String itemLocation) {
        this.itemLocation = itemLocation;
    }

    public String getShopTypeDesc() {
        return shopTypeDesc;
    }

    public void setShopTypeDesc(String shopTypeDesc) {
        this.shopTypeDesc = shopTypeDesc;
    }

    public boolean isIfShowAllCheckbox() {
        return ifShowAllCheckbox;
    }

    public void setIfShowAllCheckbox(boolean ifShowAllCheckbox) {
        this.ifShowAllCheckbox = ifShowAllCheckbox;
    }

    public boolean isIfChecked() {
        return ifChecked;
    }

    public void setIfChecked(boolean ifChecked) {
        this.ifChecked = ifChecked;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public Integer getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(Integer reducePrice) {
        this.reducePrice = reducePrice;
    }

    public boolean isIfAvailable() {
        return ifAvailable;
    }

    public void setIfAvailable(boolean ifAvailable) {
        this.ifAvailable = ifAvailable;
    }

    public Integer getItemOnlineStatus() {
        return itemOnlineStatus;
    }

    public void setItemOnlineStatus(Integer itemOnlineStatus) {
        this.itemOnlineStatus = itemOnlineStatus;
    }

    public Integer getOldItemDiscountPrice() {
        return oldItemDiscountPrice;
    }

    public void setOldItemDiscountPrice(Integer oldItemDiscountPrice) {
        this.oldItemDiscountPrice = oldItemDiscountPrice;
    }

    public Integer getOldTotalComm() {
        return oldTotalComm;
    }

    public void setOldTotalComm(Integer oldTotalComm) {
        this.oldTotalComm = oldTotalComm;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public boolean isFirstQw() {
        return isFirstQw;
    }

    public void setFirstQw(boolean firstQw) {
        // Assigns the isFirstQw field directly; the getter and setter drop the "is" from the field
        // name.
        isFirstQw = firstQw;
    }

    public boolean isShowQwView() {
        return isShowQwView;
    }

    public void setShowQwView(boolean showQwView) {
        isShowQwView = showQwView;
    }

    public int getMatch() {
        // A null match reads as -1, which sets it apart from 0, the default of the other
        // normalized Integer getters.
        return match == null ? -1 : match;
    }

    public void setMatch(Integer match) {
        this.match = match;
    }

    public List<FirstEnterDialogModel> getAdResources() {
        return adResources;
    }

    public void setAdResources(List<FirstEnterDialogModel> adResources) {
        this.adResources = adResources;
    }

    public Integer getArtificial() {
        // A null artificial value reads as 0. getArtificialD turns the same null into "" instead,
        // so the two getters disagree for an unset value.
        return artificial == null ? 0 : artificial;
    }

    public void setArtificial(Integer artificial) {
        this.artificial = artificial;
    }

    public boolean isBeSearchResult() {
        // Starts true for every new instance, so an entry counts as a search result until
        // setBeSearchResult(false) is called.
        return isBeSearchResult;
    }

    public int getInvalid() {
        return invalid;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public boolean isValid() {
        // Passes the raw invalid code to the GoodsHelper singleton. The rule that maps codes to
        // valid or invalid lives there, not in this class.
        return GoodsHelper.getInstance().isValidGoods(invalid);
    }

    public void setBeSearchResult(boolean beSearchResult) {
        isBeSearchResult = beSearchResult;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public Integer getIndividuation() {
        // A null individuation value reads as 0.
        return individuation == null ? 0 : individuation;
    }

    public void setIndividuation(Integer individuation) {
        this.individuation = individuation;
    }

    public String getDiscountHint() {
        return discountHint;
    }

    public void setDiscountHint(String discountHint) {
        this.discountHint = discountHint;
    }

    public void setItemType(int itemType) {
        // Changing this after the entry has been handed to an adapter changes the value
        // getItemType reports.
        this.itemType = itemType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBpBizId() {
        return bpBizId;
    }

    public void setBpBizId(String bpBizId) {
        this.bpBizId = bpBizId;
    }

    public String getBpTraceId() {
        return bpTraceId;
    }

    public void setBpTraceId(String bpTraceId) {
        this.bpTraceId = bpTraceId;
    }

    public String getBpTraceInfo() {
        return bpTraceInfo;
    }

    public void setBpTraceInfo(String bpTraceInfo) {
        this.bpTraceInfo = bpTraceInfo;
    }

    public String getBpRn() {
        return bpRn;
    }

    public void setBpRn(String bpRn) {
        this.bpRn = bpRn;
    }

    public String getBpItemType() {
        return bpItemType;
    }

    public void setBpItemType(String bpItemType) {
        this.bpItemType = bpItemType;
    }

    @Override
    public int getItemType() {
        // Satisfies MultiItemEntity; a multi-item adapter uses the returned number to pick a
        // layout for this entry. The value is 0 unless setItemType was called.
        return itemType;
    }

    public FloatingWindow getFloatingWindow() {
        return floatingWindow;
    }

    private ArrayList<String> getNewPics(List<PicsBean> pics) {
        // Maps each PicsBean to its getUrl value in list order. A null or empty input yields an
        // empty, non-null list, which lets getPics call size on the result without a null check.
        final ArrayList<String> newPicsArray = new ArrayList<>();
        if (pics != null && pics.size() > 0) {
            for (PicsBean picsBean : pics) {
                newPicsArray.add(picsBean.getUrl());
            }
        }
        return newPicsArray;
    }


    public String getViewTitle() {
        // Uses the same preference as getFullTitleStr, full title first and short title second,
        // but has no "" fallback. When both are missing it returns whatever getItemTitle returns,
        // which can be null.
        return TextUtils.isEmpty(getItemFullTitle()) ? getItemTitle() : getItemFullTitle();
    }


    public boolean findCouponVisible() {
        // Reads the primitive couponStatus and couponmoney fields, not the coupon object, so it
        // can disagree with couponAvailable and getCouponAmount. Both numbers must be positive:
        // status 1 with money 0 returns false, and status 1 with money 5 returns true.
        return couponStatus > 0 && couponmoney > 0;
    }

    @Override
    public String getItemIdStrD() {
        // The interface method reuses getItemIdStr, so it gets the same itemIdStr-then-itemId
        // fallback.
        return getItemIdStr();
    }

    @Override
    public String getItemTitleD() {
        // Reuses getTitleStr, so the short title is preferred and the full title is the fallback.
        return getTitleStr();
    }

    @Override
    public String getShopTypeD() {
        // Returns the raw shopType, so null stays null here, while getShopType maps null and empty
        // to "".
        return shopType;
    }

    @Override
    public String getPvidD() {
        // Only null is mapped to ""; an empty pvId is returned as it is.
        if (pvId == null)
            return "";

        return pvId;
    }

    @Override
    public String getArtificialD() {
        // A null artificial value gives "", and any other value gives its decimal string, so 3
        // becomes "3". getArtificial would report the same null as 0.
        if (artificial == null)
            return "";

        return artificial.toString();
    }

    public FirstEnterDialogModel getActivityPopup() {
        return activityPopup;
    }

    public void setActivityPopup(FirstEnterDialogModel activityPopup) {
        this.activityPopup = activityPopup;
    }

    /**
     * 非淘系种类转换icon展示
     */
    public SpannableString getSpannableString(Context context) {
        // The title is chosen the same way as in getViewTitle: the full title when it is
        // non-empty, otherwise the short title.
        String title;
        if (TextUtils.isEmpty(getItemFullTitle())) {
            title = getItemTitle();
        } else {
            title = getItemFullTitle();
        }
        // Looks up the icon by the normalized shop type together with jdSale, so the same shop
        // type can map to different icons depending on jdSale. A result of -1 means there is no
        // icon for that pair.
        int icon = ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(getShopType(), getJdSale()).getIcon();

        if (icon == -1) {
            // Without an icon the title is returned with no leading spaces, so the two branches
            // give strings of different lengths.
            return new SpannableString(title);
        }

        // An ImageSpan draws nothing unless the drawable has bounds, so they are set to the
        // drawable's intrinsic width and height, which keeps the icon at its natural size.
        Drawable drawable = context.getResources().getDrawable(icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // Two leading spaces are added so the icon can replace the first character and the second
        // character stays as a gap before the title. For the title "Mug" the string is "  Mug":
        // the icon covers index 0, index 1 is the gap, and the text starts at index 2.
        SpannableString spannableString = new SpannableString("  " + title);
        // The span covers only index 0, and the exclusive-exclusive flag keeps it from growing
        // over text inserted at either edge.
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setBuySave(Context context, TextView textView) {
        // Reads through the getter, which returns the public savingMoney field, so a value written
        // straight to the field is seen here too.
        Integer saving = getSavingMoney();
        if (saving != null && saving > 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The amount is formatted by CommonUtil.getNumber and placed into the
            // button_coupon_buy string resource, and the rest of the method works on that
            // formatted text.
            String saveMoneyString = context.getString(R.string.button_coupon_buy, CommonUtil.getNumber(saving));
            spannableStringBuilder.append(saveMoneyString);

            //处理￥符号
            final String prefix = "\u00a5";
            // The enlarged range starts two characters before the first occurrence of the sign.
            // For a formatted text "Buy save ¥12", the sign is at index 9, so the start is 7 and
            // "e ¥12" is enlarged. The sign must sit at index 2 or later for the start to be a
            // valid offset.
            int start = spannableStringBuilder.toString().indexOf(prefix) - 2;
            // With true as the second argument, 16 is read as density-independent pixels. The span
            // runs from the computed start to the end of the text, so the amount after the sign is
            // enlarged as well.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), start, spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
        } else {
            // This branch only sets the size to 16 scaled pixels and leaves the TextView's
            // existing text in place. The other branch sets text but never resets the view's base
            // text size, so what the view shows depends on which branch ran last.
            textView.setTextSize(16);
        }
    }

    /**
     * upButtonFlag and shopInfo are declared after the methods but behave like the fields at the
     * top: upButtonFlag starts false and shopInfo starts null.
     */
    private boolean upButtonFlag;
    private ShopModel shopInfo;

    /**
     * One-line accessors that store and return the field as given, with no defaults and no
     * copying.
     */
    public boolean isUpButtonFlag() { return upButtonFlag; }
    public void setUpButtonFlag(boolean upButtonFlag) { this.upButtonFlag = upButtonFlag; }
    public ShopModel getShopInfo() { return shopInfo; }
    public void setShopInfo(ShopModel shopInfo) { this.shopInfo = shopInfo; }
}
