/*
 * Holds the close-button click body of VoucherDialog$2 as an AspectJ around-closure, so the
 * aspect's advice can run it later.
 */
package com.brisalin.android.activity.vip.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoucherDialog$2$AjcClosure1 extends AroundClosure {
    public VoucherDialog$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is filled by VoucherDialog$2.onClick in this order: listener, view, join
        // point.
        VoucherDialog$2.onClick_aroundBody0((VoucherDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
