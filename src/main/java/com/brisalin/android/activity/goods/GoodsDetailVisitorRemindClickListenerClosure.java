/*
 * Closure that lets NjiaAspectx resume the remind toggle click: run calls
 * GoodsDetailVisitorRemindClickListener.onClick_aroundBody0 with the state captured at
 * construction.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailVisitorRemindClickListenerClosure extends AroundClosure {
    public GoodsDetailVisitorRemindClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and the casts depend on the state order set in the
        // listener's onClick. It returns null because the body is void.
        GoodsDetailVisitorRemindClickListener.onClick_aroundBody0((GoodsDetailVisitorRemindClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
