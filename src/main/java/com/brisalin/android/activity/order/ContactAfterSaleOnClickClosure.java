package com.brisalin.android.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Closure handed to the click aspect; runs the listener's original click body
public class ContactAfterSaleOnClickClosure extends AroundClosure {
    /**
     * state holds the listener, the clicked view and the join point, in that order.
     */
    public ContactAfterSaleOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must match the order the listener builds its state array in.
        ContactAfterSaleCopyListener.onClickBody((ContactAfterSaleCopyListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
