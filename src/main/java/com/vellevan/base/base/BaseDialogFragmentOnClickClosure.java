/*
 * Around-advice closure for BaseDialogFragment.onClick. Its state holds the fragment, the clicked
 * view and the join point, and run passes them to onClickBody, ignoring the args passed in and
 * returning null.
 */
package com.vellevan.base.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseDialogFragmentOnClickClosure extends AroundClosure {
    public BaseDialogFragmentOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        BaseDialogFragment.onClickBody((BaseDialogFragment) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
