/*
 * Holds the activity, clicked view and join point packed by TeamSearchActivity.onClick and, when
 * run, casts them back by array position and calls TeamSearchActivity.handleClick, returning null.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamSearchActivityClickClosure extends AroundClosure {
    public TeamSearchActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
            TeamSearchActivity.handleClick((TeamSearchActivity)state[0], (View)state[1], (JoinPoint) state[2]);
            return null;

    }
}
