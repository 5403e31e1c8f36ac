/*
 * Closure given to the tag click aspect. run ignores its argument and calls BaseTagView$1's click
 * body with the listener, view and join point it was built with.
 */
package com.vellevan.base.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseTagView$1$AjcClosure1 extends AroundClosure {
    public BaseTagView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseTagView$1.onClick_aroundBody0((BaseTagView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
