/*
 * Holds one click on the search bar as state. run casts slots 0, 1 and 2 back to the listener,
 * view and join point, calls BusinessSearchClickListener.onClickBody and returns null.
 */
package com.brisalin.android.activity.find.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BusinessSearchClickClosure extends AroundClosure {
    public BusinessSearchClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BusinessSearchClickListener.onClickBody((BusinessSearchClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
