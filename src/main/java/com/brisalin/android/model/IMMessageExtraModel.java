/*
 * Holds the extra data of a live-room chat message and turns Rong IM messages into typed payloads.
 * The data covers a nickname and portrait, a message type, a fan level, a reply target, ids and a
 * popularity count. getMessageModel reads this model from the JSON in a text message's extra
 * field. The parseX methods read other payloads from the JSON of the message content through
 * parse, and each yields null for a non-text message or for JSON that fails to parse. The display
 * helpers shorten names to seven characters, use "游客" when a name is empty, and apply CommonUtil's
 * name pattern replacement only when both the pattern and the new string are set.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

import com.brisalin.android.live.model.FanIntimacy;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.model.UserInfoModel;

public class IMMessageExtraModel {

    /**
     * 直播间标识，执行者id，执行者头像，执行者昵称
     */
    private String liveId;
    private String chatroomId ;
    private String executedId ;
    private String executedName ;
    private String executedHead ;

    private int roleState;
    private String replyId;
    private String replyName;



    public int getRoleState() {
        return roleState;
    }

    public void setRoleState(int roleState) {
        this.roleState = roleState;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    /**
     * Gson maps this field from the JSON key "fansLevelModel", not from its FanIntimacy type name.
     */
    private FanIntimacy fansLevelModel;

    public FanIntimacy getFansLevelModel() {
        return fansLevelModel;
    }

    public void setFansLevelModel(FanIntimacy fansLevelModel) {
        this.fansLevelModel = fansLevelModel;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getExecutedId() {
        return executedId;
    }

    public void setExecutedId(String executedId) {
        this.executedId = executedId;
    }

    public String getExecutedName() {
        return executedName;
    }

    public void setExecutedName(String executedName) {
        this.executedName = executedName;
    }

    public String getExecutedHead() {
        return executedHead;
    }

    public void setExecutedHead(String executedHead) {
        this.executedHead = executedHead;
    }

    /**
     * Set by getMessageByType; this class stores the value but never interprets it.
     */
    private int type;
    private String portrait;
    private String nickname;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Example: "abcdefghij" (10 chars) becomes "abcdefg..." and a 7-character name stays whole,
     * while a null or empty nickname gives "游客". The regex replacement runs after truncation, so
     * it sees the shortened text and the "...".
     */
    public String getNikenameStr(){
        String str = "游客";
        if (!TextUtils.isEmpty(nickname)) {
            if (!TextUtils.isEmpty(nickname) && nickname.length() > 7) {
                str = nickname.substring(0, 7) + "...";
            } else {
                str = nickname;
            }
        }

        if (TextUtils.isEmpty(CommonUtil.LIVE_NAME_PATTERN) || TextUtils.isEmpty(CommonUtil.LIVE_NAME_NEW_STRING)){
            return str;
        }else {
            return CommonUtil.regReplace(str  ,CommonUtil.LIVE_NAME_PATTERN ,CommonUtil.LIVE_NAME_NEW_STRING);
        }
    }
    /**
     * Applies the same truncation, "游客" fallback and pattern replacement as getNikenameStr, but to
     * replyName.
     */
    public String getReplyNameStr(){
        String str = "游客";
        if (!TextUtils.isEmpty(replyName)) {
            if (!TextUtils.isEmpty(replyName) && replyName.length() > 7) {
                str = replyName.substring(0, 7) + "...";
            } else {
                str = replyName;
            }
        }

        if (TextUtils.isEmpty(CommonUtil.LIVE_NAME_PATTERN) || TextUtils.isEmpty(CommonUtil.LIVE_NAME_NEW_STRING)){
            return str;
        }else {
            return CommonUtil.regReplace(str  ,CommonUtil.LIVE_NAME_PATTERN ,CommonUtil.LIVE_NAME_NEW_STRING);
        }
    }

    /**
     * Keeps only the first and last characters of the display name: "游客" gives "游***客", and a
     * one-character name "x" gives "x***". Any exception, such as charAt on a name the replacement
     * left empty, is printed and falls back to "游客".
     */
    public String getNikenameStrWithStar() {

        try {
            String name = getNikenameStr();
            if (name.length() >= 2) {
                return name.charAt(0) + "***" + name.charAt(name.length() - 1);
            } else {
                return name.charAt(0) + "***";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "游客";

    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Gson fills this long, so counts above Integer.MAX_VALUE fit. It is not set by either
     * getMessageByType.
     */
    private long popularCount;

    public long getPopularCount() {
        return popularCount;
    }

    public void setPopularCount(long popularCount) {
        this.popularCount = popularCount;
    }

    /**
     * Sets only the nickname, portrait, type and fan level; the ids, reply fields, roleState and
     * popularCount keep their defaults of null or 0.
     */
    public static IMMessageExtraModel getMessageByType(String nickname, String portrait, int type, FanIntimacy fansLevelModel) {
        IMMessageExtraModel model = new IMMessageExtraModel();
        model.setNickname(nickname);
        model.setPortrait(portrait);
        model.setType(type);
        model.setFansLevelModel(fansLevelModel);
        return model;
    }

    /**
     * Reads back the extra JSON a live-room text message carries; null when the message has none
     * or it can't be parsed.
     */
    public static IMMessageExtraModel getMessageModel(io.rong.imlib.model.Message message) {
        // Only TextMessage content has an extra field here, so every other content type returns
        // null before any parsing.
        if (message == null || !(message.getContent() instanceof io.rong.message.TextMessage)) {
            return null;
        }
        String extra = ((io.rong.message.TextMessage) message.getContent()).getExtra();
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        try {
            // A malformed extra makes Gson throw JsonSyntaxException, which is caught so callers
            // get null instead of a crash.
            return new com.google.gson.Gson().fromJson(extra, IMMessageExtraModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The same for a logged-in user: the user's nickname and head picture. */
    public static IMMessageExtraModel getMessageByType(UserInfoModel user, int type, FanIntimacy fansLevelModel) {
        return getMessageByType(user.getUserInfo().getNickname(), user.getUserInfo().getHeadPic(), type, fansLevelModel);
    }

    /** The text a typed live-room message carries as its content; null when it is no text message. */
    public static String parseContent(io.rong.imlib.model.Message message) {
        return message == null || !(message.getContent() instanceof io.rong.message.TextMessage) ? null : ((io.rong.message.TextMessage) message.getContent()).getContent();
    }

    /** The payload of a typed live-room message, read from the JSON of its content; null when it can't be parsed. */
    private static <T> T parse(io.rong.imlib.model.Message message, Class<T> type) {
        try {
            // For a non-text message parseContent gives null, and Gson returns null for null input
            // without throwing. Both failure paths therefore end as null.
            return new com.google.gson.Gson().fromJson(parseContent(message), type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the content as a bare JSON number: content "25" gives 25L, while non-numeric text
     * fails in Gson and yields null.
     */
    public static Long parselikeCount(io.rong.imlib.model.Message message) {
        return parse(message, Long.class);
    }

    /**
     * This method and each parser below differ only in the target class passed to parse, so they
     * all share its null results.
     */
    public static LiveRedEnvelopeCreateResult parseRedEnvelopeResultModel(io.rong.imlib.model.Message message) {
        return parse(message, LiveRedEnvelopeCreateResult.class);
    }

    public static RedEnvelopeEnd parseRedEnvelopeEndModel(io.rong.imlib.model.Message message) {
        return parse(message, RedEnvelopeEnd.class);
    }

    public static LiveRecommendGoodsModel parseLiveRecommendGoodsModel(io.rong.imlib.model.Message message) {
        return parse(message, LiveRecommendGoodsModel.class);
    }

    public static LiveRewardListModel parseLiveRewardListModel(io.rong.imlib.model.Message message) {
        return parse(message, LiveRewardListModel.class);
    }

    public static LiveGiftModel parseGiftModel(io.rong.imlib.model.Message message) {
        return parse(message, LiveGiftModel.class);
    }

    public static FansLiveChange parseFansLiveChangeModel(io.rong.imlib.model.Message message) {
        return parse(message, FansLiveChange.class);
    }

    public static FansUpChange parseFansUpChangeModel(io.rong.imlib.model.Message message) {
        return parse(message, FansUpChange.class);
    }

    public static SetNoticeMessage parseSetNoticeMessage(io.rong.imlib.model.Message message) {
        return parse(message, SetNoticeMessage.class);
    }

    /** The end of a live red envelope: which one ended. */
    public static class RedEnvelopeEnd {
        /**
         * Gson fills this field by reflection from the key "redEnvelopeId", since the class has no
         * setter. It stays 0 when that key is absent.
         */
        private long redEnvelopeId;

        public long getRedEnvelopeId() {
            return redEnvelopeId;
        }
    }

    @Override
    public String toString() {
        // Prints only the portrait, nickname, type and popularCount; the ids, reply fields,
        // roleState and fan level are left out.
        return "IMMessageExtraModel{" +
                "portrait='" + portrait + '\'' +
                ", nickname='" + nickname + '\'' +
                ", type=" + type +
                ", popularCount=" + popularCount +
                '}';
    }
}
