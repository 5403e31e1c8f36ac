/*
 * Background task posted by showPendingDialog that saves a prompt record for the owning handler's
 * game through GameShortcutManager.recordGame.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.utils.BackgroundExecutor;

class ShortcutRecordTask extends BackgroundExecutor.NamedRunnable {

    final GameShortcutNotifyHandler owner;

    ShortcutRecordTask(GameShortcutNotifyHandler owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        GameShortcutManager.getInstance().recordGame(owner.gameId);
    }
}
