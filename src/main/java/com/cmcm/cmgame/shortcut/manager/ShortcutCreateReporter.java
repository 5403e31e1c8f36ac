/*
 * Shared reporter, built by ShortcutCreateReporterFactory, that collects the keys of shortcuts
 * being created. reportRecord sends a GameShortcutReport with action 26 for a game.
 */
package com.cmcm.cmgame.shortcut.manager;

import com.cmcm.cmgame.report.GameShortcutReport;
import com.cmcm.cmgame.utils.SingletonHolder;
import com.cmcm.shortcut.core.ShortcutCallback;
import com.cmcm.shortcut.core.ShortcutCore;

import java.util.HashSet;
import java.util.Set;

public class ShortcutCreateReporter {

    private static final SingletonHolder<ShortcutCreateReporter> factory = new ShortcutCreateReporterFactory();

    /**
     * Holds the keys passed to recordPackage; being a set, a repeated key is stored once.
     */
    Set<String> packages = new HashSet<>();

    public static ShortcutCreateReporter getInstance() {
        return factory.get();
    }

    private ShortcutCallback callback = new ShortcutCreateCallback(this);

    private void registerListener() {
        ShortcutCore.getInstance().addCallback(callback);
    }

    ShortcutCreateReporter() {
    }

    final void reportRecord(String gameId) {
        new GameShortcutReport()
                .setGameId(gameId)
                .setAction(26)
                .report();
    }

    public void recordPackage(String gameId) {
        // The callback is added to ShortcutCore on every call, not only the first.
        registerListener();
        packages.add(gameId);
    }

}
