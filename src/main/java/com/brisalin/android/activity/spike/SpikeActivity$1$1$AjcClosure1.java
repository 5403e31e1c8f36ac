/*
 * Holds the listener, the clicked view and the join point for the AspectJ around advice. When the
 * advice proceeds, it runs the listener's real click body with those three values.
 */
package com.brisalin.android.activity.spike;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpikeActivity$1$1$AjcClosure1 extends AroundClosure {
    public SpikeActivity$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpikeActivity$1$1.onClick_aroundBody0((SpikeActivity$1$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
