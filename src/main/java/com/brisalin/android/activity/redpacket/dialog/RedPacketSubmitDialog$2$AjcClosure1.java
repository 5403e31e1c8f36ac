/*
 * Around-closure for the submit dialog's cancel click. run takes the listener, view and join point
 * from state indexes 0, 1 and 2, runs RedPacketSubmitDialog$2's click body, and returns null.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RedPacketSubmitDialog$2$AjcClosure1 extends AroundClosure {
  public RedPacketSubmitDialog$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RedPacketSubmitDialog$2.onClick_aroundBody0((RedPacketSubmitDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
