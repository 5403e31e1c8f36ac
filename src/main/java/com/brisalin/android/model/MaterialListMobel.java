/*
 * Holds one material entry: comment and content text, a head picture and nickname, a list of
 * picture URLs, a single picture, a video URL and thumbnail, an int type, a long update time and a
 * nested Link. Nothing in the class assigns any field, so values come from outside it or stay at
 * Java defaults (null, 0).
 */
package com.brisalin.android.model;

import java.util.ArrayList;

public class MaterialListMobel {
    private String comment;
    private String content;
    private String headPic;
    private int id;
    private Link link;
    private String nickname;
    private ArrayList<String> pics;
    private String singlePic;
    private int type;
    private long updateTime;
    private String videoThumbnail;
    private String videoUrl;
    public String getComment() { return comment; }
    public String getContent() { return content; }
    public String getHeadPic() { return headPic; }
    public int getId() { return id; }
    public Link getLink() { return link; }
    public String getNickname() { return nickname; }
    /**
     * Returns the stored ArrayList itself, so a caller that changes it changes this object.
     */
    public ArrayList<String> getPics() { return pics; }
    public String getSinglePic() { return singlePic; }
    public int getType() { return type; }
    public long getUpdateTime() { return updateTime; }
    public String getVideoThumbnail() { return videoThumbnail; }
    public String getVideoUrl() { return videoUrl; }
    public static class Link {
        private String picUrl;
        private String url;
        private String content;
        public String getPicUrl() { return picUrl; }
        public String getUrl() { return url; }
        public String getContent() { return content; }
    }
}
