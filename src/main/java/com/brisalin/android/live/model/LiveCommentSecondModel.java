package com.brisalin.android.live.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;

public class LiveCommentSecondModel implements MultiItemEntity {
    private boolean author;
    private String avatar;
    private int childPosition;
    private long commentId;
    private String content;
    private long createTime;
    private String nickname;
    private Long parentId;
    private String parentNickname;
    private long parentUserId;
    private ArrayList<String> picUrlList;
    private int position;
    private int positionCount;
    private long replyId;
    private long userId;
    public boolean getAuthor() { return author; }
    public String getAvatar() { return avatar; }
    public int getChildPosition() { return childPosition; }
    public void setChildPosition(int childPosition) { this.childPosition = childPosition; }
    public long getCommentId() { return commentId; }
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public String getNickname() { return nickname; }
    public Long getParentId() { return parentId; }
    public String getParentNickname() { return parentNickname; }
    public long getParentUserId() { return parentUserId; }
    public ArrayList<String> getPicUrlList() { return picUrlList; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getPositionCount() { return positionCount; }
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
    public long getReplyId() { return replyId; }
    public long getUserId() { return userId; }
    /** Reply row of CommentsAdapter. */
    @Override
    public int getItemType() { return 2; }
}
