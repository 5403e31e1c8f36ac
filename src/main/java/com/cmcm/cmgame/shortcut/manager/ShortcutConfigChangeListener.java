/*
 * Marks the owning ShortcutConfig dirty on every change callback, whatever the source or changed
 * flag, so its next read reloads; it always returns false.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.cloudconfig.listener.ConfigChangeListener;

class ShortcutConfigChangeListener implements ConfigChangeListener {

    final ShortcutConfig owner;

    ShortcutConfigChangeListener(ShortcutConfig owner) {
        this.owner = owner;
    }

    @Override
    public boolean onConfigChanged(int source, boolean changed) {
        owner.dirty = true;
        return false;
    }
}
