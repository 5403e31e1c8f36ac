/*
 * Runs the VIP guide listener's click body when the NjiaAspectx advice proceeds.
 */
package com.brisalin.android.activity.me.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VipGuideOnClickClosure extends AroundClosure {
    public VipGuideOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; the listener, view and join point come from state in the order onClick
        // packed them.
        VipGuideClickListener.onClick_aroundBody0((VipGuideClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
