package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.BaseBean;

/**
 * One ad as the server hands it out (load and change-advert). logId names this showing of the ad in
 * every later request; advertType picks its page (constant.AdvertTypes).
 */
public class SingleAdDetailResult extends BaseBean {
    public static final Creator<SingleAdDetailResult> CREATOR = creator(SingleAdDetailResult.class);

    public String adId, logId, tagId, adName, adContent, packageName;
    public int advertType;
    /** 1: the page shows the selling point itself, so no tip is needed. */
    public int sellingPointIsShow;
    /** 0: no other ad may be swiped to. */
    public int canChangeAdvert;
    /** 1: the server wants to know whether the ad's app is installed. */
    public int checkHasInstall;
    /** Height of an opened goods page as a share of the screen; 0 or 1 is full screen. */
    public float windowHeightProportion;
    public float ecpm;
    public int maxReadNum, surplusReadNum;
    public SellingPointInfo sellingPoint;
}
