/*
 * AspectJ around closure: its run method unpacks the listener, the clicked view and the join point
 * from its state and runs the original back-click body.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeBindPhoneActivity$1$AjcClosure1 extends AroundClosure {
    public ChangeBindPhoneActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeBindPhoneActivity$1.onClick_aroundBody0((ChangeBindPhoneActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
