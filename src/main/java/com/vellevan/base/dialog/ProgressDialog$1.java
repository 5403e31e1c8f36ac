/*
 * Handles clicks on the continue-share button by passing them through the NjiaAspectx aspect as
 * around advice. onClick packs itself, the view and a join point into a closure. The body in
 * onClick_aroundBody0 runs only if the aspect proceeds with that closure, and it hands the
 * dialog's stored response to its share listener.
 */
package com.vellevan.base.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProgressDialog$1 implements View.OnClickListener {
   /**
    * Built once by the static initializer and reused for each click's join point.
    */
   private static JoinPoint.StaticPart clickJoinPoint = null;
   final ProgressDialog dialog;

   static {
      ajc$preClinit();
   }

   ProgressDialog$1(ProgressDialog dialog) {
      this.dialog = dialog;
   }

   static final void onClick_aroundBody0(ProgressDialog$1 object, View v, JoinPoint thisJoinPoint) {
      object.dialog.sharelistener.share(object.dialog.response);
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ProgressDialog.java", ProgressDialog$1.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.vellevan.base.dialog.ProgressDialog$1", "android.view.View", "v", "", "void"), 109);
   }

   public void onClick(View v) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
         NjiaAspectx.aspectOf().onClick((new ProgressDialog$1$AjcClosure1(new Object[]{this, v, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Checked throwables from the advice pass through unchanged, without wrapping.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
