/*
 * Runs the click handling for VideoLayoutClickListener. run reads the state array built in its
 * onClick as listener, clicked view and join point, ignores its own args, calls onClickAround and
 * returns null.
 */
package com.brisalin.android.activity.find.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoLayoutOnClickClosure extends AroundClosure {
    public VideoLayoutOnClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoLayoutClickListener.onClickAround((VideoLayoutClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
