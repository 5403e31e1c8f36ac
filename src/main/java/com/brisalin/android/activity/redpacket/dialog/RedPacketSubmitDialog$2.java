/*
 * Click listener for the submit dialog's cancel view, sent through the NjiaAspectx aspect. The
 * static initializer builds the join-point static part once. Each onClick wraps the listener, view
 * and a new join point in RedPacketSubmitDialog$2$AjcClosure1 for the aspect's onClick advice. The
 * body, onClick_aroundBody0, runs only when that closure is run, and it just dismisses the dialog,
 * the same as the affirm listener.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedPacketSubmitDialog$2
  implements View.OnClickListener
{
  /**
   * Join-point static part for onClick. It stays null until the static initializer sets it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final RedPacketSubmitDialog this$0;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory;
    ajc$tjp_0 = (factory = new Factory("RedPacketSubmitDialog.java", RedPacketSubmitDialog$2.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.brisalin.android.activity.redpacket.dialog.RedPacketSubmitDialog$2", "android.view.View", "v", "",
        "void"), 28);
  }

  RedPacketSubmitDialog$2(RedPacketSubmitDialog dialog)
  {
    this$0 = dialog;
  }

  // Actual click handling, run by the aspect's closure
  static final void onClick_aroundBody0(RedPacketSubmitDialog$2 o, View view, JoinPoint point)
  {
    // This matches the affirm body exactly, so the two buttons currently behave the same.
    o.this$0.dismiss();
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      NjiaAspectx aspectx = NjiaAspectx.aspectOf();
      // This order must match the closure's casts: listener at 0, view at 1, join point at 2.
      Object[] args = { this, view, joinPoint };
      aspectx.onClick(new RedPacketSubmitDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Throwables from the aspect or the body are rethrown unchanged.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, so checked throwables pass undeclared.
    // The method never returns.
    throw (T) thrown;
  }
}
