/*
 * Around-closure for the check-invited dialog's close click; its run method unpacks the listener,
 * view and join point in that order and calls CloseClickListener.handleClick.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListener$AjcClosure1 extends AroundClosure {
    public CloseClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        CloseClickListener.handleClick((CloseClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
