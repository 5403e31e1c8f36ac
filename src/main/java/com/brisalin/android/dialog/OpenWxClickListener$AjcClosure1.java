/*
 * Around-closure for the open button's click: it holds the listener, the view and the join point,
 * and its run method calls OpenWxClickListener.handleClick with them in that order.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenWxClickListener$AjcClosure1 extends AroundClosure {
    public OpenWxClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        OpenWxClickListener.handleClick((OpenWxClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
