// Stand-in for the Taobao mini-app engine's app description (bean, parsed from JSON).
package com.alibaba.ariver.resource.api.models;

import com.alibaba.fastjson.JSONObject;

public class AppModel {
    private AppInfoModel appInfoModel;
    private JSONObject extendInfos;

    public AppInfoModel getAppInfoModel() { return appInfoModel; }

    public void setAppInfoModel(AppInfoModel model) { appInfoModel = model; }

    public JSONObject getExtendInfos() { return extendInfos; }

    public void setExtendInfos(JSONObject infos) { extendInfos = infos; }

    public String getAppId() { return appInfoModel == null ? null : appInfoModel.getAppId(); }

    public String getAppVersion() { return appInfoModel == null ? null : appInfoModel.getVersion(); }
}
