// Stands in for the shortcut library's shortcut description and its builder.
package com.cmcm.shortcut.core;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class ShortcutData {
    final Context context;
    final String id;
    Drawable icon;
    Intent intent;
    boolean updateIfExist;
    String shortLabel;
    String longLabel;

    private ShortcutData(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public static class Builder {
        private final ShortcutData data;

        public Builder(Context context, String id) {
            data = new ShortcutData(context, id);
        }

        public Builder setIcon(Drawable icon) {
            data.icon = icon;
            return this;
        }

        public Builder setIntent(Intent intent) {
            data.intent = intent;
            return this;
        }

        public Builder setUpdateIfExist(boolean update) {
            data.updateIfExist = update;
            return this;
        }

        public Builder setShortLabel(String label) {
            data.shortLabel = label;
            return this;
        }

        public Builder setLongLabel(String label) {
            data.longLabel = label;
            return this;
        }

        public ShortcutData build() {
            return data;
        }
    }
}
