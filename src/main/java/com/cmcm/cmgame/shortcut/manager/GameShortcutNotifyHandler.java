/*
 * Decides whether to offer the shortcut dialog for one game, with calls made in a fixed order.
 * startCheck stamps the start time and runs ShortcutStateCheckTask in the background, which sets
 * created and permissionGranted. shouldShow then tests time, permission, config and click state
 * and caches the config as pendingInfo. showPendingDialog shows that info and records the game
 * through ShortcutRecordTask.
 */
package com.cmcm.cmgame.shortcut.manager;

import android.app.Activity;
import android.content.Context;

import com.cmcm.cmgame.shortcut.model.ShortcutInfo;
import com.cmcm.cmgame.shortcut.model.PromptInfo;
import com.cmcm.cmgame.shortcut.dialog.CreateGameShortcutDialog;
import com.cmcm.cmgame.utils.BackgroundExecutor;

public class GameShortcutNotifyHandler {

    Activity activity;

    String gameId;

    /**
     * True once a prompt record exists in the database or a dialog has been shown from this
     * handler.
     */
    boolean created;

    boolean permissionGranted;

    /**
     * Zero until startCheck runs; while it is zero, shouldShow returns false.
     */
    private long notifyTime;

    private ShortcutInfo pendingInfo;

    private CreateGameShortcutDialog dialog;

    public GameShortcutNotifyHandler(Activity activity, String gameId) {
        this.activity = activity;
        this.gameId = gameId;
    }

    final PromptInfo queryRecord() {
        return GameShortcutManager.getInstance().getInfo(gameId);
    }

    private void postNotify() {
        BackgroundExecutor.execute(new ShortcutRecordTask(this, "GameShortcutNotifyHandler"));
    }

    private long getIntervalMillis() {
        return ShortcutConfig.getInstance().getConfigTime();
    }

    private ShortcutInfo loadConfigInfo() {
        return ShortcutConfig.getInstance().getShortcutInfo(gameId);
    }

    public void startCheck() {
        notifyTime = System.currentTimeMillis();
        BackgroundExecutor.execute(new ShortcutStateCheckTask(this, "GameShortcutNotifyHandler"));
    }

    private boolean isInfoValid(ShortcutInfo info) {
        return info != null && info.isValid();
    }

    private void showDialog(ShortcutInfo info) {
        if (dialog == null) {
            dialog = new CreateGameShortcutDialog(activity);
        }
        dialog.showWithInfo(info);
    }

    boolean hasPermission(Context context) {
        if (context == null) {
            return false;
        }
        return ManifestPermissionChecker.hasShortcutPermission(context);
    }

    /**
     * Does nothing unless shouldShow has cached pendingInfo. Because shouldShow stores it before
     * its validity and click checks, it can be set even after shouldShow returned false.
     */
    public void showPendingDialog() {
        if (pendingInfo == null) {
            return;
        }
        showDialog(pendingInfo);
        created = true;
        postNotify();
    }

    public boolean shouldShow() {

        if (notifyTime <= 0) {
            return false;
        }

        if (!permissionGranted) {
            return false;
        }

        if (created) {
            return false;
        }
        // only prompt after the configured time has passed since the check started
        long notifyInterval = getIntervalMillis();
        long current = System.currentTimeMillis();
        // With a 60000 ms interval and startCheck at time t, a call at t+60000 still returns false
        // and one at t+60001 goes on.
        if (current - notifyTime <= notifyInterval) {
            return false;
        }

        pendingInfo = loadConfigInfo();

        if (!isInfoValid(pendingInfo)) {
            return false;
        }

        // Compares the info key with the keys saved by ShortcutClickStore, so a game whose
        // creation was already clicked is not offered again.
        return !wasCreated(pendingInfo);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    boolean wasCreated(ShortcutInfo info) {
        return new ShortcutClickStore()
                .isCreated(info.getKey());
    }
}
