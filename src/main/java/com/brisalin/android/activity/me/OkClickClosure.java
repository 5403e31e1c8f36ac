/*
 * Holds the confirm listener, view and join point as state; run hands them to
 * OkClickListener.onClickBody and lets any Throwable from it, including from killAppProcess,
 * propagate.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkClickClosure extends AroundClosure {

    public OkClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable{
        Object[] state = this.state;
        OkClickListener.onClickBody((OkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
