/*
 * An AspectJ around closure that carries the listener, view and join point in its state array;
 * when the aspect proceeds, run unpacks them and executes the real click body.
 */
package com.cmcm.cmgame.gamedata.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GameClickListener$AjcClosure1 extends AroundClosure {
   public GameClickListener$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GameClickListener.onClickBody((GameClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
