/*
 * Holds one product's detail data, with price, coupon, picture, share and mini-program fields, and
 * builds a plain-text share message from it. Several getters return fallbacks instead of raw
 * fields: the title becomes empty text, the price becomes 0, and the main picture falls back to
 * the first entry of pics. Reading pics through getPics can also store a copy of that list in
 * picsSource, which getPicsSource then serves. convertComment relies on the title, coupon and
 * price getters to assemble its text.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;

import java.util.ArrayList;

public class FindItemDetails {

    /**
     * 商品标题
     */
    private String itemTitle;
    /**
     * 优惠金额
     */
    private int couponMoney;
    /**
     * 商品价格
     */
    private Integer itemPrice;
    /**
     * 券后价
     */
    private Integer itemDiscountPrice;

    /**
     * 商品主图
     */
    private String itemPicUrl;
    /**
     * 商品方图
     */
    private ArrayList<String> pics;
    /**
     * Copy of pics made by getPics when picsSource is still null and pics is non-empty;
     * setPicsSource can replace or clear it.
     */
    private ArrayList<String> picsSource;
    /**
     * 分享链接
     */
    private String shareUrl;
    private String shopType;

    private int existed;

    public int getItemOnlineStatus() {
        return itemOnlineStatus;
    }

    public void setItemOnlineStatus(int itemOnlineStatus) {
        this.itemOnlineStatus = itemOnlineStatus;
    }

    /**
     *  商品在售状态1：在售，2：下架，3：不在推广范围
     */
    private int itemOnlineStatus;

    private String itemId;


    /**
     * 1:好单库 2:大淘客 3:爆单库
     */
    private int itemType;

    /**
     * 分享链接
     */
    private String shareLinkUrl;
    /**
     * h5的商详url
     */
    private String h5Url;

    private String selfQrcodeScene;
    private String selfQrcodePath;
    private String selfAppId;

    public long getShareSelfBuyComm() {
        return shareSelfBuyComm;
    }

    public void setShareSelfBuyComm(long shareSelfBuyComm) {
        this.shareSelfBuyComm = shareSelfBuyComm;
    }

    private long shareSelfBuyComm;

    public boolean isPostLog() {
        return isPostLog;
    }

    public void setPostLog(boolean postLog) {
        isPostLog = postLog;
    }

    /**
     * The field keeps the is prefix, so its accessor pair is isPostLog and setPostLog.
     */
    private boolean isPostLog;

    public String getSelfAppId() {
        return selfAppId;
    }

    public void setSelfAppId(String selfAppId) {
        this.selfAppId = selfAppId;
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

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        this.shareLinkUrl = shareLinkUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getExisted() {
        return existed;
    }

    public void setExisted(int existed) {
        this.existed = existed;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the field unchanged, so unlike getItemPrice it can return null; convertComment
     * passes this value on when couponMoney is above zero.
     */
    public Integer getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(Integer itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getItemTitle() {
        // Null and empty titles both come back as empty text, so convertComment never appends the
        // word null for a missing title.
        return TextUtils.isEmpty(itemTitle) ? "" : itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public Integer getItemPrice() {
        // A missing price reads as 0 rather than null, so callers can unbox the result directly;
        // an explicit 0 and an absent price look the same to them.
        return itemPrice == null ? 0 : itemPrice;
    }

    public void setItemPrice(Integer itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Falls back only when itemPicUrl is null or empty and pics holds at least one entry;
     * otherwise returns itemPicUrl as stored, which can still be null or empty. It reads the pics
     * field directly, so it never triggers the picsSource copy made in getPics.
     */
    public String getItemPicUrl() {
        // 没有主图时取第一张图
        if (TextUtils.isEmpty(itemPicUrl)) {
            if (pics != null && pics.size() > 0) {
                return pics.get(0);
            }
        }
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Side effect on read: when picsSource is null and pics is non-empty, fills picsSource with a
     * new list holding the same entries, then returns pics itself, not the copy. Example: pics [a,
     * b] with no picsSource leaves picsSource as [a, b], and later changes to pics do not reach
     * picsSource.
     */
    public ArrayList<String> getPics() {
        if (picsSource == null) {
            if (pics != null && pics.size() > 0) {
                picsSource = new ArrayList<>();
                picsSource.addAll(pics);
            }
        }
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }


    /**
     * Builds share text line by line. It starts with a leading 8 when ShopTypeEnums isTB accepts
     * the shop type, then the title, then either a discounted-price line and a coupon line or a
     * single price line. It ends with a dashed separator and itemUrl. Amounts go through
     * CommonUtil.getNumber and the label_rmb_mark string resource. Example: couponMoney 0, title T
     * and url U give four lines: T, the 到手价 line, the dashes and U. A null itemUrl is appended as
     * the text null.
     */
    public String convertComment(String itemUrl) {
        String doubeWat = getItemTitle();
        StringBuilder dataStr = new StringBuilder();
        if (ShopTypeEnums.Companion.isTB(getShopType())){
            dataStr.append("8");
        }
        dataStr.append(doubeWat);

        dataStr.append("\n");
        // A coupon amount of zero or below takes the else branch and shows only the item price.
        if (getCouponMoney() > 0) {
            dataStr.append("【券后价】").append("" + NPlusApplication.getInstance().getString(R.string.label_rmb_mark, CommonUtil.getNumber(getItemDiscountPrice())));
            dataStr.append("\n");
            dataStr.append("【优惠券】").append("" + NPlusApplication.getInstance().getString(R.string.label_rmb_mark, CommonUtil.getNumber(getCouponMoney())));
            dataStr.append("\n");
        } else {
            dataStr.append("【到手价】").append("" + NPlusApplication.getInstance().getString(R.string.label_rmb_mark, CommonUtil.getNumber(getItemPrice())));
            dataStr.append("\n");
        }
        dataStr.append("------------");
        dataStr.append("\n");
        dataStr.append("").append(itemUrl);
        return dataStr.toString();
    }

    /**
     * If no copy exists yet, delegates to getPics, which may create one but returns pics itself on
     * that call; later calls return the stored copy.
     */
    public ArrayList<String> getPicsSource() {
        return picsSource == null ? getPics() : picsSource;
    }

    /**
     * Setting null lets the next getPics call take a fresh copy of pics.
     */
    public void setPicsSource(ArrayList<String> picsSource) {
        this.picsSource = picsSource;
    }
}
