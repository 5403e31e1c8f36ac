// Stand-in for the Taobao mini-app runtime's app-info reply item: the app model plus the server's error fields.
package com.alibaba.triver.request.appinfo;

import com.alibaba.ariver.resource.api.models.AppModel;

public class TriverAppModel extends AppModel {
    public boolean success;
    public String errorCode, errorMsg, errorInfo, errorSubInfo, errorLogo, buttonText, buttonUrl, buttonType, downgradeUrl, guideTip, guideTipUrl;
}
