/*
 * Around-closure for the hint dialog's affirm click. run takes the listener, view and join point
 * from state indexes 0, 1 and 2, runs RedPacketIsOldDialog$1's click body, and returns null.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RedPacketIsOldDialog$1$AjcClosure1 extends AroundClosure {
  public RedPacketIsOldDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RedPacketIsOldDialog$1.onClick_aroundBody0((RedPacketIsOldDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
