/*
 * Runs when NjiaAspectx proceeds with a product tile click: it unpacks the listener, view and join
 * point stored by ItemPositionClickListener.onClick and calls handleClick.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemOnClickClosure extends AroundClosure {
    public ItemOnClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemPositionClickListener.handleClick((ItemPositionClickListener) state[0] , (View)state[1] , (JoinPoint) state[2]);
        return null;
    }
}
