// Stands in for the shortcut library's settings opener: the system's settings page of the app,
// where the launcher-shortcut permission is granted.
package com.cmcm.shortcut.core;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class ShortcutSettings {
    private static final ShortcutSettings INSTANCE = new ShortcutSettings();

    public static ShortcutSettings getInstance() {
        return INSTANCE;
    }

    public void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
