/*
 * Around-advice closure that unpacks its state as listener, view and join point, then runs the
 * progress-area click body of ProgressDialog$2.
 */
package com.vellevan.base.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgressDialog$2$AjcClosure1 extends AroundClosure {
   public ProgressDialog$2$AjcClosure1(Object[] args) {
        super(args);
      }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProgressDialog$2.onClick_aroundBody0((ProgressDialog$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
      }
}
