// Stands in for the shortcut library: asks the launcher to pin the shortcut (AndroidX shortcut
// compat) and tells the registered callbacks the outcome.
package com.cmcm.shortcut.core;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShortcutCore {
    private static final ShortcutCore INSTANCE = new ShortcutCore();
    private final List<ShortcutCallback> callbacks = new CopyOnWriteArrayList<>();

    public static ShortcutCore getInstance() {
        return INSTANCE;
    }

    public void addCallback(ShortcutCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void createShortcut(Context context, ShortcutData data) {
        boolean supported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
        for (ShortcutCallback callback : callbacks) callback.onPermissionChecked(supported);
        if (!supported) return;
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, data.id)
                .setIntent(data.intent).setShortLabel(data.shortLabel).setLongLabel(data.longLabel)
                .setIcon(IconCompat.createWithBitmap(toBitmap(data.icon))).build();
        if (data.updateIfExist) ShortcutManagerCompat.updateShortcuts(context, java.util.Collections.singletonList(info));
        if (ShortcutManagerCompat.requestPinShortcut(context, info, null)) {
            for (ShortcutCallback callback : callbacks) callback.onShortcutCreated(data.id, data.shortLabel, "");
        }
    }

    public void openSettings(Context context) {
        ShortcutSettings.getInstance().openSettings(context);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
