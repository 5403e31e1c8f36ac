/*
 * An AspectJ AroundClosure whose state holds the listener, the clicked view and the join point.
 * When the aspect proceeds, run unpacks them in that order and calls
 * RefuelAddressOnClickListener.onClickAroundBody.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefuelAddressOnClickClosure extends AroundClosure {

    public RefuelAddressOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RefuelAddressOnClickListener.onClickAroundBody((RefuelAddressOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
