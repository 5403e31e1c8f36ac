/*
 * Packs the activity, the clicked view and the join point into an AspectJ around-closure, so that
 * running it calls the activity's static handleClick.
 */
package com.brisalin.android.activity.live.plugflow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;

        CreateLiveActivity.handleClick((CreateLiveActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
