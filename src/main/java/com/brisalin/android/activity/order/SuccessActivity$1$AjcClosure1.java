/*
 * Closure handed to the click aspect for the see-order listener; its run method unpacks the
 * listener, view and join point from the state array and calls the listener's real click body.
 */
package com.brisalin.android.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessActivity$1$AjcClosure1 extends AroundClosure {
    public SuccessActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SuccessActivity$1.onClick_aroundBody0((SuccessActivity$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
