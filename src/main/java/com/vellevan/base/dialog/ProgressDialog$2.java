/*
 * Handles taps on the share-progress area and passes them through the NjiaAspectx aspect as around
 * advice, in the same way as the share button listener. When the aspect proceeds, the body closes
 * the dialog with dismissAllowingStateLoss, which does not throw if the host has already saved its
 * state.
 */
package com.vellevan.base.dialog;

import android.os.Build;
import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProgressDialog$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickJoinPoint = null;
   final ProgressDialog dialog;

   static {
      ajc$preClinit();
   }

   ProgressDialog$2(ProgressDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * ProgressDialog sets progressView to GONE only in onSuccess and back to VISIBLE in progress(),
    * and those two calls decide when this condition holds.
    */
   static final void onClick_aroundBody0(ProgressDialog$2 object, View v, JoinPoint thisJoinPoint) {
      // 12 is HONEYCOMB_MR1: taps close the dialog only once progress is hidden, so it cannot be
      // dismissed mid-download.
      if(object.dialog.progressView.getVisibility() == View.GONE && Build.VERSION.SDK_INT >= 12) {
         object.dialog.dismissAllowingStateLoss();
      }

   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ProgressDialog.java", ProgressDialog$2.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.vellevan.base.dialog.ProgressDialog$2", "android.view.View", "v", "", "void"), 115);
   }

   public void onClick(View v) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
         NjiaAspectx.aspectOf().onClick((new ProgressDialog$2$AjcClosure1(new Object[]{this, v, joinPoint})).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
