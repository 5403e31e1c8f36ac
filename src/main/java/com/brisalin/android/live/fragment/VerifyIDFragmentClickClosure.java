/*
 * AspectJ closure whose state holds the VerifyIDFragment, the clicked view and the join point; run
 * hands them to VerifyIDFragment.handleClick when the advice proceeds.
 */
package com.brisalin.android.live.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyIDFragmentClickClosure extends AroundClosure {
    public VerifyIDFragmentClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VerifyIDFragment.handleClick((VerifyIDFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
