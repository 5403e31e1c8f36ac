package com.brisalin.android.live.model;

import com.vellevan.base.model.GoodsModel;
import java.util.List;

public class FindFeedShareModel {
    private String appId;
    private List<GoodsModel> goodsList;
    private String miniCodePage;
    private String page;
    private String platform;
    private String scene;
    private String sign;
    public String getAppId() { return appId; }
    public List<GoodsModel> getGoodsList() { return goodsList; }
    public String getMiniCodePage() { return miniCodePage; }
    public String getPage() { return page; }
    public String getPlatform() { return platform; }
    public String getScene() { return scene; }
    public String getSign() { return sign; }
    /** The mini program page for sharing userId's list: the page path with the user id appended. */
    public String getMiniCodePage(String userId) { return miniCodePage == null ? null : miniCodePage + userId; }
}
