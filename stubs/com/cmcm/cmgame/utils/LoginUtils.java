// Stands in for the mini-game SDK's login switch: the SDK has no account service here.
package com.cmcm.cmgame.utils;
public class LoginUtils {
    public static boolean isLoginEnabled() {
        return false;
    }
}
