/*
 * An AspectJ around-closure whose state array holds the listener, the clicked view and the join
 * point; running it invokes the listener's real click body.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeLiveModuleView$2$AjcClosure1 extends AroundClosure {
   public HomeLiveModuleView$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      HomeLiveModuleView$2.onClick_aroundBody0((HomeLiveModuleView$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
