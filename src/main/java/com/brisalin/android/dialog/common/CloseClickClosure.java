/*
 * Carries the state array built by CloseClickListener.onClick into the click aspect and, when run,
 * unpacks it to call CloseClickListener.onClickBody.
 */
package com.brisalin.android.dialog.common;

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
        Object[] myState = state;
        // The positions match onClick's array: listener, view, join point.
        CloseClickListener.onClickBody((CloseClickListener) myState[0], (View) myState[1], (JoinPoint) myState[2]);
        return null;
    }
}
