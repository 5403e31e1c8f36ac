// Stands in for the mini-game SDK's dialog bookkeeping. Only the quit dialog reports to it (on
// dismissal) and nothing here waits on that, so it keeps the time of the last dismissal.
package com.cmcm.cmgame.core;

public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private volatile long lastDismissed;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void onDialogDismissed() {
        lastDismissed = System.currentTimeMillis();
    }
}
