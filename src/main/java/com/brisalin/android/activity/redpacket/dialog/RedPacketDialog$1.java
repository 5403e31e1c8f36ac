/*
 * Click listener for the dialog's ivPopImage view, sent through the NjiaAspectx aspect. The static
 * initializer builds the join-point static part once when the class loads. Each onClick packs the
 * listener, view and a new join point into RedPacketDialog$1$AjcClosure1 and hands it to the
 * aspect's onClick advice. The real body, onClick_aroundBody0, runs only when that closure is run;
 * it reports item 0 to the dialog's listener and then closes the dialog.
 */
package com.brisalin.android.activity.redpacket.dialog;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedPacketDialog$1
  implements View.OnClickListener
{
  /**
   * Describes the onClick method-execution join point. It stays null until the static initializer
   * fills it.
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
    ajc$tjp_0 = (factory = new Factory("RedPacketDialog.java", RedPacketDialog$1.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.redpacket.dialog.RedPacketDialog$1",
        "android.view.View", "v", "", "void"), 25);
  }

  RedPacketDialog$1(RedPacketDialog dialog)
  {
    this$0 = dialog;
  }

  // Actual click handling, run by the aspect's closure
  static final void onClick_aroundBody0(RedPacketDialog$1 o, View view, JoinPoint point)
  {
    // The dialog's listener field is read directly, so setExcreteRedPakectListener must have been
    // called first. The listener gets position 0 before the dialog is dismissed.
    o.this$0.excreteRedPakectListener.excrete(0);
    o.this$0.dismissAllowingStateLoss();
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      NjiaAspectx aspectx = NjiaAspectx.aspectOf();
      // This order must match the casts in the closure's run method: listener at 0, view at 1,
      // join point at 2.
      Object[] args = { this, view, joinPoint };
      aspectx.onClick(new RedPacketDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Any throwable from the aspect or the click body is rethrown unchanged, whether checked or
      // not.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at the call site, so checked throwables pass without being
    // declared. The method never returns; its return type only lets the caller write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
