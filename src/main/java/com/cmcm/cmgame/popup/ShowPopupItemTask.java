/*
 * Runs on the main thread and builds a new MagicDialog for the given activity, then shows the
 * chosen popup item in it.
 */
package com.cmcm.cmgame.popup;

import android.app.Activity;

import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.popup.dialog.MagicDialog;

class ShowPopupItemTask implements Runnable {
    final MagicDialogManager manager;
    final Activity activity;
    final PopItemBean bean;

    ShowPopupItemTask(MagicDialogManager manager, Activity activity, PopItemBean bean) {
        this.manager = manager;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        new MagicDialog(this.activity).showItem(this.bean);
    }
}
