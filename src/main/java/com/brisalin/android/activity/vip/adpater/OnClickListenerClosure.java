/*
 * Carries an EquityContrastAdapter.OnClickListener tap into NjiaAspectx: run ignores its
 * arguments, unpacks listener, view and join point from state slots 0 to 2 and calls the
 * dialog-showing body, returning null.
 */
package com.brisalin.android.activity.vip.adpater;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickListenerClosure extends AroundClosure {
    public OnClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EquityContrastAdapter.OnClickListener.onClick_aroundBody0((EquityContrastAdapter.OnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
