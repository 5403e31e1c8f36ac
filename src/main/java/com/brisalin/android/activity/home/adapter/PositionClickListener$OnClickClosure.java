/*
 * Wraps one click so the advice can run it later: run ignores its arguments and calls
 * PositionClickListener.onClickBody with the listener, view and join point stored in state, in
 * that order.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionClickListener$OnClickClosure extends AroundClosure {

    public PositionClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PositionClickListener.onClickBody((PositionClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
