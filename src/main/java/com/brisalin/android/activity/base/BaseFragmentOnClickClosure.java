/*
 * Closure handed to NjiaAspectx for a BaseFragment click; run ignores its argument, passes the
 * stored fragment, view and join point to BaseFragment.handleOnClick, and returns null.
 */
package com.brisalin.android.activity.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOnClickClosure extends AroundClosure {
    public BaseFragmentOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseFragment.handleOnClick((BaseFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
