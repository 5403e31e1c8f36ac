/*
 * ArrayList prefilled by an instance initializer with the INSTALL_SHORTCUT permission names of the
 * platform and three launcher packages.
 */
package com.cmcm.cmgame.shortcut.manager;

import java.util.ArrayList;

final class ShortcutPermissionList extends ArrayList<String> {
    {
        add("android.permission.INSTALL_SHORTCUT");
        add("com.android.launcher.permission.INSTALL_SHORTCUT");
        add("com.android.launcher2.permission.INSTALL_SHORTCUT");
        add("com.android.launcher3.permission.INSTALL_SHORTCUT");
    }
}
