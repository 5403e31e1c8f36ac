package com.cmcm.cmgame.popup;

import android.app.Activity;

import com.cmcm.cmgame.utils.TaskExecutor;

/**
 * Runs showMagicDialog off the caller's thread; the filter chain and map lookups happen on the
 * executor.
 */
class AsyncShowTask implements TaskExecutor.NamedTask {
    final MagicDialogManager manager;
    final Activity activity;
    final String popId;

    AsyncShowTask(MagicDialogManager manager, Activity activity, String popId) {
        this.manager = manager;
        this.activity = activity;
        this.popId = popId;
    }

    @Override
    public void run() {
        manager.showMagicDialog(activity, popId);
    }

    @Override
    public String getName() {
        return "asynShowMagicDialog";
    }
}
