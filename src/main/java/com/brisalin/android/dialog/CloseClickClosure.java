/*
 * Runs CloseClickListener.onClickAction with the listener, view and join point stored in this
 * closure's state. It ignores the args given to run and returns null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {
    public CloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseClickListener.onClickAction((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
