/*
 * Holds the cancel-button click body of VoucherTrueDialog$1 as an AspectJ around-closure, so the
 * aspect's advice can run it later.
 */
package com.brisalin.android.activity.vip.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoucherTrueDialog$1$AjcClosure1 extends AroundClosure {
    public VoucherTrueDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is filled by VoucherTrueDialog$1.onClick in this order: listener, view,
        // join point.
        VoucherTrueDialog$1.onClick_aroundBody0((VoucherTrueDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
