/*
 * Creates a home-screen shortcut for a ShortcutInfo through ShortcutCore. It first records the
 * attempt, then checks launcher permission and the icon, then builds ShortcutData whose intent
 * comes from GameShortcutDelegateActivity.createIntent.
 */
package com.cmcm.cmgame.shortcut.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.gameshortcut.activity.GameShortcutDelegateActivity;
import com.cmcm.cmgame.shortcut.model.ShortcutInfo;
import com.cmcm.shortcut.core.ShortcutCore;
import com.cmcm.shortcut.core.ShortcutData;

import launcher.shortcut.permission.util.ShortcutPermissionChecker;

public class ShortcutCreator {
    public void create(Context context, ShortcutInfo info, Drawable icon) {
        // Both records happen before any check, so a click that ends in the settings screen or
        // with a missing icon still counts as created in ShortcutClickStore.
        ShortcutCreateReporter.getInstance().recordPackage(info.getKey());
        new ShortcutClickStore().recordClick(info.getKey());
        if (!hasPermission(context)) {
            openPermissionSettings(context);
            Toast.makeText(context, R.string.cmgame_sdk_create_game_shortcut_open_setting_tips, Toast.LENGTH_LONG).show();
            return;
        }

        // A null icon is reported with the no-network message, and no shortcut is made.
        if (icon == null) {

            Toast.makeText(context, R.string.cmgame_sdk_fail_no_network, Toast.LENGTH_SHORT).show();
            return;
        }

        // The info key serves as the shortcut id, and both labels use the title.
        ShortcutData.Builder builder = new ShortcutData.Builder(context, info.getKey());
        builder.setIcon(icon)
                .setIntent(GameShortcutDelegateActivity.createIntent(context, info))
                .setUpdateIfExist(true)
                .setShortLabel(info.getTitle())
                .setLongLabel(info.getTitle());

        ShortcutData shortcut = builder.build();

        // Failures inside ShortcutCore are logged and swallowed, so callers get no error.
        try {
            ShortcutCore.getInstance().createShortcut(context, shortcut);
        } catch (Exception e) {
            GameLog.logException("GameShortcutCreateInvoker", "创建快捷方式异常", e);
        }
    }

    public boolean hasPermission(Context context) {
        // -1 means the launcher denies creating shortcuts
        return -1 != ShortcutPermissionChecker.checkPermission(context);
    }

    public void openPermissionSettings(Context context) {
        ShortcutCore.getInstance().openSettings(context);
    }
}
