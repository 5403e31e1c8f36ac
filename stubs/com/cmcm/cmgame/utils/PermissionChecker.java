// Stands in for the mini-game SDK's permission policy: games run in a web view and need no
// runtime permission.
package com.cmcm.cmgame.utils;
public class PermissionChecker {
    public static boolean isRequired() {
        return false;
    }
}
