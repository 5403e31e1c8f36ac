/*
 * Message entry with sender id, avatar and nickname, a type, a read status, a follow flag and a
 * nested Extra payload; followed and readStatus are the only outer fields with setters, so callers
 * update them in place.
 */
package com.brisalin.android.model;

public class FindMessageContentModel {
    private long sendUserId;
    private long createTime;
    /**
     * getExtra returns null until this field is filled, so reading Extra fields needs a null check
     * first.
     */
    private Extra extra;
    private long id;
    private boolean followed;
    private int readStatus;
    private String sendAvatar;
    private String sendNickname;
    private int type;
    public long getSendUserId() { return sendUserId; }
    public long getCreateTime() { return createTime; }
    public Extra getExtra() { return extra; }
    public long getId() { return id; }
    public boolean isFollowed() { return followed; }
    public void setFollowed(boolean followed) { this.followed = followed; }
    public int getReadStatus() { return readStatus; }
    public void setReadStatus(int readStatus) { this.readStatus = readStatus; }
    public String getSendAvatar() { return sendAvatar; }
    public String getSendNickname() { return sendNickname; }
    public int getType() { return type; }
    /**
     * Static nested payload with content, parent content, cover image, article, comment and reply
     * ids, an author flag, a status, a route URL and a likeStatus that setLikeStatus can change in
     * place.
     */
    public static class Extra {
        private boolean author;
        private String content;
        private String parentContent;
        private String coverImg;
        private int status;
        private long articleId;
        private long commentId;
        private int likeStatus;
        private long replyId;
        private String routeUrl;
        public boolean isAuthor() { return author; }
        public String getContent() { return content; }
        public String getParentContent() { return parentContent; }
        public String getCoverImg() { return coverImg; }
        public int getStatus() { return status; }
        public long getArticleId() { return articleId; }
        public long getCommentId() { return commentId; }
        public int getLikeStatus() { return likeStatus; }
        public void setLikeStatus(int likeStatus) { this.likeStatus = likeStatus; }
        public long getReplyId() { return replyId; }
        public String getRouteUrl() { return routeUrl; }
    }
}
