/*
 * An AspectJ around closure that unpacks the dialog, the clicked view and the join point from its
 * state array and calls the real click body.
 */
package com.cmcm.cmgame.popup.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MagicDialog$AjcClosure1 extends AroundClosure {
    public MagicDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        // The state order, which is dialog, view and then join point, must match the array that
        // MagicDialog.onClick builds.
        MagicDialog magicDialog = (MagicDialog) this.state[0];
        MagicDialog.onClick_aroundBody0(magicDialog, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
