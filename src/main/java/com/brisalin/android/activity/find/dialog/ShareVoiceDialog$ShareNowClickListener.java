/*
 * Handles the now_share_bnt button by logging the dot event with flag 1 and forwarding the click
 * to the View.OnClickListener set on the dialog. onClick builds a join point from the static part
 * set at class load, packs itself, the view and the join point into an AjcClosure1, and gives the
 * closure to NjiaAspectx.onClick. The body in onClick_aroundBody0 runs only if the advice runs
 * that closure.
 */
package com.brisalin.android.activity.find.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareVoiceDialog$ShareNowClickListener implements View.OnClickListener {

   /**
    * Set once by ajc$preClinit in the static initializer and shared by every click this class
    * handles.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   final ShareVoiceDialog this$0;

   private static void ajc$preClinit() {
      Factory factory = new Factory("ShareVoiceDialog.java", ShareVoiceDialog$ShareNowClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.dialog.ShareVoiceDialog$1", "android.view.View", "view", "", "void"), 32);
   }

   /**
    * The forwarded call passes null, not the clicked view, so the caller's listener must not rely
    * on its argument; the dialog is left open.
    */
   static final void onClick_aroundBody0(ShareVoiceDialog$ShareNowClickListener clickListener, View view, JoinPoint joinPoint) {
      clickListener.this$0.dotLog(1);
      clickListener.this$0.listener.onClick(null);
   }

   static {
      ajc$preClinit();
   }

   ShareVoiceDialog$ShareNowClickListener(ShareVoiceDialog dialog) {
      this.this$0 = dialog;
   }

   // Runs the click body through the NjiaAspectx around advice.
   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);

      try {
         NjiaAspectx aspect = NjiaAspectx.aspectOf();
         Object[] args = new Object[]{this, view, joinPoint};
         aspect.onClick(new ShareVoiceDialog$ShareNowClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Rethrows without wrapping; the erased cast lets checked exceptions from the advice escape
    * onClick.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
