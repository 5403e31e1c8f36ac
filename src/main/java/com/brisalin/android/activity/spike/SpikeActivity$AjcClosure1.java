/*
 * Packs the activity, the clicked view and the join point for the NjiaAspectx around advice.
 * Running the closure calls the activity's own click body with those values.
 */
package com.brisalin.android.activity.spike;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpikeActivity$AjcClosure1 extends AroundClosure {
    public SpikeActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpikeActivity.onClick_aroundBody0((SpikeActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
