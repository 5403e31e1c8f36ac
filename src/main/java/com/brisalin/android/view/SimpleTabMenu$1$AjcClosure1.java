/*
 * Wraps one tab click as an AspectJ around-closure whose run method unpacks the listener, view and
 * join point from state and calls SimpleTabMenu$1.onClickAdvice.
 */
package com.brisalin.android.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleTabMenu$1$AjcClosure1 extends AroundClosure {
    public SimpleTabMenu$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleTabMenu$1.onClickAdvice((SimpleTabMenu$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
