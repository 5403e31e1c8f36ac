/*
 * Holds one module entry: title, subtitle, picture and loading icon URLs, a main URL plus an extra
 * URL, and int forceLogin and handleType values. All fields are read-only.
 */
package com.brisalin.android.model;

public class PlatformModuleModel {
    private String extraUrl;
    private int forceLogin;
    private int handleType;
    private String loadingIcon;
    private String picUrl;
    private String subTitle;
    private String title;
    private String url;
    public String getExtraUrl() { return extraUrl; }
    public int getForceLogin() { return forceLogin; }
    public int getHandleType() { return handleType; }
    public String getLoadingIcon() { return loadingIcon; }
    public String getPicUrl() { return picUrl; }
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
