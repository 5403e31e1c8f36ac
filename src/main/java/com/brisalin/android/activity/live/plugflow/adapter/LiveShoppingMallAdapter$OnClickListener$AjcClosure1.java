/*
 * Holds the click listener, view and join point in its state array and, when the click aspect runs
 * it, passes them on to LiveShoppingMallAdapter.OnClickListener.dispatchClick.
 */
package com.brisalin.android.activity.live.plugflow.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveShoppingMallAdapter$OnClickListener$AjcClosure1 extends AroundClosure {
    public LiveShoppingMallAdapter$OnClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order 0 listener, 1 view, 2 join point matches the args array built in
        // OnClickListener.onClick.
        LiveShoppingMallAdapter.OnClickListener.dispatchClick((LiveShoppingMallAdapter.OnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
