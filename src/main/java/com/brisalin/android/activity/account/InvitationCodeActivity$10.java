/*
 * Click listener for the close icon of the recommended-invitation-code dialog: its body logs an
 * event tagged operate "关闭" (close) and dismisses the dialog. onClick does not run the body
 * itself; it builds a JoinPoint from clickJoinPoint and gives NjiaAspectx.aspectOf().onClick a
 * closure over listener, view and join point, so the body runs only when that aspect calls the
 * closure's run.
 */
package com.brisalin.android.activity.account;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dot.DotLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InvitationCodeActivity$10 implements View.OnClickListener {
  final InvitationCodeActivity activity;
  final DialogFragment dialog;

  InvitationCodeActivity$10(final InvitationCodeActivity activity, DialogFragment dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  static final void onClick_aroundBody0(InvitationCodeActivity$10 listener, View v, JoinPoint joinPoint) {
    new DotLog()
      .setEventName("click_app_one_click_login_invitation_person_random")
      .add("operate","关闭")
      .commit();
    // dismissAllowingStateLoss does not throw the IllegalStateException a plain dismiss raises
    // once the host's state has been saved.
    listener.dialog.dismissAllowingStateLoss();
  }

  private static JoinPoint.StaticPart clickJoinPoint = null;
  static{
    Factory factory = new Factory("InvitationCodeActivity.java", InvitationCodeActivity$10.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.InvitationCodeActivity$10", "android.view.View", "v", "", "void"), 657);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      NjiaAspectx.aspectOf().onClick(new InvitationCodeActivity$10$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // rethrow's unchecked generic cast lets any Throwable, checked or not, leave onClick
      // unchanged even though onClick declares none.
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
