/*
 * Wraps a date-button click so that advice can later run the listener's real body through run.
 */
package com.brisalin.android.activity.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomMonthDataListAdapter$2$AjcClosure1 extends AroundClosure {

    public CustomMonthDataListAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in onClick: listener, view, then join point.
        // The passed args are ignored.
        CustomMonthDataListAdapter$2.onClick_aroundBody0((CustomMonthDataListAdapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
