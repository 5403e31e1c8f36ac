/*
 * Handles the top share action of an entry: when the adapter has a listener, it logs a click event
 * through the holder's dotLog and asks the listener to share the burst model. onClick wraps that
 * body in a closure passed to the NjiaAspectx onClick advice, and the body runs only when that
 * advice invokes the closure.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.brisalin.android.model.DailyBurstModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$FindListViewHolder$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint;
   final DailyBurstModel burstModel;
   final DailyBurstListAdapter.FindListViewHolder holder;

   static {
      Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$FindListViewHolder$3.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$FindListViewHolder$3", "android.view.View", "v", "", "void"), 291);
   }

   DailyBurstListAdapter$FindListViewHolder$3(DailyBurstListAdapter.FindListViewHolder holder, DailyBurstModel burstModel) {
      this.holder = holder;
      this.burstModel = burstModel;
   }

   /**
    * A null listener skips both the log and the callback. The event is logged before the share
    * request. The false flag and trailing 0 mark this as the entry-level share, unlike
    * DailyBurstListAdapter$3, which passes true and an item index.
    */
   static final void onClickBody(DailyBurstListAdapter$FindListViewHolder$3 self, View view, JoinPoint joinPoint) {
      if (self.holder.this$0.listener != null) {
         self.holder.dotLog(self.burstModel, "click_businessschool_circle_topshare");
         self.holder.this$0.listener.onShareClick(self.holder.getAdapterPosition(), self.burstModel, false, 0);
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspectx.onClick((new DailyBurstListAdapter$FindListViewHolder$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable unchanged, without wrapping checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
