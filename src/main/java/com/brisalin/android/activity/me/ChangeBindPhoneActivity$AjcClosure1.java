/*
 * AspectJ around closure: its run method unpacks the activity, the clicked view and the join point
 * from its state and runs the activity's original click body.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeBindPhoneActivity$AjcClosure1 extends AroundClosure {
    public ChangeBindPhoneActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeBindPhoneActivity.onClick_aroundBody0((ChangeBindPhoneActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
