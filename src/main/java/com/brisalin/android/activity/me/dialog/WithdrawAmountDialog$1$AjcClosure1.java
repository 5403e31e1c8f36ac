/*
 * Holds the withdraw button listener, view and join point so that around advice can run the click
 * body, which submits the withdrawal, by calling run.
 */
package com.brisalin.android.activity.me.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawAmountDialog$1$AjcClosure1 extends AroundClosure {
    public WithdrawAmountDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WithdrawAmountDialog$1.onClickBody((WithdrawAmountDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
