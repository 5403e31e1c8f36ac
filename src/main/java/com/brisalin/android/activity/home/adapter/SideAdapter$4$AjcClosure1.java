/*
 * Holds the city-row listener, its view and the JoinPoint so that the aspect's around advice can
 * run the real click body.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SideAdapter$4$AjcClosure1 extends AroundClosure {
    public SideAdapter$4$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args array is unused; state supplies listener, view and join point in the order
        // SideAdapter$4.onClick stored them.
        SideAdapter$4.onClick_aroundBody0((SideAdapter$4) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
