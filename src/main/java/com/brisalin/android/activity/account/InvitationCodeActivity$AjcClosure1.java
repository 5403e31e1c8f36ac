/*
 * Holds the activity, the clicked View and its JoinPoint in state slots 0, 1 and 2, in the order
 * InvitationCodeActivity.onClick passes them, so that run can call the activity's click body and
 * return null.
 */
package com.brisalin.android.activity.account;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvitationCodeActivity$AjcClosure1 extends AroundClosure {
  public InvitationCodeActivity$AjcClosure1(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = this.state;
    InvitationCodeActivity.onClick_aroundBody0((InvitationCodeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
