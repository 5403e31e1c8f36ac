/*
 * Wraps a click for the around advice: run unpacks the state array as activity, view and join
 * point, calls OrderDetailsActivity.onClick_aroundBody0 with them, and returns null.
 */
package com.brisalin.android.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailsActivity$AjcClosure1 extends AroundClosure {
    public OrderDetailsActivity$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        OrderDetailsActivity.onClick_aroundBody0((OrderDetailsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
