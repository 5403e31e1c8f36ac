/*
 * Runs when NjiaAspectx proceeds with a goods tile click: it unpacks the listener, view and join
 * point that GoodsPositionClickListener.onClick stored as state and calls handleClick, ignoring
 * the args passed to run.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsOnClickClosure extends AroundClosure {
    public GoodsOnClickClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoodsPositionClickListener.handleClick((GoodsPositionClickListener) state[0] , (View)state[1] , (JoinPoint) state[2]);
        return null;
    }
}
