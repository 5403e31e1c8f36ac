/*
 * Closure that lets NjiaAspectx resume the visitor activate click: run calls
 * GoodsDetailVisitorLoginClickListener.onClick_aroundBody0 with the listener, view and join point
 * captured at construction.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailVisitorLoginClickListenerClosure extends AroundClosure {
    public GoodsDetailVisitorLoginClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is not used, and state must hold listener, view and join point in
        // that order. It returns null because the body is void.
        GoodsDetailVisitorLoginClickListener.onClick_aroundBody0((GoodsDetailVisitorLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
