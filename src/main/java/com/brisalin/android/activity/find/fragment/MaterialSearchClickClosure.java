/*
 * Holds one click on the material search view as state. run casts slots 0, 1 and 2 back to the
 * listener, view and join point, calls MaterialSearchClickListener.onClickBody and returns null.
 */
package com.brisalin.android.activity.find.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaterialSearchClickClosure extends AroundClosure {
    public MaterialSearchClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MaterialSearchClickListener.onClickBody((MaterialSearchClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
