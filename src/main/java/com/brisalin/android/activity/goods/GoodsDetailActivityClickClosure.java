/*
 * Closure that lets NjiaAspectx resume a GoodsDetailActivity click: run passes the activity, view
 * and join point stored at construction to GoodsDetailActivity.onClick_aroundBody0.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsDetailActivityClickClosure extends AroundClosure {
    public GoodsDetailActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and the stored array must hold activity, view and join
        // point in that order, or the casts throw ClassCastException.
        GoodsDetailActivity.onClick_aroundBody0((GoodsDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
