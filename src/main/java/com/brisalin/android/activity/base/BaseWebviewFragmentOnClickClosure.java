/*
 * Closure handed to NjiaAspectx for a BaseWebviewFragment click; run ignores its argument, passes
 * the stored fragment, view and join point to BaseWebviewFragment.handleOnClick, and returns null.
 */
package com.brisalin.android.activity.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseWebviewFragmentOnClickClosure extends AroundClosure {
    public BaseWebviewFragmentOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseWebviewFragment.handleOnClick((BaseWebviewFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
