/*
 * Carries a ViewMoreClickListener tap into NjiaAspectx: run unpacks listener, view and join point
 * from state slots 0 to 2, calls the click body and returns null.
 */
package com.brisalin.android.activity.vip.adpater;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewMoreClickClosure extends AroundClosure {
    public ViewMoreClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ViewMoreClickListener.onClick_aroundBody0((ViewMoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
