/*
 * AspectJ around-closure for TabSubClassifyActivity clicks: run takes the activity, view and join
 * point from state slots 0, 1 and 2, calls the static click body, and returns null.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabSubClassifyActivity$AjcClosure1 extends AroundClosure {
    public TabSubClassifyActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TabSubClassifyActivity.onClick_aroundBody0((TabSubClassifyActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
