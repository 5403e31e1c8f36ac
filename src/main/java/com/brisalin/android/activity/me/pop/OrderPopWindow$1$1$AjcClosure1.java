/*
 * Around-closure for a tag click: run unpacks the listener, the clicked view and the join point
 * from its state and calls OrderPopWindow$1$1.onClickAroundBody with them.
 */
package com.brisalin.android.activity.me.pop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderPopWindow$1$1$AjcClosure1 extends AroundClosure {
  public OrderPopWindow$1$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    OrderPopWindow$1$1.onClickAroundBody(((OrderPopWindow$1$1) state[0]),((View)state[1]),(JoinPoint)state[2]);
    return null;
  }
}
