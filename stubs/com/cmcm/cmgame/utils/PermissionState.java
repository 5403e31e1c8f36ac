// Stands in for the mini-game SDK's permission state: games run in a web view and need no runtime
// permission, so there is nothing left to grant.
package com.cmcm.cmgame.utils;

public class PermissionState {
    public static boolean isGranted() {
        return true;
    }
}
