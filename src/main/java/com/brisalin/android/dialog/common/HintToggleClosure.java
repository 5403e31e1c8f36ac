/*
 * Carries the state array built by HintToggleListener.onClick into the click aspect and, when run,
 * unpacks it to call HintToggleListener.onClickBody.
 */
package com.brisalin.android.dialog.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HintToggleClosure extends AroundClosure {

    public HintToggleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] myState = state;
        // The order matches onClick's array: listener, view, join point.
        HintToggleListener.onClickBody((HintToggleListener) myState[0], (View) myState[1], (JoinPoint) myState[2]);
        return null;
    }
}
