/*
 * Carries the state array built in WithdrawalAccountView.onClick; when the advice runs it, the
 * closure calls onClickBody with the view, the clicked child and the join point, in that order.
 */
package com.brisalin.android.activity.me.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithdrawalAccountViewOnClickClosure extends AroundClosure {
    public WithdrawalAccountViewOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        WithdrawalAccountView.onClickBody((WithdrawalAccountView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
