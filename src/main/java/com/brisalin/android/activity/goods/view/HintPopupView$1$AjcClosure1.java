/*
 * Carries one click's arguments so the aspect can run the listener's real click body through run.
 */
package com.brisalin.android.activity.goods.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HintPopupView$1$AjcClosure1 extends AroundClosure {
    public HintPopupView$1$AjcClosure1(Object[] args) {
        super(args);
    }


    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is listener, view, join point, as packed in onClick.
        HintPopupView$1.onClick_aroundBody0((HintPopupView$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
