/*
 * True only when the app's requested permissions, as DeviceUtils lists them, include every entry
 * of ShortcutPermissions.INSTALL_SHORTCUT_PERMISSIONS.
 */
package com.cmcm.cmgame.shortcut.manager;

import android.content.Context;

import com.cmcm.cmgame.utils.DeviceUtils;

public class ManifestPermissionChecker {
    public static boolean hasShortcutPermission(Context context) {
        return DeviceUtils.getAllRequestedPermissions(context).containsAll(ShortcutPermissions.INSTALL_SHORTCUT_PERMISSIONS);
    }

}
