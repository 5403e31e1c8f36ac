// Stand-in for the Meituan auth SDK's request: what MtAuthSdk.startAuth reads from it.
package com.meituan.auth.sdk;

public class MtAuthRequest {
    private String state, scope, confirmPageStyle, appName, appLogo, authType;

    public String getState() { return state; }

    public String getScope() { return scope; }

    public String getConfirmPageStyle() { return confirmPageStyle; }

    public String getAppName() { return appName; }

    public String getAppLogo() { return appLogo; }

    public String getAuthType() { return authType; }
}
