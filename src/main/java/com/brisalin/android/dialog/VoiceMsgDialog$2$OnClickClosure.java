/*
 * Holds a confirm click for the advice; run casts state slots 0, 1 and 2 back to listener, view
 * and join point and calls the body, returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceMsgDialog$2$OnClickClosure extends AroundClosure {
    public VoiceMsgDialog$2$OnClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        View v = (View)state[1];
        VoiceMsgDialog$2.onClickBody((VoiceMsgDialog$2)state[0], v, (JoinPoint)state[2]);
        return null;
    }
}
