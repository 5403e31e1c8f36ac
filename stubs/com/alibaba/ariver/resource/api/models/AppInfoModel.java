// Stand-in for the Taobao mini-app engine's app info (bean, parsed from JSON).
package com.alibaba.ariver.resource.api.models;

public class AppInfoModel {
    private String appId, version, developerVersion, packageUrl;

    public String getAppId() { return appId; }

    public void setAppId(String id) { appId = id; }

    public String getVersion() { return version; }

    public void setVersion(String v) { version = v; }

    public String getDeveloperVersion() { return developerVersion; }

    public void setDeveloperVersion(String v) { developerVersion = v; }

    public String getPackageUrl() { return packageUrl; }

    public void setPackageUrl(String url) { packageUrl = url; }
}
