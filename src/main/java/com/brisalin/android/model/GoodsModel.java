/*
 * Holds one goods entry's data (prices, commission, coupon, shop, share and poster fields, feed
 * author info) plus view flags such as checked, favorite and the row type, and moves it between
 * Android components as a Parcelable. Most members are plain accessors; a few getters derive
 * values: getItemId prefers itemIdStr, getPics lazily builds and caches an image URL list,
 * getViewTitle prefers the full title, and several nullable Integer getters return a default
 * instead of null. The Parcel constructor and writeToParcel must read and write the same fields in
 * the same order with matching types, because a parcel carries no field names. getItemType feeds
 * the multi-type list adapter through MultiItemEntity.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brisalin.android.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class GoodsModel implements Parcelable, MultiItemEntity {

    /**
     * The framework calls this to rebuild instances from a parcel and to size arrays; the Parcel
     * constructor also passes it to rebuild the nested materialRecommend list.
     */
    public static final Creator<GoodsModel> CREATOR = new Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel in) {
            return new GoodsModel(in);
        }

        @Override
        public GoodsModel[] newArray(int size) {
            return new GoodsModel[size];
        }
    };
    /**
     * 是否展示qw按钮
     */
    private boolean isShowQwView = false;
    public String selfQrcodePath;
    public String selfQrcodeScene;
    public String selfAppId;
    /**
     * 是否是搜索结果
     */
    private boolean isBeSearchResult = true;
    public String productShareAdTitle;
    /**
     * 是否请求上报接口
     */
    private boolean isPostLog = false;
    private boolean ifShowAllCheckbox = false;
    /**
     * Only the parcel constructor assigns this in the shown code; getFloatingWindow returns
     * whatever was unparceled, or null on a fresh instance.
     */
    private FloatingWindow floatingWindow;
    private boolean ifChecked;
    private long id;

    private long collectionTime;
    private String errorMessage;
    private String shareErrorMessage;
    private String pvId;
    private boolean canShare;
    private boolean tklGood;

    private boolean bjPopup;
    private String bjPopupData;

    /**
     * Holds items of this same type; writeTypedList and createTypedArrayList(CREATOR) parcel each
     * nested item through its own writeToParcel and Parcel constructor.
     */
    private List<GoodsModel> materialRecommend;

    private int skip;
    /**
     * Boxed so that an absent value stays null; the parcel uses writeValue and readValue, which
     * keep null intact.
     */
    private Integer shareSelfBuyComm;

    /**
     * Not written to the parcel, so an unparceled copy has this as null.
     */
    private PddOauthResultModel pddOauthResult;
    /**
     * Not written to the parcel, so an unparceled copy has this as false.
     */
    private boolean isPddMaterialGoods;

    private FirstEnterDialogModel advertResult;
    private FirstEnterDialogModel popup;
    private List<PicsBean> recommendPics;
    private List<DownLoadBroadCastHeadModel> broadcastList;
    private long userId;
    private String tagName;//频道/标签名称
    private int tagType;
    private int followStatus;//1--我自己 2--我关注的 3--互相关注 4--未关注
    private String nickname;//昵称
    private String recommendContent;
    private int top;
    private String headPic;
    /**
     * Not written to the parcel, so an unparceled copy has this as null.
     */
    private String robotUrl;
    /**
     * 拼多多搜索id
     */
    private String pddSearchId;

    private String videoUrl;
    /**
     * A fresh instance starts at 1, not 0; the parcel restores whatever value was written.
     */
    private int couponStatus = 1;
    private AdvertsModel advertsModel;
    private AreaModel areaModel;
    private String activityId;
    /**
     * Nullable Long, parceled with writeValue and readValue so null survives the round trip
     * instead of turning into 0.
     */
    private Long cid;//商品 类目ID
    private String clickUrl;
    private String shortClickUrl;
    private CouponModel coupon;//优惠券信息
    private Integer extraDiscount;
    private String guideDesc;//导购文案
    private String guidePicUrl;//导购图片
    private Long itemCid;
    /**
     * getTotalComm turns null into 0, but oldTotalComm has no such default and can be returned as
     * null.
     */
    private Integer totalComm;
    private Integer reducePrice;
    private Integer artificial;
    private Integer individuation;
    private String alertTitle;//弹窗标题
    private String alertContent;//弹窗内容
    private Integer rate;

    /**
     * getExisted reports null as 1, so a value that was never set reads the same as an explicit 1.
     */
    private Integer existed;

    private String hint;
    private String hintUrl;

    private String itemDesc;
    /**
     * 商品详情
     */
    private String itemDetail;
    /**
     * 完整标题
     */
    private String itemFullTitle;
    /**
     * 折扣价格
     */
    private Integer itemDiscountPrice;

    private boolean favorite;

    private boolean ifAvailable;
    /**
     * 商品上下架状态
     */
    private Integer itemOnlineStatus;
    private Integer oldItemDiscountPrice;
    private Integer oldTotalComm;

    private String source;
    private int secProgress;

    private Integer match;

    /**
     * 首次进入弹窗
     */
    private List<FirstEnterDialogModel> adResources;

    /**
     * 优先于 itemId 使用的商品id
     */
    private String itemIdStr;

    private String h5Url;

    public boolean isPostLog() {
        return isPostLog;
    }

    /**
     * Changes only this instance; the value is lost when the object is parceled.
     */
    public void setPostLog(boolean postLog) {
        isPostLog = postLog;
    }

    public String getRobotUrl() {
        return robotUrl;
    }

    /**
     * Stored only in memory; the parcel does not carry this field.
     */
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

    public void setPddMaterialGoods(boolean pddMaterialGoods) {
        isPddMaterialGoods = pddMaterialGoods;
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

    /**
     * When the field is null this returns a new empty list that is not stored, so anything a
     * caller adds to it is not kept on the model.
     */
    public List<PicsBean> getRecommendPics() {
        if (recommendPics == null) {
            return new ArrayList<>();
        }
        return recommendPics;
    }

    public void setRecommendPics(List<PicsBean> recommendPics) {
        this.recommendPics = recommendPics;
    }

    /**
     * Reads goodsComment, which is declared after these accessors; the parcel carries it as a
     * nested Parcelable.
     */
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

    private GoodsComment goodsComment;
    private List<String> itemServices;
    public String getSelfAppId() {
        return selfAppId;
    }

    public void setSelfAppId(String selfAppId) {
        this.selfAppId = selfAppId;
    }

    /**
     * 判断是否关注 互相关注
     *
     * @return
     */
    public boolean isFollowed(){
        if (followStatus == 2 || followStatus == 3){
            return true;
        }else {
            return false;
        }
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

    private boolean recommend;

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    /**
     * Formats collectionTime through the shared helper on every call and leaves the stored
     * timestamp unchanged.
     */
    public String getCollectionDate() {
        return CommonUtils2.formatDate(collectionTime);
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    /**
     * Null on a fresh instance, but never null after unparceling, because the Parcel constructor
     * creates the list before filling it.
     */
    public List<DownLoadBroadCastHeadModel> getBroadcastList() {
        return broadcastList;
    }
public String getLogSource() {
        return logSource;
        }

public void setLogSource(String logSource) {
        this.logSource = logSource;
        }

    private String logSource;

    /**
     * Only the parcel constructor assigns downloadCount in this class, so a fresh instance reports
     * 0.
     */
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

    private long downloadCount;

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

    /**
     * Leaves every field at its declared default: couponStatus 1, isBeSearchResult true, itemType
     * 0, everything else null, false or 0.
     */
    public GoodsModel() {

    }

    public String getProductShareAdTitle() {
        return productShareAdTitle;
    }

    public void setProductShareAdTitle(String productShareAdTitle) {
        this.productShareAdTitle = productShareAdTitle;
    }

    public String getItemIdStr() {
        return itemIdStr;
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
     * Overload for primitive values; a call with an int such as setItemPrice(100) resolves here,
     * because Java prefers widening int to long over boxing it to Integer.
     */
    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * The boxed overload accepts null, which getExisted then reports as 1; an int argument picks
     * the primitive overload further down instead.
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

    /**
     * Unlike getRecommendPics, this can return null when nothing was set; after unparceling it
     * holds whatever createTypedArrayList produced.
     */
    public List<GoodsModel> getMaterialRecommend() {
        return materialRecommend;
    }

    public void setMaterialRecommend(List<GoodsModel> materialRecommend) {
        this.materialRecommend = materialRecommend;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }


    private String discount;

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
        return guidePicUrl;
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

    /**
     * Returns the stored Integer unchanged, so callers get null when nothing was set.
     */
    public Integer getItemCommentNum() {
        return itemCommentNum;
    }

    public void setItemCommentNum(Integer itemCommentNum) {
        this.itemCommentNum = itemCommentNum;
    }

    /**
     * 评论数
     */
    private Integer itemCommentNum;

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

    /**
     * A non-empty itemIdStr wins; for example itemIdStr "A7" with itemId "55" gives "A7", while
     * itemIdStr null or "" with itemId "55" gives "55". setItemId only changes the fallback.
     */
    public String getItemId() {
        return TextUtils.isEmpty(itemIdStr) ? itemId : itemIdStr;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    /**
     * Boxed overload: the Integer is unboxed before widening to the long field, so passing null
     * throws NullPointerException.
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

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * Builds the list once from recommendPics and stores it in pics, so later changes to
     * recommendPics are not reflected until setPics(null) clears the cache. The list returned is
     * the stored field, so edits by callers persist.
     */
    public ArrayList<String> getPics() {
        if (pics == null) {
            pics = getNewPics(recommendPics);
        }
        // Adds at most one fallback image: itemPicUrl first, otherwise guidePicUrl. For example,
        // with no recommendPics and itemPicUrl "a.jpg" the result is ["a.jpg"]; if both URLs are
        // empty the empty list is returned and the check runs again on the next call.
        if (pics.size() == 0) {
            if (!TextUtils.isEmpty(itemPicUrl)) {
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

    public ShopModel getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopModel shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Never returns null: a null or empty shopType both come back as "".
     */
    public String getShopType() {
        return TextUtils.isEmpty(shopType) ? "" : shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String gettToken() {
        return tToken;
    }

    public void settToken(String tToken) {
        this.tToken = tToken;
    }

    /**
     * Maps a missing value to 0, so callers can unbox the result without a null check; the stored
     * field stays null.
     */
    public Integer getTotalComm() {
        return totalComm != null ? totalComm : 0;
    }

    public void setTotalComm(Integer totalComm) {
        this.totalComm = totalComm;
    }

    /**
     * Null maps to 1 here, while other nullable counters in this class default to 0.
     */
    public int getExisted() {
        return existed == null ? 1 : existed;
    }

    /**
     * Primitive overload; the value is boxed into the same nullable field that getExisted reads.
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
        return subTitle;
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
        isFirstQw = firstQw;
    }

    public boolean isShowQwView() {
        return isShowQwView;
    }

    public void setShowQwView(boolean showQwView) {
        isShowQwView = showQwView;
    }

    public Integer getMatch() {
        return match;
    }

    public void setMatch(Integer match) {
        this.match = match;
    }

    /**
     * 是否是第一次使用qw购买链接
     */
    private boolean isFirstQw;


    public List<FirstEnterDialogModel> getAdResources() {
        return adResources;
    }

    public void setAdResources(List<FirstEnterDialogModel> adResources) {
        this.adResources = adResources;
    }

    /**
     * Null becomes 0, the same defaulting rule as getTotalComm and getIndividuation.
     */
    public Integer getArtificial() {
        return artificial != null ? artificial : 0;
    }

    public void setArtificial(Integer artificial) {
        this.artificial = artificial;
    }

    public boolean isBeSearchResult() {
        return isBeSearchResult;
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

    /**
     * Returns 0 when the field is null; the stored value is not changed.
     */
    public Integer getIndividuation() {
        return individuation != null ? individuation : 0;
    }

    public void setIndividuation(Integer individuation) {
        this.individuation = individuation;
    }

    private String discountHint;

    public String getDiscountHint() {
        return discountHint;
    }

    public void setDiscountHint(String discountHint) {
        this.discountHint = discountHint;
    }

    /**
     * Sets the value getItemType reports to the adapter; it is also parceled, so the row kind
     * survives a round trip.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The multi-item adapter calls this to pick a row layout; 0 unless setItemType or the parcel
     * set something else.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public FloatingWindow getFloatingWindow() {
        return floatingWindow;
    }

    /**
     * Declared with an explicit 0, which is also the int default.
     */
    private int itemType = 0;

    /**
     * Copies each PicsBean's URL in list order into a new list; a null or empty input yields an
     * empty list rather than null, which getPics relies on when it calls size().
     */
    private ArrayList<String> getNewPics(List<PicsBean> recommendPics) {
        ArrayList<String> pics = new ArrayList<>();
        if (recommendPics != null && recommendPics.size() > 0) {
            for (PicsBean picsBean : recommendPics) {
                pics.add(picsBean.getUrl());
            }
        }
        return pics;
    }

    private String shareUrl;
    private int jdSale;  //京东销量
    private Integer shareComm;//分享获得佣金
    private String comment;//评价
    private String content; //文案
    private String copyButtonContent;
    private int qrCodeShowStatus;
    private String subTitle;
    private int commentAppendStatus;
    private List<String> tags;
    private String itemLocation;
    private String shopTypeDesc;
    private String detailUrl;
    private CommentInfo commentInfo;
    /**
     * Used by getItemId only when itemIdStr is null or empty.
     */
    private String itemId;
    private String itemTitle;
    private String itemPicUrl; // 缩略图
    /**
     * A primitive long, so unlike itemDiscountPrice it can never be null and reads as 0 when
     * unset.
     */
    private long itemPrice; // 原始价格
    private int itemSale; // 销量
    private String shopName; //供应商名字
    /**
     * Cache filled by getPics; after unparceling it is null again if null was written, so getPics
     * rebuilds it on demand.
     */
    private ArrayList<String> pics; //图片集合
    private List<String> imgDetail; //图片集合

    private Long shopId;
    private ShopModel shopInfo;
    private String shopType;
    private String tToken;


    /**
     * Falls back to itemTitle only when itemFullTitle is null or empty; for example full title ""
     * and title "Mug" yields "Mug".
     */
    public String getViewTitle() {
        return TextUtils.isEmpty(getItemFullTitle()) ? getItemTitle() : getItemFullTitle();
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read and fills fields with the
     * wrong values or fails.
     */
    public GoodsModel(Parcel in) {
        couponStatus = in.readInt();
        areaModel = in.readParcelable(AreaModel.class.getClassLoader());
        advertsModel = in.readParcelable(AdvertsModel.class.getClassLoader());
        activityId = in.readString();
        // readValue pairs with writeValue, which stores a type tag, so a null Long comes back as
        // null rather than 0.
        cid = (Long) in.readValue(Long.class.getClassLoader());
        clickUrl = in.readString();
        shortClickUrl = in.readString();
        coupon = in.readParcelable(CouponModel.class.getClassLoader());
        extraDiscount = (Integer) in.readValue(Integer.class.getClassLoader());
        guideDesc = in.readString();
        guidePicUrl = in.readString();
        itemCid = (Long) in.readValue(Long.class.getClassLoader());
        itemCommentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        itemDesc = in.readString();
        itemDetail = in.readString();
        itemFullTitle = in.readString();
        itemDiscountPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        itemId = in.readString();
        itemIdStr = in.readString();
        itemPicUrl = in.readString();
        itemPrice = in.readLong();
        itemSale = in.readInt();
        itemTitle = in.readString();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        pics = in.createStringArrayList();
        imgDetail = in.createStringArrayList();
        shopId = (Long) in.readValue(Long.class.getClassLoader());
        shopInfo = in.readParcelable(ShopModel.class.getClassLoader());
        shopName = in.readString();
        shopType = in.readString();
        tToken = in.readString();
        totalComm = (Integer) in.readValue(Integer.class.getClassLoader());
        existed = (Integer) in.readValue(Integer.class.getClassLoader());
        shareUrl = in.readString();
        hint = in.readString();
        hintUrl = in.readString();
        jdSale = in.readInt();
        shareComm = (Integer) in.readValue(Integer.class.getClassLoader());
        comment = in.readString();
        content = in.readString();
        copyButtonContent = in.readString();
        qrCodeShowStatus = in.readInt();
        subTitle = in.readString();
        commentAppendStatus = in.readInt();
        tags = in.createStringArrayList();
        itemLocation = in.readString();
        shopTypeDesc = in.readString();
        // Booleans travel as one byte: writeToParcel stores 1 or 0, and any non-zero byte reads
        // back as true.
        ifShowAllCheckbox = in.readByte() != 0;
        ifChecked = in.readByte() != 0;
        favorite = in.readByte() != 0;
        alertTitle = in.readString();
        alertContent = in.readString();
        detailUrl = in.readString();
        reducePrice = (Integer) in.readValue(Integer.class.getClassLoader());
        ifAvailable = in.readByte() != 0;
        itemOnlineStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        oldItemDiscountPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        oldTotalComm = (Integer) in.readValue(Integer.class.getClassLoader());
        rate = (Integer) in.readValue(Integer.class.getClassLoader());
        isFirstQw = in.readByte() != 0;
        isShowQwView = in.readByte() != 0;
        match = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList must use the element type's CREATOR and pair with writeTypedList on
        // the write side.
        adResources = in.createTypedArrayList(FirstEnterDialogModel.CREATOR);
        advertResult = in.readParcelable(FirstEnterDialogModel.class.getClassLoader());
        artificial = (Integer) in.readValue(Integer.class.getClassLoader());
        isBeSearchResult = in.readByte() != 0;
        commentInfo = in.readParcelable(CommentInfo.class.getClassLoader());
        individuation = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each nested GoodsModel is read by this same constructor, so its whole block of fields is
        // consumed before discount is read.
        materialRecommend = in.createTypedArrayList(CREATOR);
        discount = in.readString();
        h5Url = in.readString();
        source = in.readString();
        secProgress = in.readInt();
        productShareAdTitle = in.readString();
        selfQrcodePath = in.readString();
        selfQrcodeScene = in.readString();
        selfAppId = in.readString();
        // The list is created before readList fills it, so broadcastList is an empty list rather
        // than null even when null was written.
        broadcastList = new ArrayList<>();
        in.readList(broadcastList, DownLoadBroadCastHeadModel.class.getClassLoader());
        downloadCount = in.readLong();
        logSource = in.readString();
        discountHint = in.readString();
        id = in.readLong();
        collectionTime = in.readLong();
        recommend = in.readByte() != 0;
        popup = in.readParcelable(FirstEnterDialogModel.class.getClassLoader());
        recommendContent = in.readString();
        nickname = in.readString();
        top = in.readInt();
        floatingWindow = in.readParcelable(FloatingWindow.class.getClassLoader());
        userId = in.readLong();
        headPic = in.readString();
        tagName = in.readString();
        pddSearchId = in.readString();
        // Restores the row type the adapter uses, so a passed item keeps its layout kind.
        itemType = in.readInt();
        tagType = in.readInt();
        followStatus = in.readInt();
        // Uses PicsBean.CREATOR to match writeTypedList(recommendPics); getPics later derives its
        // URL list from this.
        recommendPics = in.createTypedArrayList(PicsBean.CREATOR);
        goodsComment = in.readParcelable(GoodsComment.class.getClassLoader());
        itemServices = in.createStringArrayList();
        errorMessage = in.readString();
        shareErrorMessage = in.readString();
        pvId = in.readString();
        canShare = in.readByte() != 0;
        tklGood = in.readByte() != 0;
        bjPopup = in.readByte() != 0;
        bjPopupData = in.readString();
        videoUrl = in.readString();
        skip = in.readInt();
        // Boxed read so a null shareSelfBuyComm survives, matching writeValue on the write side.
        shareSelfBuyComm = (Integer) in.readValue(Integer.class.getClassLoader());
        // Consumes the final string slot, which writeToParcel fills from videoUrl a second time;
        // both slots carry the same value, so the field ends as it was written.
        videoUrl = in.readString();
    };

    /**
     * Writes every parceled field in the order the Parcel constructor reads them; flags are passed
     * on to each nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // couponStatus is the first slot, so the reader starts with readInt; a change here shifts
        // everything that follows.
        dest.writeInt(couponStatus);
        // writeParcelable stores the class name and then the object, or a null marker, so
        // readParcelable can return null or an instance of the right class.
        dest.writeParcelable(areaModel, flags);
        dest.writeParcelable(advertsModel, flags);
        dest.writeString(activityId);
        // Nullable boxed numbers go through writeValue so that null is kept; writeInt or writeLong
        // would fail on null.
        dest.writeValue(cid);
        dest.writeString(clickUrl);
        dest.writeString(shortClickUrl);
        dest.writeParcelable(coupon, flags);
        dest.writeValue(extraDiscount);
        dest.writeString(guideDesc);
        dest.writeString(guidePicUrl);
        dest.writeValue(itemCid);
        dest.writeValue(itemCommentNum);
        dest.writeString(itemDesc);
        dest.writeString(itemDetail);
        dest.writeString(itemFullTitle);
        dest.writeValue(itemDiscountPrice);
        dest.writeString(itemId);
        dest.writeString(itemIdStr);
        dest.writeString(itemPicUrl);
        dest.writeLong(itemPrice);
        dest.writeInt(itemSale);
        dest.writeString(itemTitle);
        // pics is written as currently stored, which is null if getPics has not yet been called.
        dest.writeStringList(pics);
        dest.writeStringList(imgDetail);
        dest.writeValue(shopId);
        dest.writeParcelable(shopInfo, flags);
        dest.writeString(shopName);
        dest.writeString(shopType);
        dest.writeString(tToken);
        dest.writeValue(totalComm);
        dest.writeValue(existed);
        dest.writeString(shareUrl);
        dest.writeString(hint);
        dest.writeString(hintUrl);
        dest.writeInt(jdSale);
        dest.writeValue(shareComm);
        dest.writeString(comment);
        dest.writeString(content);
        dest.writeString(copyButtonContent);
        dest.writeInt(qrCodeShowStatus);
        dest.writeString(subTitle);
        dest.writeInt(commentAppendStatus);
        dest.writeStringList(tags);
        dest.writeString(itemLocation);
        dest.writeString(shopTypeDesc);
        // Each boolean becomes a single byte, 1 for true and 0 for false, read back with
        // readByte() != 0.
        dest.writeByte((byte) (ifShowAllCheckbox ? 0x01 : 0x00));
        dest.writeByte((byte) (ifChecked ? 0x01 : 0x00));
        dest.writeByte((byte) (favorite ? 0x01 : 0x00));
        dest.writeString(alertTitle);
        dest.writeString(alertContent);
        dest.writeString(detailUrl);
        dest.writeValue(reducePrice);
        dest.writeByte((byte) (ifAvailable ? 0x01 : 0x00));
        dest.writeValue(itemOnlineStatus);
        dest.writeValue(oldItemDiscountPrice);
        dest.writeValue(oldTotalComm);
        dest.writeValue(rate);
        dest.writeByte((byte) (isFirstQw ? 0x01 : 0x00));
        dest.writeByte((byte) (isShowQwView ? 0x01 : 0x00));
        dest.writeValue(match);
        // writeTypedList writes a count then each element through its own writeToParcel; a null
        // list is written as a marker that createTypedArrayList returns as null.
        dest.writeTypedList(adResources);
        dest.writeParcelable(advertResult, flags);
        dest.writeValue(artificial);
        dest.writeByte((byte) (isBeSearchResult ? 0x01 : 0x00));
        dest.writeParcelable(commentInfo, flags);
        dest.writeValue(individuation);
        // Recurses into each nested GoodsModel, whose whole field sequence is written inline
        // before discount.
        dest.writeTypedList(materialRecommend);
        dest.writeString(discount);
        dest.writeString(h5Url);
        dest.writeString(source);
        dest.writeInt(secProgress);
        dest.writeString(productShareAdTitle);
        dest.writeString(selfQrcodePath);
        dest.writeString(selfQrcodeScene);
        dest.writeString(selfAppId);
        // writeList tags each element with its type so readList can rebuild it with the given
        // class loader; every element must be a type Parcel can write.
        dest.writeList(broadcastList);
        dest.writeLong(downloadCount);
        dest.writeString(logSource);
        dest.writeString(discountHint);
        dest.writeLong(id);
        dest.writeLong(collectionTime);
        dest.writeByte((byte) (recommend? 0x01 : 0x00));
        dest.writeParcelable(popup, flags);
        dest.writeString(recommendContent);
        dest.writeString(nickname);
        dest.writeInt(top);
        dest.writeParcelable(floatingWindow, flags);
        dest.writeLong(userId);
        dest.writeString(headPic);
        dest.writeString(tagName);
        dest.writeString(pddSearchId);
        // itemType is written so that getItemType gives the same answer on the receiving side.
        dest.writeInt(itemType);
        dest.writeInt(tagType);
        dest.writeInt(followStatus);
        dest.writeTypedList(recommendPics);
        dest.writeParcelable(goodsComment, flags);
        dest.writeStringList(itemServices);
        dest.writeString(errorMessage);
        dest.writeString(shareErrorMessage);
        dest.writeString(pvId);
        dest.writeByte((byte) (canShare ? 0x01 : 0x00));
        dest.writeByte((byte) (tklGood ? 0x01 : 0x00));
        dest.writeByte((byte) (bjPopup ? 0x01 : 0x00));
        dest.writeString(bjPopupData);
        dest.writeString(videoUrl);
        dest.writeInt(skip);
        dest.writeValue(shareSelfBuyComm);
        // Second videoUrl write; the constructor's final readString consumes this slot, so
        // removing either side alone would shift the end of the stream.
        dest.writeString(videoUrl);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
