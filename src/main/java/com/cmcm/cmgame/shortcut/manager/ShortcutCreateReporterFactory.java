/*
 * Creates the ShortcutCreateReporter that SingletonHolder hands out through
 * ShortcutCreateReporter.getInstance.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.utils.SingletonHolder;

final class ShortcutCreateReporterFactory extends SingletonHolder<ShortcutCreateReporter> {
    @Override
    protected ShortcutCreateReporter create() {
        return new ShortcutCreateReporter();
    }
}
