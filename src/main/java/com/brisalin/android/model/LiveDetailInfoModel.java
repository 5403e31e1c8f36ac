/*
 * Holds the details of one live broadcast: who the anchor is, titles and images, RTMP push and
 * pull addresses, the IM group, status codes, encoder settings and viewer-side state such as
 * follow status, likes and fan level. It implements Serializable, so an instance can be written
 * out whole by Java serialisation; the static defaults are not part of that form. The fps and
 * bitRate fields take the static DEFAULT_FPS and DEFAULT_BIT_RATE values when an instance is
 * constructed. A few getters derive values instead of returning a field: isCancel,
 * getMainImageUrl, getUserType, getNicknameStr and getTagStr.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LiveDetailInfoModel implements Serializable {
    private String shopType;//主播平台 1-拼多多 2-京东 3-唯品会 4-抖音
    private Integer userType;//用户类型 1用户 2主播

    /**
     * Both defaults are public, static and not final. Reassigning them changes only the fps and
     * bitRate given to instances constructed afterwards; existing instances keep their values.
     */
    public static int DEFAULT_FPS = 18;//直播fps
    public static int DEFAULT_BIT_RATE = 1228800;//直播 bitRate 比特率

    /**
     * This id is an int while anchorUserId is a long, so the two cannot be used interchangeably
     * without a cast.
     */
    private int id;
    private int anchorId;//用户ID
    private long anchorUserId;//用户ID
    private String nickname;//用户名称
    private String avatar;//用户头像
    private String liveTitle;//直播标题
    private String coverImage;//直播封面
    private String mainImageUrl;//直播主播默认图
    private int liveNum;//总浏览量
    private int liveTime;//直播时长
    private int goodsNum;//商品数
    private String pullRTMPUrl;//拉流地址
    private String pushRTMPUrl;//推流地址
    private String imGroupId;//直播群组ID
    private String playbackUrl;//回放链接
    private String rongcloudToken;
    private int playbackFlag;//是否生成回放文件(1=否,2=是)
    /**
     * Starts at 0, which isCancel treats as cancelled until a real status is set.
     */
    private int liveStatus;//直播状态 1-初始化 2-正在直播
    private String liveDesc;//直播描述
    private String liveNotice;
    private int startFlag;//直播开关控制 1-可以开启直播 2-无权限开启直播
    private String unLiveTimeMsg;
    private List<LiveRewardModel> rewardList;//奖励
    private LiveRedEnvelopeCreateResult curRedEnvelope;//红包信息
    private int liveStyle;//直播样式

    public int getLiveStyle() {
        return liveStyle;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    /**
     * Returns true when liveStatus is 3 and playbackFlag is 2, or when liveStatus is outside 1 to
     * 3. For example, status 3 with flag 1 gives false, status 2 gives false, and status 0 or 4
     * gives true.
     */
    public boolean isCancel() {
        if (liveStatus == 3 && playbackFlag == 2) {
            return true;
        }
        return liveStatus != 1 && liveStatus != 2 && liveStatus != 3;
    }

    public LiveRedEnvelopeCreateResult getCurRedEnvelope() {
        return curRedEnvelope;
    }

    public void setCurRedEnvelope(LiveRedEnvelopeCreateResult curRedEnvelope) {
        this.curRedEnvelope = curRedEnvelope;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Plain stored strings; no method reads them.
     */
    private String scene;
    private String page;

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * These field initialisers read the static defaults when the object is constructed. Java
     * deserialisation of this Serializable class does not rerun them and restores fps and bitRate
     * from the stream instead.
     */
    private int fps = DEFAULT_FPS;
    private int bitRate = DEFAULT_BIT_RATE;
    private String notice;//某端公告
    private int followStatus;//关注状态 1=未关注  2=已关注
    private long likes;//点赞
    /**
     * A boxed Long, so it can be null. Unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long broadcastLiveId;
    private Integer category;//直播品类

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

    /**
     * Both are boxed, so null (no fan data) is kept distinct from level 0 or intimacy 0.
     */
    private Integer level;//粉丝等级
    private Long intimacy;//粉丝亲密度

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Long getBroadcastLiveId() {
        return broadcastLiveId;
    }

    public void setBroadcastLiveId(Long broadcastLiveId) {
        this.broadcastLiveId = broadcastLiveId;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    private LiveRecommendGoodsModel recommendGoods;//当前推荐商品对象
    private Integer liveType;//直播样式 1-正常直播 2-专辑直播
    private Integer checkParam;//专辑直播时验证参数
    /**
     * The field is named isVideo, but its setter is setVideo and its getter is isVideo. It starts
     * false.
     */
    private boolean isVideo;//是否是视频模式
    private String videoUrl;
    private List<String> tagList;// ["59元以下","衣服"],
    private String platform;
    private String broadcastRouteUrl;//短视频直播短链

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * Returns the first tag unchanged, or "" when the list is null or empty. A null first element
     * is returned as null.
     */
    public String getTagStr() {
        if (tagList == null || tagList.size() == 0) {
            return "";
        }
        String tags = tagList.get(0);
        return tags;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * Falls back to coverImage when mainImageUrl is null or "". When both are unset the result is
     * null.
     */
    public String getMainImageUrl() {
        if (!TextUtils.isEmpty(mainImageUrl)) {
            return mainImageUrl;
        }
        return coverImage;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    /**
     * Maps a null userType to 1, so this getter never returns null. Calling setUserType(null)
     * brings back that fallback.
     */
    public Integer getUserType() {
        return userType == null ? Integer.valueOf(1) : userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public int getPlaybackFlag() {
        return playbackFlag;
    }

    public void setPlaybackFlag(int playbackFlag) {
        this.playbackFlag = playbackFlag;
    }

    public Integer getLiveType() {
        return liveType;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public Integer getCheckParam() {
        return checkParam;
    }

    public void setCheckParam(Integer checkParam) {
        this.checkParam = checkParam;
    }

    public String getLiveNotice() {
        return liveNotice;
    }

    public void setLiveNotice(String liveNotice) {
        this.liveNotice = liveNotice;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public List<LiveRewardModel> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<LiveRewardModel> rewardList) {
        this.rewardList = rewardList;
    }

    public String getBroadcastRouteUrl() {
        return broadcastRouteUrl;
    }

    public void setBroadcastRouteUrl(String broadcastRouteUrl) {
        this.broadcastRouteUrl = broadcastRouteUrl;
    }

    public LiveRecommendGoodsModel getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(LiveRecommendGoodsModel recommendGoods) {
        this.recommendGoods = recommendGoods;
    }


    private String pullParam;

    public String getPullParam() {
        return pullParam;
    }

    public void setPullParam(String pullParam) {
        this.pullParam = pullParam;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(long anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Names longer than 8 characters become their first 6 characters plus "...". An 8-character
     * name is returned whole, and null or empty names are returned as they are.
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPullRTMPUrl() {
        return pullRTMPUrl;
    }

    public void setPullRTMPUrl(String pullRTMPUrl) {
        this.pullRTMPUrl = pullRTMPUrl;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }


    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getRongcloudToken() {
        return rongcloudToken;
    }

    public void setRongcloudToken(String rongcloudToken) {
        this.rongcloudToken = rongcloudToken;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveDesc() {
        return liveDesc;
    }

    public void setLiveDesc(String liveDesc) {
        this.liveDesc = liveDesc;
    }

    public String getPushRTMPUrl() {
        return pushRTMPUrl;
    }

    public void setPushRTMPUrl(String pushRTMPUrl) {
        this.pushRTMPUrl = pushRTMPUrl;
    }

    public int getStartFlag() {
        return startFlag;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }

    public String getUnLiveTimeMsg() {
        return unLiveTimeMsg;
    }

    public void setUnLiveTimeMsg(String unLiveTimeMsg) {
        this.unLiveTimeMsg = unLiveTimeMsg;
    }

    /**
     * Starts false, and only setTurn changes it.
     */
    private boolean isTurn;

    public void setTurn(boolean turn) {
        isTurn = turn;
    }

    public boolean isTurn() {
        return isTurn;
    }
}
