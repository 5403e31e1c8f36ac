/*
 * Holds the dialog, view and join point in that order and, when run, passes them to
 * FreeItemDialog.onClick_aroundBody0; it always returns null.
 */
package com.brisalin.android.activity.goods.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FreeItemDialog$AjcClosure1 extends AroundClosure {
    public FreeItemDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FreeItemDialog.onClick_aroundBody0((FreeItemDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
