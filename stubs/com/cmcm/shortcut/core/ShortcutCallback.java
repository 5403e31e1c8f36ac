// Stands in for the shortcut library's callback: told when a shortcut was created and whether the
// launcher allows shortcuts.
package com.cmcm.shortcut.core;
public abstract class ShortcutCallback {
    public void onShortcutCreated(String shortcutId, String title, String message) {
    }

    public void onPermissionChecked(boolean granted) {
    }
}
