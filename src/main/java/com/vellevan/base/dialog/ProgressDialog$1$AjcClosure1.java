/*
 * Around-advice closure that unpacks its state as listener, view and join point, then runs the
 * share-button click body of ProgressDialog$1.
 */
package com.vellevan.base.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgressDialog$1$AjcClosure1 extends AroundClosure {
   public ProgressDialog$1$AjcClosure1(Object[] args) {
        super(args);
      }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ProgressDialog$1.onClick_aroundBody0((ProgressDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
      }
}
