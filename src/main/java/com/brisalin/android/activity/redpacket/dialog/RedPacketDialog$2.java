/*
 * Click listener for the dialog's exit_iv view, sent through the NjiaAspectx aspect. The static
 * initializer sets up the join-point static part once. Each onClick packs the listener, view and a
 * new join point into RedPacketDialog$2$AjcClosure1 for the aspect's onClick advice. The body,
 * onClick_aroundBody0, runs only when that closure is run, and it only dismisses the dialog
 * without calling the listener.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedPacketDialog$2
  implements View.OnClickListener
{
  /**
   * Join-point static part for onClick. It stays null until the static initializer sets it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final RedPacketDialog this$0;

  static
  {
    ajc$preClinit();
  }

  private static void ajc$preClinit()
  {
    Factory factory;
    ajc$tjp_0 = (factory = new Factory("RedPacketDialog.java", RedPacketDialog$2.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.redpacket.dialog.RedPacketDialog$2",
        "android.view.View", "v", "", "void"), 32);
  }

  RedPacketDialog$2(RedPacketDialog dialog)
  {
    this$0 = dialog;
  }

  // Actual click handling, run by the aspect's closure
  static final void onClick_aroundBody0(RedPacketDialog$2 o, View view, JoinPoint point)
  {
    // Unlike the ivPopImage click, this path never touches the listener, so it works even if no
    // listener was set.
    o.this$0.dismissAllowingStateLoss();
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
      aspectx.onClick(new RedPacketDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Throwables from the aspect or the body pass through unchanged.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, so checked throwables need no
    // declaration. The method never returns normally.
    throw (T) thrown;
  }
}
