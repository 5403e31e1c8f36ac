/*
 * AspectJ around-closure for back-to-top clicks: run takes the listener, view and join point from
 * state slots 0, 1 and 2, calls the static click body, and returns null.
 */
package com.brisalin.android.activity.home.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsListFragment$4$AjcClosure1 extends AroundClosure {
    public GoodsListFragment$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GoodsListFragment$4.onClick_aroundBody0((GoodsListFragment$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
