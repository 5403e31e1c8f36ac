/*
 * Lets advice run the menu tile's real click body later through run.
 */
package com.brisalin.android.activity.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomTitleMenuAdapter$1$AjcClosure1 extends AroundClosure {

    public CustomTitleMenuAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks state in the order onClick built it: listener, view, join point. args is unused,
        // and null is returned.
        CustomTitleMenuAdapter$1.onClick_aroundBody0((CustomTitleMenuAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
