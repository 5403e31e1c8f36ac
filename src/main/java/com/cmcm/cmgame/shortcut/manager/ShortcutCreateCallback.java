/*
 * Receives the shortcut core's results for shortcut creation and permission checks. It turns them
 * into toasts, settings navigation and a record report through the shared ShortcutCreateReporter.
 */
package com.cmcm.cmgame.shortcut.manager;

import android.content.Context;
import android.widget.Toast;

import com.cmcm.cmgame.R;

class ShortcutCreateCallback extends com.cmcm.shortcut.core.ShortcutCallback {

    final ShortcutCreateReporter manager;

    ShortcutCreateCallback(ShortcutCreateReporter manager) {
        this.manager = manager;
    }

    @Override
    public void onShortcutCreated(String shortcutId, String title,
            String message) {
        // The toast and reportRecord run only when remove reports that shortcutId was in
        // manager.packages. An id that is absent, or already removed by an earlier callback, is
        // ignored.
        if (manager.packages.remove(shortcutId)) {
            Toast.makeText(com.cmcm.cmgame.utils.ContextUtils.getAppContext(), R.string.cmgame_sdk_create_game_shortcut_create_success_tips, Toast.LENGTH_SHORT).show();
            manager.reportRecord(shortcutId);
        }
    }

    @Override
    public void onPermissionChecked(boolean value) {
        // A failed permission check opens the shortcut settings screen and shows a long toast
        // telling the user to enable the permission.
        if (!value) {
            Context context = com.cmcm.cmgame.utils.ContextUtils.getAppContext();
            com.cmcm.shortcut.core.ShortcutSettings.getInstance().openSettings(context);
            Toast.makeText(context, R.string.cmgame_sdk_create_game_shortcut_open_setting_tips, Toast.LENGTH_LONG).show();
        }
    }
}
