/*
 * Carries one ActivationDialog click into the advice and, when the advice proceeds, calls the
 * dialog's onClickBody with the saved view and join point.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivationDialogClosure extends AroundClosure{

    public ActivationDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State is read as dialog, view, join point, matching how ActivationDialog.onClick packs
        // it; args is ignored.
        Object[] state = this.state;
        ActivationDialog dialog = (ActivationDialog) state[0];
        dialog.onClickBody((View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
