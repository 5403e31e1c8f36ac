/*
 * AspectJ around closure for the skip-button click: run takes the listener, view and join point
 * from its state and runs the real click body.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotAdviseDialog$1$AjcClosure1 extends AroundClosure {
   public HotAdviseDialog$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      HotAdviseDialog$1.onClick_aroundBody0((HotAdviseDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
