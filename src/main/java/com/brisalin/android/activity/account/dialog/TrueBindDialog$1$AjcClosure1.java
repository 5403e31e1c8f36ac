/*
 * Around closure that lets the click aspect proceed into the cancel button's click body in
 * TrueBindDialog.
 */
package com.brisalin.android.activity.account.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrueBindDialog$1$AjcClosure1 extends AroundClosure {
    public TrueBindDialog$1$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The state order must match the array built in onClick: listener, view, then join point.
        TrueBindDialog$1.onClickBody((TrueBindDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
