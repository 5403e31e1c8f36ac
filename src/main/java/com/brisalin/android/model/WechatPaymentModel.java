/*
 * Read-only holder of the six String fields of a WeChat Pay request; PayUtils fills it by parsing
 * the order string with Gson, since it has no setters.
 */
package com.brisalin.android.model;

public class WechatPaymentModel {
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String sign;
    private String timeStamp;
    public String getNonceStr() { return nonceStr; }
    public String getPackageValue() { return packageValue; }
    public String getPartnerId() { return partnerId; }
    public String getPrepayId() { return prepayId; }
    public String getSign() { return sign; }
    public String getTimeStamp() { return timeStamp; }
}
