/*
 * A read-only entry for one live broadcast plan: cover, title, time, status, style, goods count
 * and route url. It has no setters, so parsing alone fills it.
 */
package com.brisalin.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnchorPlanModel implements MultiItemEntity {
    private String coverImage;
    private int goodsNum;
    private long id;
    /**
     * liveNum is a String here, while BroadCastListModel keeps liveNum as an int, so values cannot
     * be copied across unchanged.
     */
    private String liveNum;
    private int liveStatus;
    private int liveStyle;
    private long liveTime;
    private String liveTitle;
    private String routeUrl;
    public String getCoverImage() { return coverImage; }
    public int getGoodsNum() { return goodsNum; }
    public long getId() { return id; }
    public String getLiveNum() { return liveNum; }
    public int getLiveStatus() { return liveStatus; }
    public int getLiveStyle() { return liveStyle; }
    public long getLiveTime() { return liveTime; }
    public String getLiveTitle() { return liveTitle; }
    public String getRouteUrl() { return routeUrl; }
    // AnchorAdapter lists plans in its one row layout, type 0.
    @Override
    public int getItemType() { return 0; }
}
