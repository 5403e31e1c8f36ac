/*
 * Builds preference keys for a popup's show count, last show time and click flag from a shared
 * prefix plus its id. For example, id 42 gives section_common_sdk_dialog_42_dialog_show_count.
 */
package com.cmcm.cmgame.popup.util;

public class PopupPrefKeys {
    public static String showCountKey(String popupId) {
        return prefix(popupId) + "_dialog_show_count";
    }

    public static String lastShowKey(String popupId) {
        return prefix(popupId) + "_dialog_show_last";
    }

    public static String clickedKey(String popupId) {
        return prefix(popupId) + "_dialog_clicked";
    }

    private static String prefix(String popupId) {
        return "section_common_sdk_dialog_" + popupId;
    }
}
