// Stands in for the mini-game SDK's shortcut check used by its game menu.
package com.cmcm.cmgame.shortcut.helper;
import android.content.Context;

import launcher.shortcut.permission.util.ShortcutPermissionChecker;

public class ShortcutUtils {
    public static boolean hasShortcutPermission(Context context) {
        return ShortcutPermissionChecker.checkPermission(context) != -1;
    }
}
