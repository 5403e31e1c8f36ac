// Stands in for the mini-game SDK's app registration; the host app registers no app id, so it is empty.
package com.cmcm.cmgame;
public class CmGameAppInfo {
    private final String appId = "";

    public String getAppId() {
        return appId;
    }
}
