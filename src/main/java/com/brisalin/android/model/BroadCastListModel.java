/*
 * A read-only list entry for a live broadcast: anchor id, avatar, nickname, cover, title, status,
 * time and goods. It has getters only, so parsing fills it.
 */
package com.brisalin.android.model;

import java.util.List;

public class BroadCastListModel {
    private long anchorId;
    private String avatar;
    private String coverImage;
    /**
     * Holds plain strings and is null when absent. goodsNum is a separate count and is not worked
     * out from this list.
     */
    private List<String> goodsList;
    private int goodsNum;
    private long id;
    private int liveNum;
    private int liveStatus;
    private long liveTime;
    private String liveTitle;
    private String nickname;
    public long getAnchorId() { return anchorId; }
    public String getAvatar() { return avatar; }
    public String getCoverImage() { return coverImage; }
    public List<String> getGoodsList() { return goodsList; }
    public int getGoodsNum() { return goodsNum; }
    public long getId() { return id; }
    public int getLiveNum() { return liveNum; }
    public int getLiveStatus() { return liveStatus; }
    public long getLiveTime() { return liveTime; }
    public String getLiveTitle() { return liveTitle; }
    public String getNickname() { return nickname; }
}
