package com.brisalin.android.live.model;

import com.brisalin.android.live.view.comments.CommentMoreBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class LiveCommentFirstModel implements MultiItemEntity {
    private boolean author;
    private String avatar;
    private long commentId;
    private String content;
    private long createTime;
    private int floor;
    private Long likeNum;
    private int likeStatus;
    private CommentMoreBean moreBean;
    private String nickname;
    private ArrayList<String> picUrlList;
    private int position;
    private int positionCount;
    private List<LiveCommentSecondModel> replyList;
    private int replyNum;
    private String rewardMessage;
    private long userId;
    public boolean getAuthor() { return author; }
    public String getAvatar() { return avatar; }
    public long getCommentId() { return commentId; }
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public int getFloor() { return floor; }
    public Long getLikeNum() { return likeNum; }
    public void setLikeNum(Long likeNum) { this.likeNum = likeNum; }
    public int getLikeStatus() { return likeStatus; }
    public void setLikeStatus(int likeStatus) { this.likeStatus = likeStatus; }
    public CommentMoreBean getMoreBean() { return moreBean; }
    public void setMoreBean(CommentMoreBean moreBean) { this.moreBean = moreBean; }
    public String getNickname() { return nickname; }
    public ArrayList<String> getPicUrlList() { return picUrlList; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getPositionCount() { return positionCount; }
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
    public List<LiveCommentSecondModel> getReplyList() { return replyList; }
    public void setReplyList(List<LiveCommentSecondModel> replyList) { this.replyList = replyList; }
    public int getReplyNum() { return replyNum; }
    public String getRewardMessage() { return rewardMessage; }
    public long getUserId() { return userId; }
    /** Parent comment row of CommentsAdapter. */
    @Override
    public int getItemType() { return 1; }
}
