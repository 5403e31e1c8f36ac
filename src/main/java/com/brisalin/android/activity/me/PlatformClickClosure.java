/*
 * Holds the listener, clicked view and join point packed by PlatformClickListener.onClick; when
 * run, it casts them back by those array positions and calls PlatformClickListener.handleClick,
 * returning null.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlatformClickClosure extends AroundClosure {
    public PlatformClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlatformClickListener.handleClick((PlatformClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
