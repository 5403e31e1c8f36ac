/*
 * Read-only pair of headPic and province strings, each returned as stored.
 */
package com.brisalin.android.model;

public class CriticalUsersModel {
    private String headPic;
    private String province;
    public String getHeadPic() { return headPic; }
    public String getProvince() { return province; }
}
