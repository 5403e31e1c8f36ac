/*
 * Around-closure that keeps the listener, the clicked view and the join point in its state array.
 * When run, it passes them in that order to the click body and returns null.
 */
package com.cmcm.cmgame.cards.rankcard;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RankCardClickListener$AjcClosure1 extends AroundClosure {
   public RankCardClickListener$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RankCardClickListener.onClick_aroundBody0(
         (RankCardClickListener) state[0], (View) state[1], (JoinPoint) state[2]
      );
      return null;
   }
}
