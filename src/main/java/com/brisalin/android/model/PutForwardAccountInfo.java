/*
 * Holds an account string, an identity card string and a user name, all read-only.
 */
package com.brisalin.android.model;

public class PutForwardAccountInfo {
    private String alipayAccount;
    private String identityCard;
    private String userName;
    public String getAlipayAccount() { return alipayAccount; }
    public String getIdentityCard() { return identityCard; }
    public String getUserName() { return userName; }
}
