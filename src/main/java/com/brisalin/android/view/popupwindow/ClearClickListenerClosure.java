/*
 * Carries the listener, view and join point captured by ClearClickListener.onClick; run reads them
 * back in that order from state and ignores its own args.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearClickListenerClosure extends AroundClosure {
    public ClearClickListenerClosure (Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClearClickListener.onClickBody((ClearClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
