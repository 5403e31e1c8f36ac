/*
 * Read-only comment record: text content, a long createTime, and the poster's headPic and nickname
 * strings.
 */
package com.brisalin.android.model;

public class CommentModel {
    private String content;
    private long createTime;
    private String headPic;
    private String nickname;
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public String getHeadPic() { return headPic; }
    public String getNickname() { return nickname; }
}
