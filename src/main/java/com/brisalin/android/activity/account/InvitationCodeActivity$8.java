/*
 * Click listener for the cancel button of the recommended-invitation-code dialog: its body leaves
 * the screen through the activity's close and then logs operate "退出" (exit). onClick hands a
 * closure over listener, view and a fresh JoinPoint to NjiaAspectx.aspectOf().onClick, so the body
 * runs only when that aspect calls the closure's run.
 */
package com.brisalin.android.activity.account;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dot.DotLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InvitationCodeActivity$8 implements View.OnClickListener {
  final InvitationCodeActivity activity;

  InvitationCodeActivity$8(final InvitationCodeActivity activity) {
    this.activity = activity;
  }

  static final void onClick_aroundBody0(InvitationCodeActivity$8 listener, View v, JoinPoint joinPoint) {
    // close may end the activity, but the click event is still logged afterwards in the same call.
    listener.activity.close();
    new DotLog()
      .setEventName("click_app_one_click_login_invitation_person_random")
      .add("operate","退出")
      .commit();
  }

  private static JoinPoint.StaticPart clickJoinPoint = null;
  static{
    Factory factory = new Factory("InvitationCodeActivity.java", InvitationCodeActivity$8.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.InvitationCodeActivity$8", "android.view.View", "v", "", "void"), 637);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      NjiaAspectx.aspectOf().onClick(new InvitationCodeActivity$8$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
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
