/*
 * AspectJ around-closure for the VIP upgrade tap: run takes the listener, view and join point from
 * state and calls UpgradeVipClickListener.handleClick, returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class UpgradeVipClickListenerAjcClosure1 extends AroundClosure {
    public UpgradeVipClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UpgradeVipClickListener.handleClick((UpgradeVipClickListener) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
