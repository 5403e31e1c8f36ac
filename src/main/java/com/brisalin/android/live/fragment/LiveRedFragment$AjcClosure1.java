/*
 * Closure handed to the NjiaAspectx aspect when LiveRedFragment is clicked; run takes the
 * fragment, the view and the join point out of its state and calls onClick_aroundBody0.
 */
package com.brisalin.android.live.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRedFragment$AjcClosure1 extends AroundClosure {
    public LiveRedFragment$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveRedFragment.onClick_aroundBody0((LiveRedFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
