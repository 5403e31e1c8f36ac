/*
 * Creates the GameShortcutManager that SingletonHolder hands out through
 * GameShortcutManager.getInstance.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.utils.SingletonHolder;

final class ShortcutManagerFactory extends SingletonHolder<GameShortcutManager> {
    @Override
    protected GameShortcutManager create() {
        return new GameShortcutManager();
    }
}
