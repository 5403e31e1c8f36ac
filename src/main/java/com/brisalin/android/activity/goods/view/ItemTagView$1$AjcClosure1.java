/*
 * Holds one tag click's arguments so the aspect can run the tag listener's click body through run.
 */
package com.brisalin.android.activity.goods.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemTagView$1$AjcClosure1 extends AroundClosure {
    public ItemTagView$1$AjcClosure1(Object[] args) {
        super(args);
    }


    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order listener, view, join point matches the array built in onClick.
        ItemTagView$1.onClick_aroundBody0((ItemTagView$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
