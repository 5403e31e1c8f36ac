/*
 * Contract a dialog content view uses to reach its container: context, dismissing, quitting and
 * starting a game by id.
 */
package com.cmcm.cmgame.ui.dialog.content;

import android.content.Context;

/**
 * 对话框容器的接口
 *
 */
public interface DialogHost {
    Context getContext();

    void dismiss();

    void onQuit();

    void onGameStart(String gameId);
}
