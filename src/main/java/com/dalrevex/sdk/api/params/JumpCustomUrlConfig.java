package com.dalrevex.sdk.api.params;

/**
 * Links the host already has, opened by UnionSdk.jumpCustomCpsUrl as jumpType says.
 */
public class JumpCustomUrlConfig {
    public String deeplinkUrl;
    public String vipWxUrl;
    public String url;
    public GenCpsUrlReqConfig.JumpType jumpType;
}
