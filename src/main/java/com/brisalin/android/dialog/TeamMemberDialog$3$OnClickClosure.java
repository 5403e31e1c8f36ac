/*
 * Runs the close button's body on behalf of the advice, reading listener, view and join point from
 * state slots 0, 1 and 2; the result is always null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamMemberDialog$3$OnClickClosure extends AroundClosure {
    public TeamMemberDialog$3$OnClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        View v = (View)state[1];
        TeamMemberDialog$3.onClickBody((TeamMemberDialog$3)state[0], v, (JoinPoint)state[2]);
        return null;
    }
}
