/*
 * Holds an activity code, an invitation code and a url; only url has a setter, so callers can
 * replace it.
 */
package com.brisalin.android.model;

public class WXLabelModel {
    private String activityCode;
    private String invitationCode;
    private String url;
    public String getActivityCode() { return activityCode; }
    public String getInvitationCode() { return invitationCode; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
