/*
 * Remembers which shortcut keys the user has clicked to create, as one comma-joined string in
 * preferences.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.utils.PreferencesUtils;

public class ShortcutClickStore {
    public boolean isCreated(String gameId) {
        // Matches whole comma-delimited ids, so id "1" does not match a stored "12".
        return ("," + getCreatedGames() + ",").contains("," + gameId + ",");
    }

    public void recordClick(String gameId) {
        String createdGames = getCreatedGames();
        if (!isCreated(gameId)) {
            // Appends with a leading comma, so an empty store becomes ",7" and then ",7,9"; the
            // leading comma does not affect isCreated.
            PreferencesUtils.putString("click_create_shortcut_game", createdGames + "," + gameId);
        }
    }

    private String getCreatedGames() {
        return PreferencesUtils.getString("click_create_shortcut_game", "");
    }

}
