package com.brisalin.android.view.viewpager;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the view and the join point that ItemClickListener.onClick passed in.
 */
public class ItemClickListenerAjcClosure1 extends AroundClosure {
    public ItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Ignores its args parameter and unpacks the stored state in that order to call performClick,
     * then returns null because the click returns nothing.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.performClick((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
