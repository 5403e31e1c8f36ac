/*
 * AspectJ around-closure for the dialog's own taps: run takes the dialog, view and join point from
 * state and calls FansRecommenDialog.handleClick.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class FansRecommenDialogAjcClosure1 extends AroundClosure {
    public FansRecommenDialogAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FansRecommenDialog.handleClick((FansRecommenDialog) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
