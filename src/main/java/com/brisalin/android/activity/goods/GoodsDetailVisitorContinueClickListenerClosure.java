/*
 * Closure that lets NjiaAspectx resume the visitor continue click: run calls
 * GoodsDetailVisitorContinueClickListener.onClick_aroundBody0 with the state captured at
 * construction.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailVisitorContinueClickListenerClosure extends AroundClosure {
    public GoodsDetailVisitorContinueClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args and casts state in the order built by the listener's onClick. It returns
        // null because the body is void.
        GoodsDetailVisitorContinueClickListener.onClick_aroundBody0((GoodsDetailVisitorContinueClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
