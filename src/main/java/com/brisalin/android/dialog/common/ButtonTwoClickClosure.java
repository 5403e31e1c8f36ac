/*
 * Carries the state array built by ButtonTwoClickListener.onClick into the click aspect and, when
 * run, unpacks it to call ButtonTwoClickListener.onClickBody.
 */
package com.brisalin.android.dialog.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ButtonTwoClickClosure extends AroundClosure {

    public ButtonTwoClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] myState = state;
        // The order must match onClick's array (listener, view, join point); the run arguments are
        // ignored.
        ButtonTwoClickListener.onClickBody((ButtonTwoClickListener) myState[0], (View) myState[1], (JoinPoint) myState[2]);
        return null;
    }
}
