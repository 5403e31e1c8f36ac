/*
 * Plain holder for the SDK's initialization values, set through public fields.
 */
package com.dalrevex.sdk.model;

public class UnionInitConfig {
    public String appKey;
    public String accessToken;
    public String openId;
    public String wxAppId;
    public String isVendorUser;


}
