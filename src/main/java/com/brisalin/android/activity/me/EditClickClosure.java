/*
 * Holds the edit listener, clicked view and join point as state; run ignores its own args and
 * passes that state to EditClickListener.onClickBody, returning null.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditClickClosure extends AroundClosure {

    public EditClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditClickListener.onClickBody((EditClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
