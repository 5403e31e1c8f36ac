/*
 * Background task started by startCheck that fills in the owning handler's state. created becomes
 * true when a prompt record exists for the game, and permissionGranted reflects the manifest
 * shortcut permissions.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.shortcut.model.PromptInfo;
import com.cmcm.cmgame.utils.BackgroundExecutor;

class ShortcutStateCheckTask extends BackgroundExecutor.NamedRunnable {

    final GameShortcutNotifyHandler owner;

    ShortcutStateCheckTask(GameShortcutNotifyHandler owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        PromptInfo info = owner.queryRecord();
        owner.created = info != null;
        owner.permissionGranted = owner.hasPermission(owner.activity);
    }

}
