// Stand-in for the Meituan auth SDK's config: the app id that MtAuthSdk.init takes.
package com.meituan.auth.sdk;

public class MtAuthConfig {
    private final String appId;

    public MtAuthConfig(String appId) { this.appId = appId; }

    public String getAppId() { return appId; }
}
