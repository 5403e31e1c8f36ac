/*
 * Holds the activity, clicked view and join point packed by SalesOrderActivity.onClick and, when
 * run, casts them back by position and calls SalesOrderActivity.handleClick.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SalesOrderActivityClickClosure extends AroundClosure {
    public SalesOrderActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SalesOrderActivity.handleClick((SalesOrderActivity)state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
