/*
 * Holds a code, an expiry date string, a long id, a nickname, share content, an int type and a
 * URL, all read-only. It extends BaseModel, so it also carries whatever that base class declares.
 */
package com.brisalin.android.model;

import com.vellevan.base.network.model.imp.BaseModel;

public class RedPakectCodeInfo extends BaseModel {
    private String code;
    private String expiredDate;
    private long id;
    private String nickname;
    private String shareContent;
    private int type;
    private String url;
    public String getCode() { return code; }
    public String getExpiredDate() { return expiredDate; }
    public long getId() { return id; }
    public String getNickname() { return nickname; }
    public String getShareContent() { return shareContent; }
    public int getType() { return type; }
    public String getUrl() { return url; }
}
