/*
 * Click listener for the confirm button of the recommended-invitation-code dialog: its body binds
 * the user to the recommended parent code given at construction and logs operate "确认" (confirm).
 * onClick builds a JoinPoint and hands a closure over listener, view and join point to
 * NjiaAspectx.aspectOf().onClick, so the body runs only when that aspect calls the closure's run.
 */
package com.brisalin.android.activity.account;

import android.view.View;

import com.brisalin.android.model.RecommendInvitationCode;
import com.brisalin.android.utils.DoubleClickUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dot.DotLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InvitationCodeActivity$9 implements View.OnClickListener {
  final InvitationCodeActivity activity;
  final RecommendInvitationCode recommendInvitationCode;

  InvitationCodeActivity$9(final InvitationCodeActivity activity, final RecommendInvitationCode recommendInvitationCode) {
    this.activity = activity;
    this.recommendInvitationCode = recommendInvitationCode;
  }

  static final void onClick_aroundBody0(InvitationCodeActivity$9 listener, View v, JoinPoint joinPoint) {
    // A click that DoubleClickUtils refuses returns silently, with no bind request and no log
    // entry.
    if(!DoubleClickUtils.clickAble()){
      return;
    }
    // Passing the code makes bindParent send this code's invitation and activity codes instead of
    // reading the text field.
    listener.activity.bindParent(listener.recommendInvitationCode);
    new DotLog()
      .setEventName("click_app_one_click_login_invitation_person_random")
      .add("operate","确认")
      .commit();
  }

  private static JoinPoint.StaticPart clickJoinPoint = null;
  static{
    Factory factory = new Factory("InvitationCodeActivity.java", InvitationCodeActivity$9.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.InvitationCodeActivity$9", "android.view.View", "v", "", "void"), 646);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      NjiaAspectx.aspectOf().onClick(new InvitationCodeActivity$9$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // rethrow passes any Throwable on unchanged, checked ones included, which onClick could not
      // otherwise declare.
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
