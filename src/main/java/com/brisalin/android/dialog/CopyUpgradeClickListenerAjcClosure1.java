/*
 * AspectJ around-closure for the upgrade-copy tap: run takes the listener, view and join point
 * from state and calls CopyUpgradeClickListener.handleClick, returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CopyUpgradeClickListenerAjcClosure1 extends AroundClosure {
    public CopyUpgradeClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CopyUpgradeClickListener.handleClick((CopyUpgradeClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
