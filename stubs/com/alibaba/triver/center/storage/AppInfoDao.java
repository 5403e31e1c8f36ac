// Stand-in for the Taobao mini-app runtime's cached app-info record.
package com.alibaba.triver.center.storage;

import com.alibaba.ariver.resource.api.models.AppModel;

public class AppInfoDao {
    public String appId, version, type;
    public AppModel appInfo;
    public long lastRequestTimeStamp, lastUsedTimeStamp;
}
