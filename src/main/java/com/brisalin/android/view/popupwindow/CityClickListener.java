/*
 * Handles taps on the city label of the refuel search popup. Each tap is passed to the NjiaAspectx
 * aspect as an AspectJ join point wrapped in a closure. The real work in onClickBody dismisses the
 * popup and then tells the popup's item listener that a city change was asked for. The static
 * join-point description is built once, when the class loads, and reused for every click.
 */
package com.brisalin.android.view.popupwindow;

import android.view.View;

import com.vellevan.base.aspectjx.NjiaAspectx;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CityClickListener implements View.OnClickListener {
    /**
     * Popup whose dismiss method and package-visible listener field onClickBody uses.
     */
    final RefuelSearchPopupWindow outer;
    CityClickListener (RefuelSearchPopupWindow outer) {
        this.outer = outer;
    }
    /**
     * Dismisses first and then notifies, so the listener runs after the window is closed; with no
     * listener registered, only the dismissal happens.
     */
    static final void onClickBody(CityClickListener ajc$this, View v, org.aspectj.lang.JoinPoint ajc$tjp_0) {
        ajc$this.outer.dismiss();
        if (ajc$this.outer.onRefuelSearchItemClickListener != null) {
            ajc$this.outer.onRefuelSearchItemClickListener.setOnRefuelCityClickListener();
        }
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        // Has to run before any click, because onClick passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("RefuelSearchPopupWindow.java", CityClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.view.popupwindow.RefuelSearchPopupWindow$4", "android.view.View", "v", "", "void"), 117);
    }
    @Override
    public void onClick(View v)  {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx njiaAspectx = NjiaAspectx.aspectOf();
            Object[] args = new Object[]{this,v,joinPoint};
            // onClickBody is reached only through the closure's run method, so whether and when
            // the click logic runs depends on the aspect's onClick.
            njiaAspectx.onClick(new CityClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
