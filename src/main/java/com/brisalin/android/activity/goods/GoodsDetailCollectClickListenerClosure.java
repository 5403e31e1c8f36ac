/*
 * Closure that lets NjiaAspectx resume the collect-dialog click: run calls
 * GoodsDetailCollectClickListener.onClick_aroundBody0 with the listener, view and join point
 * stored at construction.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailCollectClickListenerClosure extends AroundClosure {
    public GoodsDetailCollectClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is unused, and state must follow the order set in the listener's
        // onClick. It returns null because the click body is void.
        GoodsDetailCollectClickListener.onClick_aroundBody0((GoodsDetailCollectClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
