/*
 * Carries the click arguments into the aspect; when run, it unpacks them and calls
 * AuthEmptyPageViewClickListener.dispatchClick.
 */
package com.brisalin.android.activity.live.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public  ClickClosure(Object[] passedArgs) {
        super(passedArgs);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored. The state array must hold listener, view and join point
        // in that order, as onClick builds it.
        Object[] state = this.state;
        AuthEmptyPageViewClickListener listener = (AuthEmptyPageViewClickListener)state[0];
        View v = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        AuthEmptyPageViewClickListener.dispatchClick(listener, v, joinPoint);
        return null;
    }
}
