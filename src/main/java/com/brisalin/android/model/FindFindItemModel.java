/*
 * Holds one entry of a mixed feed list. Plain getters and setters carry the raw fields, while
 * helper methods derive display text (type labels, a shortened nickname, the first tag, a title
 * that falls back to content) and flags (deleted, audit failed, disabled, read, bound to goods).
 * getItemType turns the numeric type into the view type that the multi-item adapter lays out, and
 * folds every value it does not list into 4. Equality and hashing use only id, so two instances
 * with the same id count as one item in lists and sets. The url field holds a JSON array that
 * parseUrl turns into UrlModel objects, and isRead looks up the id in a shared static list in
 * ConfigUtil.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisalin.android.utils.ConfigUtil;

import java.util.List;
import java.util.Objects;

/**
 * 圈子列表的Model
 * type类型 1 图文 2 视频 3 直播 4 广告 5 文章长文 6 文章直播
 */
public class FindFindItemModel implements MultiItemEntity {
    private long favoriteId;//收藏id
    /**
     * Starts at 1, so an item whose type is never set is labelled and laid out as the first kind.
     */
    private int type = 1;//1 图文   2 视频 3 直播 4 广告 5 文章长文 6 文章直播
    private int userType;//1 普通用户   2 平台合作主播
    private String content;
    private long index;//广告、商品的位置
    private String routeUrl;//广告、直播跳转的链接
    private int handleType; //handleType=2：不登录进入页面 handleType=3：登录才可进入页面
    private int forceLogin;// 商品链接是否需要登录  1:需要登录 2:不需要登录
    private int hot;
    private List<String> tagList;// ["59元以下","衣服"],
    private int informationType;//信息类型：1-商品 2-优惠券
    private List<String> purchaseUserList;// 购买用户列表
    /**
     * Starts at 1, so isDisable stays false unless this is set to 0.
     */
    private int validStatus = 1;//0是失效
    private LiveModuleInfoModel liveModuleInfo;//直播组件对象
    private String subTitle;//预售子标题
    /**
     * This is a boxed Long and can be null, so unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long presellRemainingTime;//预售倒计时（毫秒）
    private long commentNum;
    private String auditResult;//驳回理由

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public List<String> getPurchaseUserList() {
        return purchaseUserList;
    }

    public void setPurchaseUserList(List<String> purchaseUserList) {
        this.purchaseUserList = purchaseUserList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getInformationType() {
        return informationType;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public Long getPresellRemainingTime() {
        return presellRemainingTime;
    }

    public void setPresellRemainingTime(Long presellRemainingTime) {
        this.presellRemainingTime = presellRemainingTime;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public LiveModuleInfoModel getLiveModuleInfo() {
        return liveModuleInfo;
    }

    public void setLiveModuleInfo(LiveModuleInfoModel liveModuleInfo) {
        this.liveModuleInfo = liveModuleInfo;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * Gives a label for types 1 to 4 and an empty string for 5, 6 and any other value. getTypeStr
     * gives a different set of labels, so pick whichever method matches the text the screen needs.
     */
    public String geTypeStr() {
        switch (type) {
            case 1:
                return "图文";
            case 2:
                return "视频";
            case 3:
                return "直播";
            case 4:
                return "广告";
            case 5:
                return "";
            case 6:
                return "";
            default:
                return "";

        }
    }

    /**
     * This list can be null or empty; queryFindGoodsModel handles both cases.
     */
    private List<FindGoodsModel> goodsInfo;

    public List<FindGoodsModel> getGoodsInfo() {
        return goodsInfo;
    }

    /**
     * Returns only the first goods entry. A null list and an empty list both give null, so callers
     * must check for null before use.
     */
    public FindGoodsModel queryFindGoodsModel() {
        if (goodsInfo != null && goodsInfo.size() > 0) {
            return goodsInfo.get(0);
        } else {
            return null;
        }
    }

    /**
     * Looks only at informationType, never at goodsInfo, so this can be true while
     * queryFindGoodsModel returns null.
     */
    public boolean hasBindGoods() {
        if (informationType == 1) {
            return true;
        }
        return false;
    }

