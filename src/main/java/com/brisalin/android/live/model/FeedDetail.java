/*
 * Mutable holder for one feed entry's detail: counters, author, topics, goods, coupons, images,
 * tags and related lists, each with a plain getter and setter. Only a few methods add logic.
 * getGoods returns the first goods entry or null. hasBindGoods and isBindGoods both read
 * informationType but test it differently, so they can disagree for the same value. Lists are
 * stored and handed back by reference, and the nested ActivityBean carries one activity link and
 * title.
 */
package com.brisalin.android.live.model;

import com.brisalin.android.model.CriticalDetailModel;
import com.brisalin.android.model.CriticalUsersModel;
import com.brisalin.android.model.LiveGoodsModel;
import com.vellevan.base.model.ResourceModel;

import java.util.List;

public class FeedDetail {

    /**
     * Primitive fields such as id, type, the like, share and comment counts, likeStatus and
     * createTime read 0 when never set, while boxed ones such as favoriteNum or hot stay null and
     * need a null check before unboxing.
     */
    private long id;
    private int type;
    private long likeNum;
    private long shareNum;
    private long commentNum;
    private String title;
    private String content;
    /**
     * Width and height are strings, so a caller that needs numbers must parse them and handle
     * empty or non-numeric text itself.
     */
    private String coverWidth;
    private String coverHeight;
    /**
     * likeStatus is a primitive int while the parallel favoriteStatus and dislikeStatus are
     * Integer, so only the latter two can signal an unset value.
     */
    private int likeStatus;
    private AuthorInfo authorInfo;
    private List<FeedTopic> topics;

    /**
     * Only the first element is exposed by getGoods; the rest are reachable through
     * getGoodsInfoList.
     */
    private List<LiveGoodsModel> goodsInfoList;
    private long createTime;
    private Long favoriteNum;
    private Integer favoriteStatus;
    /**
     * pics and contentImages are two independent FeedPicItem lists; nothing here copies or merges
     * one into the other.
     */
    private List<FeedPicItem> pics;
    private List<CouponLiveModel> coupons;

    private String itemOriginUrl;
    private List<CriticalUsersModel> users;
    /**
     * authFlag and subscribed are Boolean and returned as such, so a condition like if
     * (getAuthFlag()) throws NullPointerException while the value is unset.
     */
    private Boolean authFlag;
    private List<String> tagList;
    private Integer hot;
    private Long dislikeNum;
    private Integer dislikeStatus;
    /**
     * The presell countdown and presell time are stored separately, as a Long and a String, and
     * this class never converts between them.
     */
    private Long presellRemainingTime;
    private String presellTime;
    private String coverImg;
    private Boolean subscribed;
    private String activityLink;
    private List<FeedPicItem> contentImages;
    private String subTitle;
    private String itemTagPic;
    /**
     * Backs hasBindGoods, isBindGoods and getInformationType; the last two unbox it and throw
     * NullPointerException while it is null.
     */
    private Integer informationType;
    private List<CriticalDetailModel> components;
    private String headFrame;
    /**
     * Read and written through getActivityList and setActivityList, so the accessor names do not
     * match this field name; code that maps by field name sees activities.
     */
    private List<ActivityBean> activities;
    private String commentRewardMessage;
    private String sharePic;

    public String getItemTagPic() {
        return itemTagPic;
    }

    public void setItemTagPic(String itemTagPic) {
        this.itemTagPic = itemTagPic;
    }

    private List<ResourceModel> banners;

    public List<ResourceModel> getBanners() {
        return banners;
    }

