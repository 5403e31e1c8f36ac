/*
 * Sends clicks on the gasoline window's diesel button through the NjiaAspectx onClick advice, the
 * same way the container handler does, but this body changes the window's selection. It holds the
 * window, the fuel radio group and the diesel button so the body can reach all three.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GasolinePopupWindow$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;
    final GasolinePopupWindow popupWindow;
    final RadioGroup rgGasoline;
    final RadioButton rbDiesel;
    GasolinePopupWindow$2(GasolinePopupWindow popupWindow, RadioGroup rgGasoline, RadioButton rbDiesel) {
        this.popupWindow = popupWindow;
        this.rgGasoline = rgGasoline;
        this.rbDiesel = rbDiesel;
    }
    static {
      ajc$preClinit();
    }

    private static  void ajc$preClinit() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GasolinePopupWindow.java", GasolinePopupWindow$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.GasolinePopupWindow$2", "android.view.View", "v", "", "void"), 74);
    }

    @Override
    public void onClick(View view) {
      try {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        NjiaAspectx aspectOf = NjiaAspectx.aspectOf();
        aspectOf.onClick(new GasolinePopupWindow$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }

    /**
     * Sets code and label to "0#" and raises isRefresh before dismiss, so the dismiss listener
     * reports the diesel choice.
     */
    static final  void onClick_aroundBody0(com.brisalin.android.view.popupwindow.GasolinePopupWindow$2 listener, View view, JoinPoint joinPoint) {
      listener.popupWindow.oilCode = "0#";
      listener.popupWindow.label = "0#";
      listener.popupWindow.isRefresh = true;
      listener.popupWindow.dismiss();
      // This runs after dismiss has already reported the choice. If a fuel button was checked, the
      // group reports id -1, which hits the default branch and keeps "0#". That listener also
      // unchecks diesel, so the next line checks it again.
      listener.rgGasoline.clearCheck();
      listener.rbDiesel.setChecked(true);
    }
}
