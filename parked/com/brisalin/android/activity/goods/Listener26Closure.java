/*
 * AspectJ around closure whose run ignores its args, unpacks the captured state as listener, view
 * and join point, and calls GoodsDetailActivity$26.onClick_aroundBody0.
 */
package com.brisalin.android.activity.goods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Listener26Closure extends AroundClosure {
    public Listener26Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoodsDetailActivity$26.onClick_aroundBody0((GoodsDetailActivity$26) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
