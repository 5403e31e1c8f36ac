/*
 * An AspectJ around-closure that holds the listener, the clicked view and the join point; run
 * unpacks them in the order onClick packed them and passes them to dispatchClick.
 */
package com.brisalin.android.activity.search.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PddResultFragment$$Lambda$1$AjcClosure1 extends AroundClosure {
  public PddResultFragment$$Lambda$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    PddResultFragment$$Lambda$1.dispatchClick((PddResultFragment$$Lambda$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
