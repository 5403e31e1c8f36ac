/*
 * Closes the popup when the cancel view is tapped, routing the tap through the NjiaAspectx click
 * advice. onClick creates a join point from the statically built part and passes a closure whose
 * run calls onClick_aroundBody0, which only dismisses. It holds no activity, because dismissing
 * needs nothing but the popup.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NavigationPopupWindow$3 implements View.OnClickListener {
    /**
     * This is set once by ajc$preClinit in the static block, before any onClick can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final NavigationPopupWindow popupWindow;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NavigationPopupWindow.java", NavigationPopupWindow$3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.NavigationPopupWindow$3",
                "android.view.View", "v", "", "void"), 50);
    }

    NavigationPopupWindow$3(NavigationPopupWindow navigationpopupwindow) {
        this.popupWindow = navigationpopupwindow;
    }

    /**
     * Dismissing fires the popup's dismiss listener, which restores the window alpha.
     */
    static final void onClick_aroundBody0(NavigationPopupWindow$3 o, View v, JoinPoint point) {
        o.popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            // Listener, view, join point, in the order the closure's run reads them.
            Object[] args = {this, v, point};
            aspectx.onClick(new NavigationPopupWindow$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice leaves unchanged via the generic rethrow.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
