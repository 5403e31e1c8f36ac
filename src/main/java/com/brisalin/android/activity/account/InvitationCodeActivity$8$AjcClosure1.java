/*
 * Holds the $8 listener, the clicked View and its JoinPoint in state slots 0, 1 and 2, in the
 * order onClick passes them, so that run can call that listener's click body and return null.
 */
package com.brisalin.android.activity.account;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvitationCodeActivity$8$AjcClosure1 extends AroundClosure {
  public InvitationCodeActivity$8$AjcClosure1(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = this.state;
    InvitationCodeActivity$8.onClick_aroundBody0((InvitationCodeActivity$8) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
