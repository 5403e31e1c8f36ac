/*
 * AspectJ around closure for the first click listener. Its run method unpacks the saved state
 * (listener, clicked view, join point), calls onClick_aroundBody0 with them, and returns null
 * because the click handler is void.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RevenueRecordActivity$1$AjcClosure1 extends AroundClosure {
    public RevenueRecordActivity$1$AjcClosure1(Object[] passedInState) {
        super(passedInState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RevenueRecordActivity$1.onClick_aroundBody0((RevenueRecordActivity$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
