/*
 * Closure handed to the NjiaAspectx aspect when a sent-envelope row is clicked; its state array
 * holds the listener, the view and the join point, and run passes them to dispatchClick and
 * returns null.
 */
package com.brisalin.android.live.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRedFragment$RedItemViewAdapter$$Lambda$0$AjcClosure1 extends AroundClosure {
    public LiveRedFragment$RedItemViewAdapter$$Lambda$0$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveRedFragment$RedItemViewAdapter$$Lambda$0.dispatchClick((LiveRedFragment$RedItemViewAdapter$$Lambda$0) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
