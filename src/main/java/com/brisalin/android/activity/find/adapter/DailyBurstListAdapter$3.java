/*
 * Handles the share button of one item inside a daily-burst entry. If the adapter reports that an
 * upgrade is needed, it opens the ZYHotGoodsAcivity screen and does nothing else; otherwise, when
 * the adapter has a listener, it logs a share event and forwards the share request. As with its
 * sibling listeners, onClick hands a closure over the body to the NjiaAspectx onClick advice, and
 * the body runs only when that advice invokes it.
 */
package com.brisalin.android.activity.find.adapter;

import android.app.Activity;
import android.view.View;

import com.brisalin.android.activity.find.buriedpoint.BuriedPoint;
import com.brisalin.android.activity.vip.ZYHotGoodsAcivity;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.utils.ActivityUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$3 implements View.OnClickListener {
   private static final JoinPoint.StaticPart onClickJoinPoint;
   final DailyBurstModel burstModel;
   final FindItemDetails findItemDetails;
   final int adapterPosition;
   final int position;
   final DailyBurstListAdapter adapter;

   static {
      Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$3.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$3", "android.view.View", "v", "", "void"), 592);
   }

   /**
    * adapterPosition and position are kept apart: adapterPosition feeds the logged location and
    * the listener's first argument, while position is passed as the listener's last argument.
    */
   DailyBurstListAdapter$3(DailyBurstListAdapter adapter, DailyBurstModel burstModel, FindItemDetails findItemDetails, int adapterPosition, int position) {
      this.adapter = adapter;
      this.burstModel = burstModel;
      this.findItemDetails = findItemDetails;
      this.adapterPosition = adapterPosition;
      this.position = position;
   }

   /**
    * The upgrade check comes first, so a viewer who must upgrade never fires the share event or
    * callback. The adapter's context has to be an Activity here because it is cast before use.
    * Passing true to onShareClick sets this item share apart from the entry-level share in
    * FindListViewHolder$3, which passes false and 0; a null listener makes the non-upgrade path do
    * nothing.
    */
   static final void onClickBody(DailyBurstListAdapter$3 self, View view, JoinPoint joinPoint) {
      if (self.adapter.isNeedUpgrade(self.burstModel, self.findItemDetails)) {
         ActivityUtil.upActivity((Activity)self.adapter.context, ZYHotGoodsAcivity.class);
      } else if (self.adapter.listener != null) {
         (new BuriedPoint()).addTag(self.adapter.tag).addItemId(self.findItemDetails.getItemId()).addPrice(self.findItemDetails.getItemPrice() + "").addDiscount(self.findItemDetails.getItemDiscountPrice() + "").addItemTitle(self.findItemDetails.getItemTitle()).addShopType(self.findItemDetails.getShopType()).addChoiceVersion(self.burstModel.getId() + "").addLocation(self.adapterPosition + 1).commit("click_businessschool_circle_share");
         self.adapter.listener.onShareClick(self.adapterPosition, self.burstModel, true, self.position);
      }

   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspectx.onClick((new DailyBurstListAdapter$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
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
