/*
 * Holds the location-row listener, its view and the JoinPoint so that the aspect's around advice
 * can run the real click body.
 */
package com.brisalin.android.activity.home.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SideAdapter$2$AjcClosure1 extends AroundClosure {
    public SideAdapter$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args are unused; the saved state is read as listener, view, join point, matching
        // SideAdapter$2.onClick.
        SideAdapter$2.onClick_aroundBody0((SideAdapter$2) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
