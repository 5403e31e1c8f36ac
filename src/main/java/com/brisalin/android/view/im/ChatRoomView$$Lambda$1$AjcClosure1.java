/*
 * Closure that the click advice runs to continue a ChatRoomView$$Lambda$1 click: run unpacks the
 * listener, view and join point held in state and passes them to dispatchClick.
 */
package com.brisalin.android.view.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatRoomView$$Lambda$1$AjcClosure1 extends AroundClosure {
    public ChatRoomView$$Lambda$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatRoomView$$Lambda$1.dispatchClick((ChatRoomView$$Lambda$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
