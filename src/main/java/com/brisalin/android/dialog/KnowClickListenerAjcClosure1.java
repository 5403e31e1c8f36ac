/*
 * Holds the listener, view and join point of an intercepted acknowledge click and, when run,
 * passes them to KnowClickListener.onClickAroundBody0, returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowClickListenerAjcClosure1 extends AroundClosure {
   public KnowClickListenerAjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      KnowClickListener.onClickAroundBody0((KnowClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
