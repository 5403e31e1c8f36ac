/*
 * Holds the search-bar listener, its view and the JoinPoint so that the aspect's around advice can
 * run the real click body.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SideAdapter$3$AjcClosure1 extends AroundClosure {
    public SideAdapter$3$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Restores listener, view and join point from state in the order SideAdapter$3.onClick
        // stored them.
        SideAdapter$3.onClick_aroundBody0((SideAdapter$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
