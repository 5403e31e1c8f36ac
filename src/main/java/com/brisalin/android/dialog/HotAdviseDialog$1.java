/*
 * Click listener for the dialog's skip button. Each click builds a join point from a static part
 * that is prepared once when the class loads. It wraps that join point in a closure and hands both
 * to NjiaAspectx's onClick. The real body, onClick_aroundBody0, runs when the aspect proceeds, and
 * it ends the dialog through advertLoadEnd.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotAdviseDialog$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;

   final HotAdviseDialog this$0;

   static {
      ajc$preClinit();
   }

   HotAdviseDialog$1(HotAdviseDialog dialog) {
      this.this$0 = dialog;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("HotAdviseDialog.java", HotAdviseDialog$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.HotAdviseDialog$1", "android.view.View", "v", "", "void"), 129);
   }

   static final void onClick_aroundBody0(HotAdviseDialog$1 listener, View view, JoinPoint point) {
      listener.this$0.advertLoadEnd();
   }

   public void onClick(View view) {
      try {
         NjiaAspectx.aspectOf().onClick((new HotAdviseDialog$1$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows checked exceptions from the aspect without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
      throw (T) thrown;
   }
}
