/*
 * Handles the copy action of an entry: if the burst model has comment text and the adapter has a
 * listener, it logs a copy event and passes the model and the holder's current position to
 * onCopyClick. Like its sibling listeners, onClick wraps the body in a closure given to the
 * NjiaAspectx onClick advice, and the body runs only when that advice invokes the closure.
 */
package com.brisalin.android.activity.find.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brisalin.android.model.DailyBurstModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$FindListViewHolder$4 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint;
   final DailyBurstModel burstModel;
   final DailyBurstListAdapter.FindListViewHolder holder;

   static {
      Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$FindListViewHolder$4.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$FindListViewHolder$4", "android.view.View", "v", "", "void"), 300);
   }

   DailyBurstListAdapter$FindListViewHolder$4(DailyBurstListAdapter.FindListViewHolder holder, DailyBurstModel burstModel) {
      this.holder = holder;
      this.burstModel = burstModel;
   }

   static final void onClickBody(DailyBurstListAdapter$FindListViewHolder$4 self, View view, JoinPoint joinPoint) {
      // TextUtils.isEmpty treats a null comment and an empty one alike, so an entry with nothing
      // to copy neither logs an event nor calls the listener.
      if (!TextUtils.isEmpty(self.burstModel.getComment()) && self.holder.this$0.listener != null) {
         self.holder.dotLog(self.burstModel, "click_businessschool_circle_copy_searchpassword");
         // The position is read when the click happens, so it matches the holder's place in the
         // list at that moment rather than when the row was bound.
         self.holder.this$0.listener.onCopyClick(self.burstModel, self.holder.getAdapterPosition());
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspectx.onClick((new DailyBurstListAdapter$FindListViewHolder$4$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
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
