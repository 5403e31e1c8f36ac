/*
 * Handles a click on one item of a daily-burst entry: it logs a tracking event, then opens either
 * a scheme page or the goods detail screen. onClick does not run that work directly; it builds a
 * join point and this class's closure and passes them to the NjiaAspectx onClick advice, so
 * onClickBody runs only when that advice invokes the closure. The item, its burst model, its
 * adapter position and the owning adapter are fixed when the listener is constructed.
 */
package com.brisalin.android.activity.find.adapter;

import android.view.View;

import com.brisalin.android.activity.find.buriedpoint.BuriedPoint;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyBurstListAdapter$2 implements View.OnClickListener {
   /**
    * Set up once per class; it describes the public onClick(View) method, and every click builds
    * its join point from it.
    */
   private static final JoinPoint.StaticPart onClickJoinPoint;
   final FindItemDetails findItemDetails;
   final DailyBurstModel burstModel;
   final int adapterPosition;
   final DailyBurstListAdapter adapter;

   static {
      Factory factory = new Factory("DailyBurstListAdapter.java", DailyBurstListAdapter$2.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.adapter.DailyBurstListAdapter$2", "android.view.View", "v", "", "void"), 581);
   }

   DailyBurstListAdapter$2(DailyBurstListAdapter adapter, FindItemDetails findItemDetails, DailyBurstModel burstModel, int adapterPosition) {
      this.adapter = adapter;
      this.findItemDetails = findItemDetails;
      this.burstModel = burstModel;
      this.adapterPosition = adapterPosition;
   }

   /**
    * The logged location is adapterPosition + 1, so the first row is reported as 1. The adapter's
    * isZy check picks the branch: if true, the item's H5 URL opens through SchemeUtil; otherwise
    * the goods detail activity gets "businessSchool," plus the burst id, e.g. id 42 gives
    * "businessSchool,42".
    */
   static final void onClickBody(DailyBurstListAdapter$2 self, View view, JoinPoint joinPoint) {
      (new BuriedPoint()).addTag(self.adapter.tag).addItemId(self.findItemDetails.getItemId()).addPrice(self.findItemDetails.getItemPrice() + "").addDiscount(self.findItemDetails.getItemDiscountPrice() + "").addItemTitle(self.findItemDetails.getItemTitle()).addShopType(self.findItemDetails.getShopType()).addChoiceVersion(self.burstModel.getId() + "").addLocation(self.adapterPosition + 1).commit("click_businessschool");
      if (self.adapter.isZy(self.findItemDetails)) {
         SchemeUtil.schemePage(self.adapter.context, self.findItemDetails.getH5Url());
      } else {
         GoodsDetailActivity.startActivity(self.adapter.context, self.findItemDetails.getItemId(), self.findItemDetails.getShopType(), self.findItemDetails.getExisted(), "businessSchool," + self.burstModel.getId());
      }
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
         NjiaAspectx aspectx = NjiaAspectx.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspectx.onClick((new DailyBurstListAdapter$2$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // onClick declares no checked exceptions, so whatever the advice throws is rethrown as
         // is, not wrapped.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable unchanged, without wrapping checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
