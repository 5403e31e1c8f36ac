/*
 * Handles a click by passing the holder's current adapter position to the adapter's
 * materialListener.video callback. onClick wraps the body in a closure and passes it to the
 * NjiaAspectx onClick advice, so the body runs only if that advice invokes the closure; inside,
 * DoubleClickUtils must also allow the click.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.DoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$FindListViewHolder$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint;
   /**
    * The holder reaches its owning adapter through this$0, which is where the listeners are held.
    */
   final DailyBurstListAdapter.FindListViewHolder holder;

   static {
      Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$FindListViewHolder$2.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$FindListViewHolder$2", "android.view.View", "v", "", "void"), 226);
   }

   DailyBurstListAdapter$FindListViewHolder$2(DailyBurstListAdapter.FindListViewHolder holder) {
      this.holder = holder;
   }

   /**
    * Clicks that DoubleClickUtils.clickAble rejects are dropped without a trace, and so are clicks
    * while materialListener is null. The position is read when the click happens, not when the row
    * was bound, so it reflects any moves since binding.
    */
   static final void onClickBody(DailyBurstListAdapter$FindListViewHolder$2 self, View view, JoinPoint joinPoint) {
      if (DoubleClickUtils.clickAble()) {
         if (self.holder.this$0.materialListener != null) {
            self.holder.this$0.materialListener.video(self.holder.getAdapterPosition());
         }

      }
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspectx.onClick((new DailyBurstListAdapter$FindListViewHolder$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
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
