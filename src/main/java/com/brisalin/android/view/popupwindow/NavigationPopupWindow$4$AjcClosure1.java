/*
 * Carries the listener, the clicked view and the join point in its state array, and on run
 * forwards them to the container listener's click body, returning null.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NavigationPopupWindow$4$AjcClosure1 extends AroundClosure {
    public NavigationPopupWindow$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order here must match the array built in onClick.
        NavigationPopupWindow$4.onClick_aroundBody0((NavigationPopupWindow$4)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
