/*
 * Around-advice closure for the dialog click: run ignores its argument and calls
 * onClick_aroundBody0 with the listener, view and join point held in state, then returns null.
 */
package com.brisalin.android.activity.vip;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VipRightsLevelClickClosure extends AroundClosure {
    public VipRightsLevelClickClosure(Object[] state){ super(state); }

    @Override
    public Object run(Object[] state) {
        VipRightsLevelClickListener.onClick_aroundBody0((VipRightsLevelClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
