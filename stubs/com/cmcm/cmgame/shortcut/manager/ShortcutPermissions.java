// Stands in for the mini-game SDK's list of launcher shortcut permissions; it is the SDK's own
// ShortcutPermissionList.
package com.cmcm.cmgame.shortcut.manager;
import java.util.List;

final class ShortcutPermissions {
    static final List<String> INSTALL_SHORTCUT_PERMISSIONS = new ShortcutPermissionList();
}
