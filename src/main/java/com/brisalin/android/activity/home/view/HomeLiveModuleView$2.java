/*
 * A click listener for the live section's "see more" text. onClick does not run the click logic
 * directly: it builds a JoinPoint and wraps the real body, onClick_aroundBody0, in an AjcClosure1
 * that it passes to NjiaAspectx.onClick. The advice then decides whether the body runs. The body
 * reads listDataHomeLive and context from the enclosing HomeLiveModuleView.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeLiveModuleView$2 implements View.OnClickListener {
   /**
    * Built once by the static initialiser before any click, and reused for every JoinPoint that
    * onClick creates.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final HomeLiveModuleView this$0;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("HomeLiveModuleView.java", HomeLiveModuleView$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.HomeLiveModuleView$2",
                      "android.view.View", "v", "", "void"), 179);
   }

   HomeLiveModuleView$2(HomeLiveModuleView view) {
      this.this$0 = view;
   }

   /**
    * Does nothing until the enclosing view's live request has succeeded, because listDataHomeLive
    * stays null until then. It passes an empty title, unlike the item clicks, which pass the live
    * title.
    */
   static final void onClick_aroundBody0(HomeLiveModuleView$2 listener, View view, JoinPoint point) {
      if (listener.this$0.listDataHomeLive == null) {
         return;
      } else {
         SchemeUtil.taobaoAuthorschemePage(listener.this$0.context, listener.this$0.listDataHomeLive.getLiveIndexUrl(), "", listener.this$0.listDataHomeLive.getForceLogin(), listener.this$0.listDataHomeLive.getHandleType());
         (new DotLog()).setEventName("click_homepage_fenxiang_live_more").commit();
      }
   }

   // 点击逻辑经由 NjiaAspectx 的环绕通知执行
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspectx.onClick((new HomeLiveModuleView$2$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Never returns normally. The unchecked cast to the type parameter T lets any Throwable,
    * including checked ones, propagate from onClick without being declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
