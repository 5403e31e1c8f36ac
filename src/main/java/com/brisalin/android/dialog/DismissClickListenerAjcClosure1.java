/*
 * Holds the listener, view and join point of an intercepted dismiss click and, when run, passes
 * them to DismissClickListener.onClickAroundBody0, ignoring args and returning null.
 */
package com.brisalin.android.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickListenerAjcClosure1 extends AroundClosure {
   public DismissClickListenerAjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      DismissClickListener.onClickAroundBody0((DismissClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
