/*
 * Holds a RefuelActivity click for the aspect. Its state carries the activity, the view and the
 * join point in that order, and run calls RefuelActivity.onClickAroundBody with them, returning
 * null.
 */
package com.brisalin.android.activity.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefuelActivity$OnClickClosure extends AroundClosure {
    public RefuelActivity$OnClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RefuelActivity.onClickAroundBody((RefuelActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
