/*
 * Carries the listener, view and join point that the around advice needs to run the container
 * click body. run unpacks state in that order, calls onClick_aroundBody0 and returns null because
 * the body is void.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GasolinePopupWindow$1$AjcClosure1 extends AroundClosure {
    public GasolinePopupWindow$1$AjcClosure1(Object[] args) {
      super(args);
    }
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
      Object[] state = this.state; GasolinePopupWindow$1.onClick_aroundBody0((com.brisalin.android.view.popupwindow.GasolinePopupWindow$1)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
      return null;
    }
  }
