/*
 * Click listener for the dialog's progress-circle view, wrapped through NjiaAspectx the same way
 * as the skip button. The join point and closure go to the aspect, and onClick_aroundBody0 runs
 * when the aspect proceeds. That body opens the operation ad's link, ends the dialog and then logs
 * the click with the ad's url, title and id.
 */
package com.brisalin.android.dialog;

import android.view.View;

import com.brisalin.android.dot.DotLog;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotAdviseDialog$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;

   final HotAdviseDialog this$0;

   static {
      ajc$preClinit();
   }

   HotAdviseDialog$2(HotAdviseDialog dialog) {
      this.this$0 = dialog;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("HotAdviseDialog.java", HotAdviseDialog$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.HotAdviseDialog$2", "android.view.View", "v", "", "void"), 135);
   }

   static final void onClick_aroundBody0(HotAdviseDialog$2 listener, View view, JoinPoint point) {
      // With no operation-ad model the click does nothing, and the dialog stays open.
      if (listener.this$0.firstEnterDialogModel == null) {
         return;
      }
      SchemeUtil.schemePage(listener.this$0.getActivity(), listener.this$0.firstEnterDialogModel.getUrl(), listener.this$0.firstEnterDialogModel.getTitle(), null, "source=loading");
      // Ending comes after the page is opened. The model is still read afterwards for the log,
      // since advertLoadEnd does not clear it.
      listener.this$0.advertLoadEnd();
      (new DotLog()).setEventName("click_app_openscreen").add("url", listener.this$0.firstEnterDialogModel.getUrl()).add("type", "热启动").add("title", listener.this$0.firstEnterDialogModel.getTitle()).add("id", listener.this$0.firstEnterDialogModel.getId()).commit();
   }

   public void onClick(View view) {
      try {
         NjiaAspectx.aspectOf().onClick((new HotAdviseDialog$2$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)})).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows checked exceptions from the aspect without declaring them
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
