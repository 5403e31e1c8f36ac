/*
 * Click listener that dismisses its dialog, allowing state loss; the dialog sets it on its own
 * root view.
 */
package com.brisalin.android.dialog.contorller;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final ControllerDialog dialog;

    DismissClickListener(ControllerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismissAllowingStateLoss();

    }
}
