/*
 * Sends each click on the gasoline window's container through the NjiaAspectx onClick advice
 * instead of running the body directly. The static initializer builds one join-point descriptor
 * for onClick. Each click makes a join point from that descriptor, wraps this, the view and the
 * join point in a closure, and hands the closure to the advice. The body only dismisses the popup,
 * and it runs in onClick_aroundBody0 when the closure's run is called.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GasolinePopupWindow$1 implements View.OnClickListener {
    final GasolinePopupWindow popupWindow;

    GasolinePopupWindow$1(GasolinePopupWindow popupWindow)
    {
        this.popupWindow = popupWindow;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static  void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GasolinePopupWindow.java", GasolinePopupWindow$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.GasolinePopupWindow$1", "android.view.View", "v", "", "void"), 44);
    }

    @Override
    public void onClick(View view) {
      try {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
        aspectOf.onClick(new GasolinePopupWindow$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }

    static final  void onClick_aroundBody0(com.brisalin.android.view.popupwindow.GasolinePopupWindow$1 listener, View view, JoinPoint joinPoint) {
      listener.popupWindow.dismiss();
    }
}
