// Stand-in for the Taobao mini-app engine's plugin description (bean, parsed from JSON).
package com.alibaba.ariver.resource.api.models;

public class PluginModel {
    private String appId, version, packageUrl;

    public String getAppId() { return appId; }

    public void setAppId(String id) { appId = id; }

    public String getVersion() { return version; }

    public void setVersion(String v) { version = v; }

    public String getPackageUrl() { return packageUrl; }

    public void setPackageUrl(String url) { packageUrl = url; }
}
