/*
 * Keeps per-game shortcut prompt records in a database through ShortcutDbHelper, reached as a
 * shared instance that ShortcutManagerFactory builds.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.shortcut.model.PromptInfo;
import com.cmcm.cmgame.shortcut.db.ShortcutDbHelper;
import com.cmcm.cmgame.utils.AppContextUtils;
import com.cmcm.cmgame.utils.SingletonHolder;

public class GameShortcutManager {
    private static final SingletonHolder<GameShortcutManager> factory = new ShortcutManagerFactory();
    private final ShortcutDbHelper dbHelper = new ShortcutDbHelper(AppContextUtils.getAppContext());

    public static GameShortcutManager getInstance() {
        return factory.get();
    }

    public void recordGame(String gameId) {
        // Each call saves a new PromptInfo stamped with the current time and a fixed 1 as its last
        // value.
        PromptInfo config = new PromptInfo(gameId, System.currentTimeMillis(), 1);
        dbHelper.saveRecord(config);
    }

    /**
     * Package-private: outside this package, instances come only through getInstance.
     */
    GameShortcutManager() {
    }

    public PromptInfo getInfo(String gameId) {
        return dbHelper.queryByGameId(gameId);
    }

}
