/*
 * Closure given to the click aspect for the refresh button. run ignores its argument and calls
 * EmptyView$1's click body with the listener, view and join point it was built with.
 */
package com.vellevan.base.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmptyView$1$AjcClosure1 extends AroundClosure {
    public EmptyView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmptyView$1.onClick_aroundBody0((EmptyView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
