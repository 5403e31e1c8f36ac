/*
 * Carries the icon URL, title and id needed to create one launcher shortcut.
 */
package com.cmcm.cmgame.shortcut.model;

import android.text.TextUtils;

/**
 * 用于创建快捷方式的信息。
 */
public class ShortcutInfo {

    /** 快捷方式图标的URL。 */
    private String iconUrl;

    /** 快捷方式的标题，即游戏标题。 */
    private String title;

    /** 快捷方式的唯一标识。 */
    private String shortcutId;

    public ShortcutInfo(String iconUrl, String title, String shortcutId) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.shortcutId = shortcutId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShortcutId() {
        return shortcutId;
    }

    /**
     * Returns the id's String.hashCode as decimal text, or "0" when the id is null. For example,
     * an id of "a" hashes to 97 and gives "97". Different ids can share a key, and a key can be
     * negative.
     */
    public String getKey() {
        if (shortcutId == null) {
            return "0";
        }

        return String.valueOf(shortcutId.hashCode());
    }

    public String getTitle() {
        return title;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so all three fields must hold text.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(title)
                && !TextUtils.isEmpty(shortcutId);
    }

}
