/*
 * Around closure that unpacks the listener, view and join point from its state and calls
 * SelectFileDialogCancelBtnListener.onClickAroundBody with them. The run args are ignored.
 */
package com.brisalin.android.activity.webview.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectFileDialogCancelBtnListenerClosure extends AroundClosure {
    public SelectFileDialogCancelBtnListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectFileDialogCancelBtnListener.onClickAroundBody((SelectFileDialogCancelBtnListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
