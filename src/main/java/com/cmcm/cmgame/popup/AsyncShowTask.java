/*
 * Wraps an activity and a scene id into a named task so that MagicDialogManager.showMagicDialog
 * can run on the TaskExecutor instead of the caller's thread.
 */
package com.cmcm.cmgame.popup;

import android.app.Activity;

import com.cmcm.cmgame.utils.TaskExecutor;

class AsyncShowTask implements TaskExecutor.NamedTask {
    final MagicDialogManager manager;
    final Activity activity;
    final String sceneId;

    AsyncShowTask(MagicDialogManager manager, Activity activity, String sceneId) {
        this.manager = manager;
        this.activity = activity;
        this.sceneId = sceneId;
    }

    @Override
    public void run() {
        manager.showMagicDialog(activity, sceneId);
    }

    @Override
    public String getName() {
        return "asynShowMagicDialog";
    }
}
