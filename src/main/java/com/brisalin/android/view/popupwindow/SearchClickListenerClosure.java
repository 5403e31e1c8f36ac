/*
 * Carries the listener, view and join point captured by SearchClickListener.onClick; run reads
 * them back in that order from state and ignores its own args.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchClickListenerClosure extends AroundClosure {
    public SearchClickListenerClosure (Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchClickListener.onClickBody((SearchClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
