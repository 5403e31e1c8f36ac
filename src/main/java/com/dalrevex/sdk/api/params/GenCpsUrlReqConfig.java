package com.dalrevex.sdk.api.params;

/**
 * What the host asks UnionSdk.genCpsUrlGoVipPage for: the target (type and value), how to open the
 * generated link, the promotion pid and the optional authority and statistics flags.
 */
public class GenCpsUrlReqConfig {

    /**
     * PRIORITY tries the VIP app, then the mini program, then H5; VIP, WX and H5 use only that one.
     */
    public enum JumpType {
        PRIORITY, VIP, WX, H5
    }

    public String targetType;
    public String targetValue;
    public JumpType jumpType;
    public String pid;
    public String needAuthority;
    public String statParam;
}
