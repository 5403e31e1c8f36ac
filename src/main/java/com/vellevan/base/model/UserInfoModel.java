/*
 * Logged-in user aggregate: top-level token and binding flags plus three nested types, UserInfo
 * for profile data, Pid for per-platform ids and Content for a hint and a button label. Most
 * top-level fields are read-only; only userInfo, userRelationResult, firstRegister, wechatBind and
 * buildRelationId have setters, so these are the parts the client can update after the model is
 * built. UserInfo, by contrast, has setters for most of its profile fields, so a profile edit can
 * be applied to the held object in place.
 */
package com.vellevan.base.model;

import java.util.List;

/**
 * 登录用户：token、用户资料、各平台推广位 pid、授权关系等
 */
public class UserInfoModel {
    /**
     * Two separate token strings, each with its own getter; nothing in this class derives one from
     * the other.
     */
    private String token;
    private String h5token;
    private String parentWechatId;
    private UserInfo userInfo;
    /**
     * Finding a platform's pid means scanning this list by Pid.platformType; the field stays null
     * when never filled.
     */
    private List<Pid> pids;
    private List<RidModel> rids;
    private UserRelationModel userRelationResult;
    private Content content;
    /**
     * Defaults to 0f when absent and has no setter.
     */
    private float cardCommissionRate;
    private boolean firstRegister;
    private boolean parentIdBind;
    private boolean mobileBind;
    private boolean wechatBind;
    /**
     * Read-only, unlike buildRelationId, which the client can flip through setBuildRelationId.
     */
    private boolean buildFxTaoBaoLiveRelationId;
    private boolean buildRelationId;
    private boolean aiAssistantWhiteListUser;
    public String getToken() { return token; }
    public String getH5token() { return h5token; }
    public String getParentWechatId() { return parentWechatId; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public List<Pid> getPids() { return pids; }
    public List<RidModel> getRids() { return rids; }
    public UserRelationModel getUserRelationResult() { return userRelationResult; }
    public void setUserRelationResult(UserRelationModel userRelationResult) { this.userRelationResult = userRelationResult; }
    public Content getContent() { return content; }
    public float getCardCommissionRate() { return cardCommissionRate; }
    public boolean isFirstRegister() { return firstRegister; }
    public void setFirstRegister(boolean firstRegister) { this.firstRegister = firstRegister; }
    public boolean isParentIdBind() { return parentIdBind; }
    public boolean isMobileBind() { return mobileBind; }
    public boolean isWechatBind() { return wechatBind; }
    public void setWechatBind(boolean wechatBind) { this.wechatBind = wechatBind; }
    public boolean isBuildFxTaoBaoLiveRelationId() { return buildFxTaoBaoLiveRelationId; }
    public boolean isBuildRelationId() { return buildRelationId; }
    public void setBuildRelationId(boolean buildRelationId) { this.buildRelationId = buildRelationId; }
    public boolean isAiAssistantWhiteListUser() { return aiAssistantWhiteListUser; }

    /**
     * Profile block; id is a long, so ids beyond the int range still fit.
     */
    public static class UserInfo {
        private long id;
        private String nickname;
        private String headPic;
        private String mobile;
        /**
         * Read-only, unlike mobile, so a number changed through setMobile leaves mobileArea as it
         * was.
         */
        private String mobileArea;
        private String wechatId;
        /**
         * gender, currentLevel and upgradeStatus are raw ints defaulting to 0; this class gives no
         * meaning to their values.
         */
        private int gender;
        private int currentLevel;
        private int upgradeStatus;
        /**
         * Both invitation codes are read-only; a profile edit through the setters cannot change
         * them.
         */
        private String invitationCode;
        private String vipInvitationCode;
        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getHeadPic() { return headPic; }
        public void setHeadPic(String headPic) { this.headPic = headPic; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getMobileArea() { return mobileArea; }
        public String getWechatId() { return wechatId; }
        public void setWechatId(String wechatId) { this.wechatId = wechatId; }
        public int getGender() { return gender; }
        public void setGender(int gender) { this.gender = gender; }
        public int getCurrentLevel() { return currentLevel; }
        public void setCurrentLevel(int currentLevel) { this.currentLevel = currentLevel; }
        public int getUpgradeStatus() { return upgradeStatus; }
        public void setUpgradeStatus(int upgradeStatus) { this.upgradeStatus = upgradeStatus; }
        public String getInvitationCode() { return invitationCode; }
        public String getVipInvitationCode() { return vipInvitationCode; }
    }

    /**
     * Pairs a platform type number with its pid string. It has no setters, so entries come only
     * from building the whole model.
     */
    public static class Pid {
        private int platformType;
        private String pid;
        public int getPlatformType() { return platformType; }
        public String getPid() { return pid; }
    }

    /**
     * Read-only hint text and button label; the whole Content is null when never filled.
     */
    public static class Content {
        private String hint;
        private String buttonContent;
        public String getHint() { return hint; }
        public String getButtonContent() { return buttonContent; }
    }
}
