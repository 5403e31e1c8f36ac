/*
 * Click handler for a game item that routes each click through the NjiaAspectx around advice
 * before the actual work runs. onClick builds a join point and a closure holding this listener,
 * the view and the join point. The aspect decides whether to proceed, and proceeding lands in
 * onClickBody, which launches the game through the holder and reports exposure.
 */
package com.cmcm.cmgame.gamedata.holder;

import android.text.TextUtils;
import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.ClickUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GameClickListener implements View.OnClickListener {
   /**
    * Static join-point description, built once when the class loads and reused for every click.
    */
   private static JoinPoint.StaticPart joinPointStatic;
   final GameHolder holder;
   final GameInfo gameInfo;

   static {
      initJoinPoints();
   }

   GameClickListener(GameHolder holder, GameInfo gameInfo) {
      this.holder = holder;
      this.gameInfo = gameInfo;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("GameHolder.java", GameClickListener.class);
      joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmgame.gamedata.cmif.cmfor", "android.view.View", "arg0", "", "void"), 0);
   }

   /**
    * A game with an empty name is not launched but is still reported; a click rejected as too fast
    * returns before the exposure report.
    */
   static final void onClickBody(GameClickListener listener, View view, JoinPoint joinPoint) {
      if (!TextUtils.isEmpty(listener.gameInfo.getName())) {
         if (ClickUtils.isFastClick()) {
            return;
         }

         listener.holder.launchGame(view.getContext());
      }

      listener.holder.reportExposure();
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);

      try {
         NjiaAspectx aspect = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.onClick(new GameClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Whatever the aspect or the click body throws propagates as-is, checked exceptions
         // included, instead of being wrapped.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
