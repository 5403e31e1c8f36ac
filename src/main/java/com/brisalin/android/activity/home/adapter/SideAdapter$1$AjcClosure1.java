/*
 * Holds the repositioning-click listener, its view and the JoinPoint so that the aspect's around
 * advice can run the real click body.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SideAdapter$1$AjcClosure1 extends AroundClosure {
    public SideAdapter$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The arguments are ignored; state is read in the order listener, view, join point, as
        // SideAdapter$1.onClick stored it.
        SideAdapter$1.onClick_aroundBody0((SideAdapter$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
