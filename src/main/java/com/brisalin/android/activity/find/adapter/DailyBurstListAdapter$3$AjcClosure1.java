/*
 * Turns the share click body of DailyBurstListAdapter$3 into an around closure: run takes the
 * listener, view and join point from the stored state array and calls onClickBody.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DailyBurstListAdapter$3$AjcClosure1 extends AroundClosure {
   public DailyBurstListAdapter$3$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      DailyBurstListAdapter$3.onClickBody((DailyBurstListAdapter$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
