/*
 * Handles taps on the sales-order platform selector by sending them through the NjiaAspectx click
 * advice before the real work. onClick builds a join point from the static part made once in the
 * class initializer. It packs listener, view and join point into a PlatformClickClosure and passes
 * that to the aspect. Running the closure calls handleClick, which darkens the overlay and drops
 * the filter popup below the selector.
 */
package com.brisalin.android.activity.me;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PlatformClickListener implements View.OnClickListener {
    /**
     * Created once by the static initializer, before any instance exists, so onClick can use it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SalesOrderActivity owner;

    PlatformClickListener(SalesOrderActivity owner) {
        this.owner = owner;
    }


    static final void handleClick(PlatformClickListener listener, View v, JoinPoint point){
        // The overlay is shown only with the popup, whose dismiss clears it; before the filter
        // request returns the popup is still null and the tap does nothing.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        if (listener.owner.orderPopWindow != null){
            listener.owner.popWindow(true);
            listener.owner.orderPopWindow.showAsDropDown(listener.owner.viewPlatform, 0,-1);
        }
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] closureArgs = new Object[]{this, v, point};
            // Array order must match the indices PlatformClickClosure.run casts: listener, view,
            // join point.
            aspectx.onClick((new PlatformClickClosure(closureArgs)).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SalesOrderActivity.java", PlatformClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.SalesOrderActivity$3", "android.view.View", "v", "", "void"), 158);
    }

    /**
     * Throws the caught Throwable unchanged, checked ones too; the return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
