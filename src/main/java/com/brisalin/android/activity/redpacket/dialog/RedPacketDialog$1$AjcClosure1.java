/*
 * Around-closure for the ivPopImage click. run takes the listener, view and join point from state
 * indexes 0, 1 and 2, calls RedPacketDialog$1's click body, and returns null.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RedPacketDialog$1$AjcClosure1 extends AroundClosure {
  public RedPacketDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RedPacketDialog$1.onClick_aroundBody0((RedPacketDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
