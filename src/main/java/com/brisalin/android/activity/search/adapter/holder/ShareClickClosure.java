/*
 * Carries the listener, view and join point captured at click time; when the aspect's advice runs
 * it, it unpacks them and calls ShareClickListener.performClick.
 */
package com.brisalin.android.activity.search.adapter.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickClosure extends AroundClosure {
    public ShareClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareClickListener.performClick((ShareClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
