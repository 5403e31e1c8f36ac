/*
 * Click listener for the authorization button on the fragment's guide view, routed through
 * around-advice. onClick builds a join point from the static part prepared when the class loads
 * and hands NjiaAspectx's onClick advice a closure over itself, the view and that join point. The
 * fragment's handler runs through dispatchClick only if the advice proceeds with the closure.
 */
package com.brisalin.android.activity.search.fragment;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final /* synthetic */ class PddResultFragment$$Lambda$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0;

  private final PddResultFragment arg$1;

  PddResultFragment$$Lambda$1(PddResultFragment pddResultFragment) {
    this.arg$1 = pddResultFragment;
  }

  static {
    // The static part has to exist before the first onClick builds a join point, so it is prepared
    // when the class is initialized.
    ajc$preClinit();
  }

  /**
   * The join point is accepted but not used; the click reaches the fragment that was captured when
   * the listener was created.
   */
  static final /* synthetic */ void dispatchClick(PddResultFragment$$Lambda$1 listener, View view, JoinPoint joinPoint) {
    listener.arg$1._lambda$setPddImPowerGuideView$1$PddResultFragment(view);
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("<Unknown>", PddResultFragment$$Lambda$1.class);
    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.search.fragment.PddResultFragment$$Lambda$1", "android.view.View", "arg0", "", "void"), 0);
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      NjiaAspectx.aspectOf().onClick(new PddResultFragment$$Lambda$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Anything thrown by the advice or by the handler, checked exceptions included, leaves
      // onClick without being wrapped.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable from the aspect unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
