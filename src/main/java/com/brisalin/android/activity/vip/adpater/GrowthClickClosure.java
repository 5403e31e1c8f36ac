/*
 * Carries a GrowthClickListener tap into NjiaAspectx: run ignores its arguments, unpacks listener,
 * view and join point from state slots 0 to 2, calls the click body and returns null.
 */
package com.brisalin.android.activity.vip.adpater;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GrowthClickClosure extends AroundClosure {
    public GrowthClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GrowthClickListener.onClick_aroundBody0((GrowthClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
