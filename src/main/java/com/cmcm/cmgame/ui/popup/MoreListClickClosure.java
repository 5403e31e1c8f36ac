/*
 * Holds the popup, the clicked view and the join point. When the aspect proceeds, it runs
 * MoreListPopupWindow.onClickBody with that stored state and returns null because the body is
 * void.
 */
package com.cmcm.cmgame.ui.popup;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreListClickClosure extends AroundClosure {
    public MoreListClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MoreListPopupWindow.onClickBody((MoreListPopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
