/*
 * Handles a click on the entry itself: it logs a click event and reports the entry's data index to
 * the adapter's mItemClickListener. The index is the holder's adapter position, moved down by one
 * when the adapter reports header rows. onClick wraps the body in a closure handed to the
 * NjiaAspectx onClick advice, and the body runs only when that advice invokes the closure.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.brisalin.android.model.DailyBurstModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$FindListViewHolder$6 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint;
   final DailyBurstModel burstModel;
   final DailyBurstListAdapter.FindListViewHolder holder;

   static {
      Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$FindListViewHolder$6.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$FindListViewHolder$6", "android.view.View", "v", "", "void"), 323);
   }

   DailyBurstListAdapter$FindListViewHolder$6(DailyBurstListAdapter.FindListViewHolder holder, DailyBurstModel burstModel) {
      this.holder = holder;
      this.burstModel = burstModel;
   }

   static final void onClickBody(DailyBurstListAdapter$FindListViewHolder$6 self, View view, JoinPoint joinPoint) {
      // With no mItemClickListener set, the click neither logs nor reports anything.
      if (self.holder.this$0.mItemClickListener != null) {
         // Example: with a header present, the holder at adapter position 3 reports index 2;
         // without one, it reports 3.
         int adapterPosition = self.holder.getAdapterPosition();
         int position = adapterPosition;
         // Skip the header row when the adapter has one.
         if (self.holder.this$0.getHeaderCount() > 0) {
            // Exactly one is subtracted for any header count above zero.
            position = adapterPosition - 1;
         }

         self.holder.dotLog(self.burstModel, "click_businessschool");
         self.holder.this$0.mItemClickListener.onItemClick(position);
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspectx.onClick((new DailyBurstListAdapter$FindListViewHolder$6$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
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
