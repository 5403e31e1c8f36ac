/*
 * Holds the dialog, the clicked view and the join point in its state array. When run, it passes
 * them in that order to LiveRulesDialog.handleClick and returns null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRulesDialog$AjcClosure1 extends AroundClosure {
    public LiveRulesDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        LiveRulesDialog.handleClick((LiveRulesDialog) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
