/*
 * Around closure that unpacks the listener, view and join point from its state and calls
 * SelectFileDialogCancelOnClickListener.onClickAroundBody with them. The args passed to run are
 * ignored.
 */
package com.brisalin.android.activity.webview.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectFileDialogCancelOnClickListenerClosure extends AroundClosure {
    public SelectFileDialogCancelOnClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectFileDialogCancelOnClickListener.onClickAroundBody((SelectFileDialogCancelOnClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
