/*
 * AspectJ around-closure for close-button taps: when the click aspect proceeds, run takes the
 * listener, view and join point from state and calls CloseClickListener.handleClick.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListenerAjcClosure1 extends AroundClosure {
    public CloseClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseClickListener.handleClick((CloseClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
