// Stand-in for the Taobao mini-app runtime's app-info result callback.
package com.alibaba.triver.center;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface AppInfoCallback {
    void onSuccess(List<AppModel> appModels);

    void onFailed(String errorCode, String errorDesc, JSONObject errorData);
}
