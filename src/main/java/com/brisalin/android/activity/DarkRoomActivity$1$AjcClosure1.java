/*
 * Around closure that lets the click aspect proceed into the real click body of the dark-room
 * image listener.
 */
package com.brisalin.android.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DarkRoomActivity$1$AjcClosure1 extends AroundClosure {
    public DarkRoomActivity$1$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The state order must match the array built in onClick: listener, view, then join point.
        DarkRoomActivity$1.onClickBody((DarkRoomActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
