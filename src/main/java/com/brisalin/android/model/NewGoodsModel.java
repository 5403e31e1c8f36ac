/*
 * Holds one goods item as a mutable bean: ids, titles, pictures, price and commission values,
 * coupon and shop objects, display flags, and nested recommended items. Values go in through
 * setters or public fields, and nothing checks them on the way in. A few getters derive their
 * result: getItemId picks between two id fields, getPics fills an empty gallery from a single
 * picture and keeps it, getShopType and several Integer getters turn null into "" or 0, and
 * getCollectionDate formats a timestamp. Because getPics stores its fallback, its result depends
 * on whether it first ran before or after the picture fields were set.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.AreaModel;
import com.vellevan.base.model.CommentInfo;
import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.DownLoadBroadCastHeadModel;
import com.vellevan.base.model.FirstEnterDialogModel;
import com.vellevan.base.model.ShopModel;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsModel {

    private Long cid;

    /**
     * 商品信息url
     */
    private String clickUrl;

    /**
     * 短商品信息url
     */
    private String shortClickUrl;

    /**
     * 优惠券信息
     */
    private CouponModel coupon;

    /**
     * 额外的返佣比例
     */
    private Integer extraDiscount;

    private String discount;

    private String guideDesc;

    private String guidePicUrl;

    /**
     * Boxed, so getMatch returns null when no match value was supplied.
     */
    private Integer match;

    private List<String> tags;

    /**
     * 物料推荐部分宝贝
     */
    private List<NewGoodsModel> materialRecommend;

    /**
     * The setter accepts any int, so this starting value of 1 holds only until setCouponStatus is
     * called. Nothing ties it to the coupon field, which starts null.
     */
    private int couponStatus = 1;  //默认有优惠券1

    private AreaModel areaModel;

    /**
     * id
     */
    private String itemId;

    /**
     * When non-empty, this string overrides itemId in getItemId. While it holds text, setting
     * itemId alone has no visible effect.
     */
    private String itemIdStr;

    private String h5Url;

    /**
     * Stores null as given. getDownloadCount later reports that null as 0, so the field can tell
     * unset from zero but callers of the getter cannot.
     */
    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    /**
     * 商品图
     */
    private String itemPicUrl;

    /**
     * 价格
     */
    private long itemPrice;

    /**
     * 商品存在状态
     */
    private Integer existed;

    /**
     * 商品标题
     */
    private String itemTitle;

    /**
     * 购买数量
     */
    private int itemSale;

    /**
     * 商品轮播图
     */
    private ArrayList<String> pics;

    /**
     * 详情图的url
     */
    private List<String> imgDetail;

    /**
     * 商品详情
     */
    private String itemDetail;

    /**
     * 店铺id
     */
    private Long shopId;

    /**
     * 店铺信息
     */
    private ShopModel shopInfo;

    /**
     * 店铺名
     */
    private String shopName;

    /**
     * 店铺type
     */
    private String shopType;

    /**
     * tToken
     */
    private String tToken;

    /**
     * 分享链接url
     */
    private String shareUrl;

    private String hint;

    private String hintUrl;

    /**
     * 来源类型
     */
    private String type;

    /**
     * 销量
     */
    private int jdSale;

    private String itemDesc;

    /**
     * 自动警告
     */
    private String autoWarn;

    private String appointUrl;

    private String reserveType;

    private FirstEnterDialogModel popup;

    /**
     * A primitive long, so an unset creation time reads as 0 rather than null.
     */
    private long userCreateTime;

    private boolean recommend;

    /**
     * 收藏时间
     */
    private long collectionTime;

    private List<DownLoadBroadCastHeadModel> broadcastList;

    private boolean dxStatus;

    private ArrayList<String> whiteList;

    /**
     * Public, so direct writes skip setProductShareAdTitle; the getter and the field always show
     * the same value.
     */
    public String productShareAdTitle;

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
     * Overloaded with setItemPrice(Integer) below. An int or long argument binds here because Java
     * prefers widening to boxing, so only a boxed Integer reaches the other version.
     */
    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * An Integer argument binds here and an int argument binds to setExisted(int) further down;
     * both write the same Integer field.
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
     * Each element is a full NewGoodsModel with its own recommendation list, so the data can nest
     * to any depth. The stored list is returned as is, and is null when never set.
     */
    public List<NewGoodsModel> getMaterialRecommend() {
        return materialRecommend;
    }

    public void setMaterialRecommend(List<NewGoodsModel> materialRecommend) {
        this.materialRecommend = materialRecommend;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public AreaModel getAreaModel() {
        return areaModel;
    }

    public void setAreaModel(AreaModel areaModel) {
        this.areaModel = areaModel;
    }

    /**
     * 商品标题
     */
    private String title;

    /**
     * 商品图
     */
    private String picUrl;

    private String content;

    /**
     * 按钮内容
     */
    private String copyButtonContent;

    public String getCopyButtonContent() {
        return copyButtonContent;
    }

    public void setCopyButtonContent(String copyButtonContent) {
        this.copyButtonContent = copyButtonContent;
    }

    /**
     * 原价
     */
    private String salePrice;
    /**
     * 券后价
     */
    private String discountPrice;

    public void setShopTypeDesc(String shopTypeDesc) {
        this.shopTypeDesc = shopTypeDesc;
    }

    /**
     * 多少人在购买
     */
    private String consumeCount;

    /**
     * 返佣
     */
    private String commissionPercent;

    /**
     * 优惠券额度
     */
    private String couponPrice;

    private Integer artificial;

    private Integer individuation;

    /**
     * Turns an unset value into 0, so a caller cannot tell null from an explicit 0. For example,
     * setArtificial(null) followed by getArtificial() gives 0.
     */
    public Integer getArtificial() {
        if (artificial == null) {
            return 0;
        }
        return artificial;
    }

    public void setArtificial(Integer artificial) {
        this.artificial = artificial;
    }

    /**
     * Follows the same null-to-0 rule as getArtificial.
     */
    public Integer getIndividuation() {
        if (individuation == null) {
            return 0;
        }
        return individuation;
    }

    public void setIndividuation(Integer individuation) {
        this.individuation = individuation;
    }

    /**
     * 是否为搜索的结果
     */
    private boolean isBeSearchResult = true;

    /**
     * Starts true, so an item counts as a search result until setBeSearchResult(false) is called.
     */
    public boolean isBeSearchResult() {
        return isBeSearchResult;
    }

    public void setBeSearchResult(boolean beSearchResult) {
        isBeSearchResult = beSearchResult;
    }

    /**
     * Boxed so the field can stay null when no count was supplied; getDownloadCount hides that
     * null behind 0.
     */
    private Integer downloadCount;

    private String alertContent;

    private String redEnvelopePrice;

    private String redEnvelopeRate;

    /**
     * 商品详情地址
     */
    private String detailUrl;

    /**
     * Public, like selfQrcodeScene below. Writes to either field bypass their setters, but the
     * getters read the same fields.
     */
    public String selfQrcodePath;

    public String selfQrcodeScene;

    private Integer reducePrice;

    private boolean ifAvailable;

    /**
     * 来源
     */
    private String source;

    /**
     * 秒杀进度
     */
    private int secProgress;

    private String itemUserType;

    /**
     * 喜欢次数
     */
    private String likeCount;

    /**
     * 商品位置
     */
    private String itemLocation;

    /**
     * 店铺标签
     */
    private String shopTypeDesc;

    /**
     * 是否显示全选按钮
     */
    private boolean ifShowAllCheckbox = false;

    /**
     * 是否选中
     */
    private boolean ifChecked;

    /**
     * Read through getTotalComm, which gives 0 for null. By contrast, oldTotalComm, shareComm and
     * rate have plain getters that pass null through.
     */
    private Integer totalComm;

    private Integer rate;

    private Integer shareComm;

    /**
     * Both Qw flags start false and change only through their setters.
     */
    private boolean isFirstQw = false;

    private boolean isShowQwView = false;

    /**
     * 优惠券优惠后价格
     */
    private Integer itemDiscountPrice;

    /**
     * 分享文案
     */
    private String comment;

    /**
     * getOldItemDiscountPrice returns null when unset, unlike getTotalComm, so callers that unbox
     * it must check first.
     */
    private Integer oldItemDiscountPrice;

    /**
     * 是否收藏
     */
    private boolean favorite;

    private CommentInfo commentInfo;

    private Integer oldTotalComm;

    private Integer itemOnlineStatus;

    private Long itemCid;

    private Integer itemCommentNum;

    private String itemFullTitle;

    /**
     * Leaves every field at its declared initializer: null references, zero numbers and false
     * flags. The two exceptions are couponStatus, which starts at 1, and isBeSearchResult, which
     * starts at true.
     */
    public NewGoodsModel() {
    }

    public String getRedEnvelopePrice() {
        return redEnvelopePrice;
    }

    public void setRedEnvelopePrice(String redEnvelopePrice) {
        this.redEnvelopePrice = redEnvelopePrice;
    }

    public String getRedEnvelopeRemainCount() {
        return redEnvelopeRemainCount;
    }

    public void setRedEnvelopeRemainCount(String redEnvelopeRemainCount) {
        this.redEnvelopeRemainCount = redEnvelopeRemainCount;
    }

    /**
     * The red-envelope counts, price and rate are kept as text; this class never parses or checks
     * them.
     */
    private String redEnvelopeRemainCount;

    private String redEnvelopeTotalCount;

    public String getRedEnvelopeTotalCount() {
        return redEnvelopeTotalCount;
    }

    public void setRedEnvelopeTotalCount(String redEnvelopeTotalCount) {
        this.redEnvelopeTotalCount = redEnvelopeTotalCount;
    }

    public String getConsumeCount() {
        return consumeCount;
    }

    public void setConsumeCount(String consumeCount) {
        this.consumeCount = consumeCount;
    }

    public String getItemUserType() {
        return itemUserType;
    }

    public void setItemUserType(String itemUserType) {
        this.itemUserType = itemUserType;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    private String itemNum;

    /**
     * A primitive long, so an unset start time reads as 0 rather than null.
     */
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private String onlineStatus;

    /**
     * 来源
     */
    private String logSource;

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUserCreateTime() {
        return userCreateTime;
    }

    public void setUserCreateTime(long userCreateTime) {
        this.userCreateTime = userCreateTime;
    }

    public boolean isDxStatus() {
        return dxStatus;
    }

    public void setDxStatus(boolean dxStatus) {
        this.dxStatus = dxStatus;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model.
     */
    public ArrayList<String> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(ArrayList<String> whiteList) {
        this.whiteList = whiteList;
    }

    public String getAppointUrl() {
        return appointUrl;
    }

    public void setAppointUrl(String appointUrl) {
        this.appointUrl = appointUrl;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getRedEnvelopeRate() {
        return redEnvelopeRate;
    }

    public void setRedEnvelopeRate(String redEnvelopeRate) {
        this.redEnvelopeRate = redEnvelopeRate;
    }


    public String getAutoWarn() {
        return autoWarn;
    }

    public void setAutoWarn(String autoWarn) {
        this.autoWarn = autoWarn;
    }




    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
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

    /**
     * Recomputed from collectionTime by CommonUtil.getDate on each call, so it follows later
     * setCollectionTime calls. With the default 0, it formats that 0.
     */
    public String getCollectionDate() {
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

    /**
     * After setDownloadCount(null), or with no call at all, this returns 0; after
     * setDownloadCount(5) it returns 5.
     */
    public Integer getDownloadCount() {
        if (downloadCount == null) {
            return 0;
        }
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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    private String activityId;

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

    /**
     * Boxed, so null comes back when no extra discount was set; there is no 0 default here as
     * there is for totalComm.
     */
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
     * Returns null when no comment count was set.
     */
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

    /**
     * May return null; unlike itemPrice, this price is boxed and has no 0 default.
     */
    public Integer getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(Integer itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    // itemIdStr 不为空时优先使用
    public String getItemId() {
        // For example, itemIdStr "" with itemId "42" gives "42", and itemIdStr "7" gives "7"
        // whatever itemId holds. If both are null the result is null, because TextUtils.isEmpty
        // treats null and "" alike.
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

    /**
     * Reads 0 when no setter has run, since the field is a primitive long.
     */
    public long getItemPrice() {
        return itemPrice;
    }

    /**
     * The Integer is unboxed with intValue and then widened to long. A null argument therefore
     * throws NullPointerException, while any int value fits without loss.
     */
    public void setItemPrice(Integer localItemPrice) {
        this.itemPrice = localItemPrice.intValue();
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
     * Replaces a null gallery with a new empty list and stores it, so this never returns null.
     */
    public ArrayList<String> getPics() {
        if (pics == null) {
            pics = new ArrayList<>();
        }
        // 没有轮播图时用商品图或导购图补上
        if (pics.size() == 0) {
            // Adds only one fallback, preferring itemPicUrl over guidePicUrl: itemPicUrl "a" with
            // guidePicUrl "b" gives ["a"]. If both are empty the list stays empty, and a later
            // call tries again.
            if (!TextUtils.isEmpty(itemPicUrl)) {
                pics.add(itemPicUrl);
            } else if (!TextUtils.isEmpty(guidePicUrl)) {
                pics.add(guidePicUrl);
            }
        }
        // Returns the stored list, not a copy, and once filled it is not refreshed. Changing
        // itemPicUrl after the first call leaves the old URL in place.
        return pics;
    }

    /**
     * getPics may later add its fallback picture into this same list object. A null passed here is
     * replaced by a new list on the next getPics call.
     */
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
     * Never returns null: an unset or empty shopType both come back as "".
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
     * Null becomes 0, so getTotalComm() == 0 is true both for an unset value and for a real zero.
     */
    public Integer getTotalComm() {
        if (totalComm == null) {
            return 0;
        }
        return totalComm;
    }

    public void setTotalComm(Integer totalComm) {
        this.totalComm = totalComm;
    }

    public int getExisted() {
        return existed;
    }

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

    /**
     * jdSale and itemSale are separate counts; no getter combines or falls back between them.
     */
    public int getJdSale() {
        return jdSale;
    }

    public void setJdSale(int jdSale) {
        this.jdSale = jdSale;
    }

    /**
     * No default here: null comes back as null, so unboxing the result needs a prior check.
     */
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

    public int getQrCodeShowStatus() {
        return qrCodeShowStatus;
    }

    public void setQrCodeShowStatus(int qrCodeShowStatus) {
        this.qrCodeShowStatus = qrCodeShowStatus;
    }

    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int qrCodeShowStatus;


    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    private String subTitle;

    private int commentAppendStatus;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * A primitive int that reads 0 when never set.
     */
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


    private List<FirstEnterDialogModel> adResources;

    public String getShopTypeDesc() {
        return shopTypeDesc;
    }

    public String getItemLocation() {
        return itemLocation;
    }

    public void setItemLocation(String itemLocation) {
        this.itemLocation = itemLocation;
    }

    /**
     * Starts false and changes only through setIfShowAllCheckbox.
     */
    public boolean isIfShowAllCheckbox() {
        return ifShowAllCheckbox;
    }

    public void setIfShowAllCheckbox(boolean ifShowAllCheckbox) {
        this.ifShowAllCheckbox = ifShowAllCheckbox;
    }

    /**
     * Starts false; setIfChecked is the only writer.
     */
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

    private String alertTitle;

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

    /**
     * Returns null when unset, so callers doing arithmetic must check before unboxing.
     */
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

    /**
     * This Integer is separate from the String onlineStatus field; setting one leaves the other
     * unchanged.
     */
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

    public void setFirstQw(boolean isFirstQw) {
        this.isFirstQw = isFirstQw;
    }

    public boolean isShowQwView() {
        return isShowQwView;
    }

    public void setShowQwView(boolean isShowQwView) {
        this.isShowQwView = isShowQwView;
    }

    public Integer getMatch() {
        return match;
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

    /**
     * title and picUrl are separate from itemTitle and itemPicUrl. No getter falls back from one
     * to the other, and getPics reads only itemPicUrl.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * salePrice, couponPrice and discountPrice are strings kept exactly as set, while itemPrice is
     * a long and itemDiscountPrice an Integer. Nothing here converts one group into the other.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }


    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(String commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Defaults to 0 until setItemType is called; the class attaches no meaning to the value.
     */
    public int getItemType() {
        return itemType;
    }

    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * This int id is a separate field from the string ids read by getItemId; the two are never
     * compared or kept in step.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;
}
