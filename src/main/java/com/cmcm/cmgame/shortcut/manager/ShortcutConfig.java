/*
 * Reads shortcut settings from the cloud config section "section_sdk_shortcut" into a map of named
 * items and turns one of them into a ShortcutInfo for a game. loadConfig rebuilds the map and the
 * prompt interval under lock. ShortcutConfigChangeListener only sets dirty, and the next
 * getConfigTime or getShortcutInfo reloads before reading. A game is matched to an item through
 * the item's game list, with an item named "default" as fallback.
 */
package com.cmcm.cmgame.shortcut.manager;

import android.text.TextUtils;

import com.cmcm.cmgame.cloudconfig.CloudConfig;
import com.cmcm.cmgame.cloudconfig.listener.ConfigChangeListener;
import com.cmcm.cmgame.cloudconfig.manager.CloudConfigManager;
import com.cmcm.cmgame.gamedata.GameInfoRepository;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.shortcut.model.ShortcutInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortcutConfig {

    /**
     * volatile so the double-checked getInstance sees a fully built instance.
     */
    private static volatile ShortcutConfig instance;

    private Map<String, ShortcutConfigItem> configs = new HashMap<>();

    private long configTime = 0;

    private final Byte[] lock = new Byte[0];

    /**
     * Set by ShortcutConfigChangeListener and cleared at the end of each loadConfig; read without
     * the lock.
     */
    boolean dirty = false;

    private ConfigChangeListener listener = new ShortcutConfigChangeListener(this);

    private ShortcutConfig() {
        CloudConfigManager.getInstance().addListener(listener);
        loadConfig();
    }

    private void reloadIfDirty() {
        if (dirty) {
            loadConfig();
        }
    }

    private void clearConfigs() {
        configs.clear();
    }

    private void loadConfig() {
        synchronized (lock) {
            clearConfigs();
            loadConfigTime();
            // The "configs" key lists item names separated by commas. For a name "a", the keys
            // "a", "a_games", "a_icon" and "a_title" give its type, game list, icon and title.
            String configsValue = CloudConfig.getString(
                    3,
                    "section_sdk_shortcut", "configs", ""
            );
            String[] configNames = configsValue.split(",");
            for (String name : configNames) {
                // Empty names come from an empty value, which splits into one empty string, or
                // from doubled commas such as "a,,b".
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                String type = CloudConfig.getString(3,
                        "section_sdk_shortcut", name, "");
                // A name with no type value is left out of the map entirely.
                if (TextUtils.isEmpty(type)) {
                    continue;
                }
                String gamesValue = CloudConfig.getString(3,
                        "section_sdk_shortcut", name + "_games", "");
                String icon = CloudConfig.getString(3,
                        "section_sdk_shortcut", name + "_icon", "");
                String title = CloudConfig.getString(3,
                        "section_sdk_shortcut", name + "_title", "");
                ShortcutConfigItem item = new ShortcutConfigItem();
                item.type = type;
                item.icon = icon;
                item.title = title;
                // Games are split on commas without trimming, so "g1, g2" yields "g1" and " g2",
                // and the second will not match the id "g2".
                item.games = new ArrayList<>(Arrays.asList(gamesValue.split(",")));
                configs.put(name, item);
            }
            dirty = false;
        }
    }

    /**
     * A stored 30 becomes 30000 ms. A missing key gives 0, which lets shouldShow pass its interval
     * test as soon as any time has elapsed.
     */
    private void loadConfigTime() {
        // configured in seconds
        configTime = 1000 * CloudConfig.getLong(
                3,
                "section_sdk_shortcut", "config_time", 0L
        );
    }

    public long getConfigTime() {
        reloadIfDirty();
        synchronized (lock) {
            return configTime;
        }
    }

    /**
     * Double-checked locking: the first call builds the instance, which registers its listener and
     * loads the config.
     */
    public static ShortcutConfig getInstance() {
        if (instance == null) {
            synchronized (ShortcutConfig.class) {
                if (instance == null) {
                    instance = new ShortcutConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Scans every item and keeps the last one whose list contains the id. HashMap order is
     * unspecified, so a game listed in two items may resolve to either. Called only while holding
     * lock.
     */
    private String findConfigName(String gameId) {
        String name = null;
        for (Map.Entry<String, ShortcutConfigItem> entry : configs.entrySet()) {
            List<String> games = entry.getValue().games;
            if (games != null && games.contains(gameId)) {
                name = entry.getKey();
            }
        }
        if (TextUtils.isEmpty(name) && configs.containsKey("default")) {
            name = "default";
        }
        return name;
    }

    /**
     * Returns null for an empty id, or when no item lists the game and no "default" item exists.
     */
    public ShortcutInfo getShortcutInfo(String gameId) {
        if (TextUtils.isEmpty(gameId)) {
            return null;
        }
        reloadIfDirty();
        synchronized (lock) {
            String name = findConfigName(gameId);
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            ShortcutConfigItem item = configs.get(name);
            return item == null ? null : buildInfo(gameId, item);
        }
    }

    private ShortcutInfo buildInfo(String gameId, ShortcutConfigItem item) {
        String name = null;
        String iconUrl = null;
        String url = item.type;
        // type "game" links to the game itself, using its own name and icon
        boolean game = TextUtils.equals(url, "game");
        if (game) {
            url = String.format("cfgame://game?game_id=%s", gameId);
            GameInfo gameInfo = GameInfoRepository.findGame(gameId);
            if (gameInfo != null) {
                name = gameInfo.getName();
                iconUrl = gameInfo.getIconUrlSquare();
            }
        } else {
            name = item.title;
            iconUrl = item.icon;
        }
        return new ShortcutInfo(iconUrl, name, url);
    }

    static final class ShortcutConfigItem {
        List<String> games;
        String type;
        String icon;
        String title;
    }
}
