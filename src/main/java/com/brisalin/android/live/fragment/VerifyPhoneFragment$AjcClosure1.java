/*
 * Wraps the click body as an AspectJ around-closure: run takes the fragment, clicked view and join
 * point from the state array, passes them to onClick_aroundBody0 and returns null because that
 * body is void.
 */
package com.brisalin.android.live.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyPhoneFragment$AjcClosure1 extends AroundClosure {
    public VerifyPhoneFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VerifyPhoneFragment.onClick_aroundBody0((VerifyPhoneFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