    /**
     * Like every list setter here, this keeps the caller's list reference rather than a copy, so
     * later changes to that list show through the getter.
     */
    public void setBanners(List<ResourceModel> banners) {
        this.banners = banners;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    private List<SimilarRecommendBean> informationRecommends;

    public List<SimilarRecommendBean> getInformationRecommends() {
        return informationRecommends;
    }

    public void setInformationRecommends(List<SimilarRecommendBean> informationRecommends) {
        this.informationRecommends = informationRecommends;
    }

    public String getCommentRewardMessage() {
        return commentRewardMessage;
    }

    public void setCommentRewardMessage(String commentRewardMessage) {
        this.commentRewardMessage = commentRewardMessage;
    }

    public List<ActivityBean> getActivityList() {
        return activities;
    }

    public void setActivityList(List<ActivityBean> activityList) {
        this.activities = activityList;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public List<CriticalDetailModel> getComponents() {
        return components;
    }

    public void setComponents(List<CriticalDetailModel> components) {
        this.components = components;
    }

    /**
     * True only for information type 1; a null informationType reads as false.
     */
    public boolean hasBindGoods() {
        return informationType != null && informationType == 1;
    }


    public int getInformationType() {
        return informationType;
    }

    /**
     * Takes an int, so once a value is set through here the field cannot be put back to null and
     * hasBindGoods no longer reaches its null branch.
     */
    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<FeedPicItem> getContentImages() {
        return contentImages;
    }

    public void setContentImages(List<FeedPicItem> contentImages) {
        this.contentImages = contentImages;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getPresellTime() {
        return presellTime;
    }

    public void setPresellTime(String presellTime) {
        this.presellTime = presellTime;
    }

    public Long getPresellRemainingTime() {
        return presellRemainingTime;
    }

    public void setPresellRemainingTime(Long presellRemainingTime) {
        this.presellRemainingTime = presellRemainingTime;
    }

    public Integer getDislikeStatus() {
        return dislikeStatus;
    }

    public void setDislikeStatus(Integer dislikeStatus) {
        this.dislikeStatus = dislikeStatus;
    }

    public Integer getHot() {
        return hot;
    }

    public Long getDislikeNum() {
        return dislikeNum;
    }

    public void setDislikeNum(Long dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public Boolean getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(Boolean authFlag) {
        this.authFlag = authFlag;
    }

    public List<CriticalUsersModel> getUsers() {
        return users;
    }

    public void setUsers(List<CriticalUsersModel> users) {
        this.users = users;
    }

    public String getItemOriginUrl() {
        return itemOriginUrl;
    }

    public void setItemOriginUrl(String itemOriginUrl) {
        this.itemOriginUrl = itemOriginUrl;
    }

    public List<CouponLiveModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponLiveModel> coupons) {
        this.coupons = coupons;
    }

    public Integer getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(Integer favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public Long getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(Long favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * createTime is a primitive long, so an unset time cannot be told apart from 0.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<LiveGoodsModel> getGoodsInfoList() {
        return goodsInfoList;
    }

    public LiveGoodsModel getGoods() {
        // Null and empty lists both give null, so callers must null-check the result; for a list
        // of two goods only the one at index 0 is returned.
        if (goodsInfoList == null || goodsInfoList.size() == 0) {
            return null;
        }
        return goodsInfoList.get(0);
    }

    public void setGoodsInfoList(List<LiveGoodsModel> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * type is an int with no constants or checks here, so any value is accepted, including 0 when
     * unset.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getShareNum() {
        return shareNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FeedPicItem> getPics() {
        return pics;
    }

    public void setPics(List<FeedPicItem> pics) {
        this.pics = pics;
    }

    public List<FeedTopic> getTopics() {
        return topics;
    }

    public void setTopics(List<FeedTopic> topics) {
        this.topics = topics;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(String coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(String coverWidth) {
        this.coverWidth = coverWidth;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * Only informationType 3 gives false. The value 1 gives true both here and in hasBindGoods,
     * but 2 gives true here and false in hasBindGoods, so the two methods are not interchangeable.
     */
    public boolean isBindGoods() {
        return informationType != 3;
    }

    /**
     * Plain pair of activity link and title, used as the element type of activities.
     */
    public static class ActivityBean {

        private String activityUrl;
        private String title;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
