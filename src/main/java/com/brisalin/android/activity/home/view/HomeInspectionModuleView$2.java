/*
 * Click listener for the see-more link of the home module card. onClick does not run its body
 * directly. It builds a join point and hands a closure to NjiaAspectx's around advice. The body,
 * onClick_aroundBody0, runs only when that advice proceeds through the closure. The body reads the
 * outer view's navigation model, opens its URL and logs a click event. The static join point is
 * created once, in the static initializer, before any click arrives.
 */
package com.brisalin.android.activity.home.view;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeInspectionModuleView$2 implements View.OnClickListener {

   @Override
   public void onClick(View view) { 
      try {
         // The state array order (this, view, join point) must match the order in which the
         // closure's run method reads it back.
         JoinPoint joinPoint=Factory.makeJP(ajc$tjp_0,this,this,view);
         NjiaAspectx.aspectOf().onClick(new HomeInspectionModuleView$2$AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
      }
      catch(Throwable thr) {
         // Any Throwable from the advice is rethrown as-is, checked or not, rather than being
         // wrapped.
         throw rethrow(thr);
      }
   }

   final static void onClick_aroundBody0(HomeInspectionModuleView$2 this0,View v,JoinPoint joinPoint) { 
      // Nothing happens before the outer view's setData has stored a model.
      if(this0.outer.navigationModuleSortModel == null)
         return;
      SchemeUtil.schemePage(this0.outer.context,this0.outer.navigationModuleSortModel.getUrl());
      //埋点 查看更多点击
      new DotLog().setEventName("click_homepage_official_inspection_more").commit();
   }

   HomeInspectionModuleView$2(final HomeInspectionModuleView param0) { 
      super();
      this.outer=param0;
   }

   private static void ajc$preClinit() { 
      Factory m=new Factory("HomeInspectionModuleView.java",HomeInspectionModuleView$2.class);
      ajc$tjp_0=m.makeSJP("method-execution",m.makeMethodSig("1","onClick","com.brisalin.android.activity.home.view.HomeInspectionModuleView$2","android.view.View","v","","void"),185);
   }

   // 以非受检方式重新抛出任意异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
   }

   private static JoinPoint.StaticPart ajc$tjp_0 = null;

   /**
    * Gives the click body access to the outer view's context and its stored model.
    */
   final HomeInspectionModuleView outer;

   static { 
      ajc$preClinit();
   } 
}