    public void setGoodsInfo(List<FindGoodsModel> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Types 1, 2, 3, 5 and 6 map to the same number. Type 4 and any unlisted value such as 0 or 7
     * map to 4, so an unknown type is shown with the layout for type 4.
     */
    @Override
    public int getItemType() {
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 4;
        }
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    private int likeStatus;

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(String coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(String coverWidth) {
        this.coverWidth = coverWidth;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Names longer than 8 characters are cut to their first 6 characters plus "...". For example,
     * a 10-character name becomes 6 characters followed by "...", while a name of exactly 8
     * characters is returned whole. Null or empty names are returned as they are.
     */
    public String getNicknameStr() {
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 8) {
            return nickname.substring(0, 6) + "...";
        } else {
            return nickname;
        }
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    //资讯标题为空[content,title]
    public String getTitleStr() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to content, and
        // content may itself be null.
        if (TextUtils.isEmpty(title)) {
            return content;
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    /**
     * Types 1 and 2 share one label, and 5 and 6 share another. Any value outside 1 to 6 gives an
     * empty string.
     */
    public String getTypeStr() {
        if (1 == type) {
            return "晒物";
        } else if (2 == type) {
            return "晒物";
        } else if (3 == type) {
            return "直播";
        } else if (4 == type) {
            return "广告";
        } else if (5 == type || 6 == type) {
            return "爆料";
        } else {
            return "";
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getUserLiveStatus() {
        return userLiveStatus;
    }

    public void setUserLiveStatus(int userLiveStatus) {
        this.userLiveStatus = userLiveStatus;
    }

    public List<String> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<String> userTags) {
        this.userTags = userTags;
    }

    public long getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(long liveNum) {
        this.liveNum = liveNum;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    /**
     * Although these fields are declared after the methods that read them, they take their Java
     * defaults (null, 0) until a setter or deserialisation fills them.
     */
    private String avatar;
    private String coverHeight;
    private String coverImg;
    private String coverWidth;
    private String createTime;
    private long id;
    private long likeNum;
    private String nickname;
    /**
     * Starts at 0, which isDelete reads as deleted, so an instance whose status was never set
     * reports itself deleted.
     */
    private int status;
    private String title;
    private String url;
    private long userId;
    private int userLiveStatus;
    private List<String> userTags;
    private long liveNum;
    private long liveTime;

    /**
     * Uses only the first tag and ignores the rest. When that tag ends with a newline, replace
     * removes every newline in it, not just the last one: "a\nb\n" becomes "ab". A null first
     * element comes back as null.
     */
    public String getTagStr() {
        if(userTags==null||userTags.size()==0){
            return "";
        }
        String tags=userTags.get(0);
        if(!TextUtils.isEmpty(tags)&&tags.endsWith("\n")) {
            tags = tags.replace("\n", "");
        }
        return tags;
    }

    /**
     * True only for userType 2; 0, 1 and any other value give false.
     */
    public boolean isMaster() {
        return 2 == userType;
    }

    /**
     * Together with isAuditFail, this reads the same status field: 0 gives deleted and 3 gives
     * audit failed. Any other value gives false from both.
     */
    public boolean isDelete() {
        return status == 0;
    }

    public boolean isAuditFail() {
        return status == 3;
    }

    /**
     * Builds a new Gson instance on each call and parses url as a JSON array of UrlModel.
     * Malformed JSON is caught and its stack trace printed, and the method then returns null, so
     * callers must handle a null result.
     */
    public List<UrlModel> parseUrl() {
        try {
            Gson gson = new Gson();
            return gson.fromJson(url, new TypeToken<List<UrlModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only id is compared. Items with the same id are equal even when their content, status or
     * likes differ, so list lookups and removals match on id alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FindFindItemModel)) {
            return false;
        }
        FindFindItemModel find = (FindFindItemModel) obj;
        if (this.getId() != find.getId()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes id alone, which keeps it consistent with equals: equal items always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Looks up the id as a decimal string (id 42 is looked up as "42") in the shared read list
     * kept in ConfigUtil, so the result changes as that list changes, not as this object changes.
     */
    public boolean isRead() {
        return ConfigUtil.findScoopReadList.contains("" + id);
    }

    /**
     * True only when validStatus is exactly 0; the default of 1 keeps it false.
     */
    public boolean isDisable() {
        return validStatus == 0;
    }

}
