// Stand-in for the Taobao sign-in SDK's session: the signed-in user's nick and id.
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String userid;
}
